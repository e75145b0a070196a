package com.zalvara.kmm.engagement.profile.data.repository.network.model

/**
 * A profile's video and audio meet settings, saved with the profile's id.
 */
data class MeetSettingsDto(
    val profileId: String,
    val video: ZalvaraMeetSettings2,
    val audio: ZalvaraMeetSettings2,
)
