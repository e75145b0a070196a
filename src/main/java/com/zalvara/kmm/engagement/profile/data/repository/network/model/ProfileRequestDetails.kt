/*
 * Serializable photo and contact counts read from snake_case keys; both are required, so a missing
 * key fails decoding.
 */
package com.zalvara.kmm.engagement.profile.data.repository.network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ProfileRequestDetails(
    @SerialName("photo_count") val photoCount: Int,
    @SerialName("contact_count") val contactCount: Int) {
    companion object
}
