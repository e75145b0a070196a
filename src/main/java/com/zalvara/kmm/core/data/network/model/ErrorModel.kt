package com.zalvara.kmm.core.data.network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The inner part of [AppServerError]: an error [code], the [message] and [header] to show, the
 * [messageShortcode] that names the error case, and optional [flags] with retry timings.
 */
@Serializable
data class ErrorModel(
    val code: String? = null,
    val message: String? = null,
    val header: String? = null,
    @SerialName("message_shortcode")
    val messageShortcode: String? = null,
    val flags: ErrorFlags? = null,
)
