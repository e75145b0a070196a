package com.zalvara.kmm.engagement.profile.data.repository.network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * One personality tag or hobby of a profile: the text to show and the key of its icon.
 */
@Serializable
data class HobbyItem(
    val name: String? = null,
    @SerialName("icon_key") val iconKey: String? = null,
)
