package com.zalvara.android.feature.profile.detail.data.chat.dao

import androidx.room.Entity
import androidx.room.PrimaryKey
import androidx.room.TypeConverters
import com.zalvara.android.data.db.RoomTypeConverters
import com.zalvara.android.feature.profile.detail.data.chat.Chat

/**
 * The stored chat block of one profile, keyed by [profileId].
 */
@Entity(tableName = "chat_data")
@TypeConverters(RoomTypeConverters::class)
data class ChatDataDaoModel(
    @PrimaryKey
    val profileId: String,
    val chat: Chat,
)
