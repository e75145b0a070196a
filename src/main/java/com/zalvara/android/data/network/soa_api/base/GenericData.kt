package com.zalvara.android.data.network.soa_api.base

/** The backend's `{"data": ...}` envelope around a response body. */
data class GenericData<T>(
    val data: T? = null
)
