package com.zalvara.kmm.core.data.network.model

import device.DeviceConstants

/**
 * What a backend call knows of the session: the member's access token, the session id and the
 * device facts (platform, app version). Only the access token goes out as a header.
 */
data class SoaHeaders(
    val accessToken: String? = null,
    val sessionId: String? = null,
    val deviceConstants: DeviceConstants,
) {
    /** The headers as name/value pairs; absent values are left out. */
    fun toHeaders(): Map<String, String> = buildMap {
        accessToken?.let { put("X-Access-Token", it) }
    }
}
