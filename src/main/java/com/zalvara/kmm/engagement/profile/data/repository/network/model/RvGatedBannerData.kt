/*
 * Serializable wrapper that maps the JSON key blurred_profiles to a required list of Photos.
 */
package com.zalvara.kmm.engagement.profile.data.repository.network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class RvGatedBannerData(
    @SerialName("blurred_profiles") val blurredProfiles: List<Photos>
)
