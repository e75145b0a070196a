package com.zalvara.kmm.core.data.network.model

import kotlinx.serialization.Serializable

/**
 * The `{"data": ...}` envelope around most backend answers.
 */
@Serializable
data class DataWrapper<T>(
    val data: T,
)
