/*
 * Serializable request body that always needs details, while the photo and contact lists are
 * optional and default to null when absent.
 */
package com.zalvara.kmm.engagement.profile.data.repository.network.model

import kotlinx.serialization.Serializable

@Serializable
data class ProfileRequest(
    val photo: List<ProfileRequestType>? = null,
    val contact: List<ProfileRequestType>? = null,
    val details: ProfileRequestDetails
)
