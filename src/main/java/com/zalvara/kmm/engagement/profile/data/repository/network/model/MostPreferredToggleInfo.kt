/*
 * Holds a serializable toggle payload.
 */
package com.zalvara.kmm.engagement.profile.data.repository.network.model

import kotlinx.serialization.Serializable

/**
 * Absent fields decode to null, except the match pool count, which defaults to zero.
 */
@Serializable
data class MostPreferredToggleInfo(
    val mostPreferenceSwitch: String? = null,
    val isSystemTriggered: Boolean? = null,
    val showMostPpToggleLayer: Boolean? = null,
    val mostPpMatchpoolCount: Int = 0
)
