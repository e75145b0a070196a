package com.zalvara.android.feature.profile.detail.data.chat

/**
 * The last chat message between the member and a profile, as the recent-chat list carries it.
 */
data class LastMessage(
    val messageId: String = "",
    val senderId: String = "",
    val receiverId: String = "",
    val text: String? = null,
    val sentAt: Long = 0,
    val isRead: Boolean = false,
)
