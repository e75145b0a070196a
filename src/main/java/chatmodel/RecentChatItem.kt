package chatmodel

/**
 * One row of the recent-chats list: the last message with a profile and the name shown for it.
 */
data class RecentChatItem(
    val messageId: String,
    val senderId: String,
    val receiverId: String,
    val text: String?,
    val sentAt: Long,
    val isRead: Boolean,
    val displayName: String? = null,
)
