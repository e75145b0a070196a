package com.zalvara.android.data.network.soa_api.base

/**
 * Headers shared by the app's REST calls.
 */
object BaseAPI {

    /** A new, mutable map of the common JSON headers, with no access token in it. */
    @JvmStatic
    fun getHeaderWithoutToken(): HashMap<String, String> = hashMapOf(
        "Accept" to "application/json",
        "Accept-Charset" to "utf-8",
    )
}
