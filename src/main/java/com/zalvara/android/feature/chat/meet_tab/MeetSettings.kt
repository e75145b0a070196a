package com.zalvara.android.feature.chat.meet_tab

import androidx.room.Entity
import androidx.room.PrimaryKey
import androidx.room.TypeConverters
import com.zalvara.android.data.db.RoomTypeConverters
import com.zalvara.android.data.network.models.ZalvaraMeetSettings

/**
 * The video and audio meet settings of one profile, keyed by [profileId].
 */
@Entity(tableName = "meet_settings")
@TypeConverters(RoomTypeConverters::class)
data class MeetSettings(
    @PrimaryKey
    val profileId: String,
    val zalvaraMeetSettings: ZalvaraMeetSettings,
    val audioMeetSettings: ZalvaraMeetSettings,
)
