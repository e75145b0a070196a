package com.zalvara.kmm.engagement.profile.data.repository.network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The "true_views_signals" block: whether the profile is gated for recent visitors.
 */
@Serializable
data class NetworkProfileFlags(
    @SerialName("is_rv_gated") val isRvGated: Boolean = false,
)
