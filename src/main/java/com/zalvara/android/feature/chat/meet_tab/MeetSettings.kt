package com.zalvara.android.feature.chat.meet_tab

import com.zalvara.android.data.network.models.ZalvaraMeetSettings

/**
 * The video and audio meet settings of one profile, keyed by [profileId].
 */
data class MeetSettings(
    val profileId: String,
    val zalvaraMeetSettings: ZalvaraMeetSettings,
    val audioMeetSettings: ZalvaraMeetSettings,
)
