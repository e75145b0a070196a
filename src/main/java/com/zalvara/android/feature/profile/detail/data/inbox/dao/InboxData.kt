package com.zalvara.android.feature.profile.detail.data.inbox.dao

import androidx.room.Entity
import androidx.room.PrimaryKey
import androidx.room.TypeConverters
import com.zalvara.android.data.db.RoomTypeConverters
import com.zalvara.android.feature.profile.detail.data.inbox.InvitationData
import com.zalvara.android.feature.profile.detail.data.inbox.InvitationDetails

/**
 * The stored invitation of one profile in the inbox, keyed by [profileId].
 */
@Entity(tableName = "inbox_data")
@TypeConverters(RoomTypeConverters::class)
data class InboxData(
    @PrimaryKey
    val profileId: String,
    val invitationData: InvitationData,
    val invitationDetails: InvitationDetails,
)
