package chatmapper

import chatmodel.RecentChatItem
import com.zalvara.android.feature.profile.detail.data.chat.LastMessage

/**
 * Maps chat messages from profile answers to recent-chat rows.
 */
object ChatItemMapper {

    /** The row for [message]; null when the message carries no id. */
    fun toRecentChatItem(message: LastMessage): RecentChatItem? {
        if (message.messageId.isBlank()) return null
        return RecentChatItem(
            messageId = message.messageId,
            senderId = message.senderId,
            receiverId = message.receiverId,
            text = message.text,
            sentAt = message.sentAt,
            isRead = message.isRead,
        )
    }
}
