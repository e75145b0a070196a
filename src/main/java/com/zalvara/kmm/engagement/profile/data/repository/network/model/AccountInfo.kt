package com.zalvara.kmm.engagement.profile.data.repository.network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The "account" block of a profile: login and profile id, membership and listing state.
 * memberlogin is required; the rest default when the key is absent.
 */
@Serializable
data class AccountInfo(
    @SerialName("astro_profile") val astroProfile: Boolean = false,
    val hidden: Boolean = false,
    @SerialName("is_premium") val isPremium: Boolean = false,
    val memberlogin: String,
    @SerialName("profileid") val profileId: String = "",
    val membership: List<String> = emptyList(),
    @SerialName("membership_tag") val membershipTag: String = "",
    @SerialName("posted_by") val postedBy: String = "",
    val screened: Boolean = false,
    val status: String? = null,
)
