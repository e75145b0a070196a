package com.zalvara.kmm.engagement.profile.data.repository.network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The "other" block of a profile: hidden reason, name lock, new-profile mask, card border and
 * match tag.
 */
@Serializable
data class NetworkOther(
    val se: String = "",
    @SerialName("hidden_reason") val hiddenReason: String? = null,
    @SerialName("is_name_lock") val isNameLock: Boolean = false,
    @SerialName("mask_new_profile") val maskNewProfile: Boolean = false,
    @SerialName("border_type") val borderType: BorderType? = null,
    @SerialName("match_tag") val matchTag: String? = null,
)
