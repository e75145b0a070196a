package com.zalvara.android.feature.profile.detail.data.chat

/**
 * The chat block of a profile: unread counts and message visibility.
 */
data class Chat(
    val hideMessage: Boolean = false,
    val unreadChatCount: Int = 0,
    val unreadMessagesCount: Int = 0,
    val unreadVideoCallCount: Int = 0,
    val displayNameChat: String? = null,
    val hideMessageInWindow: Boolean? = null,
    val receiverFilteredOut: Boolean? = null,
)
