package com.zalvara.kmm.core.data.network.model

import device.DeviceConstants

/**
 * The headers sent with every backend call: the member's access token, the session id and the
 * device facts (platform, app version).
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
