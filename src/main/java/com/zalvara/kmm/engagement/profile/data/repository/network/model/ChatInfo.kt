package com.zalvara.kmm.engagement.profile.data.repository.network.model

/**
 * The chat state of one profile, saved with the profile's id.
 */
data class ChatInfo(
    val profileId: String,
    val chat: Chat2,
)
