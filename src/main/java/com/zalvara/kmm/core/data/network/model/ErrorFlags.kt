package com.zalvara.kmm.core.data.network.model

import kotlinx.serialization.Serializable

/**
 * Extra facts sent with a limit error: the time left before the limited action is allowed again.
 */
@Serializable
data class ErrorFlags(
    val alneLixTimeLeft: Long? = null,
    val paywallTimeLeft: Long? = null,
)
