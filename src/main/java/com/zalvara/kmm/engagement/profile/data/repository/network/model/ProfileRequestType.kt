/*
 * Serializable wrapper around one required string, decoded from the "type" key.
 */
package com.zalvara.kmm.engagement.profile.data.repository.network.model

import kotlinx.serialization.Serializable

@Serializable
data class ProfileRequestType(
    val type: String) {
    companion object
}
