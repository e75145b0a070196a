package app.chat.repository

import app.chat.model.ChatMessage
import chatmodel.RecentChatItem

/**
 * The stored chat messages of the member's conversations.
 */
interface ChatMessageRepository {
    /** Inserts or replaces the last messages, keyed by message id. */
    fun insert(items: List<RecentChatItem>)

    /** Drops the stored messages of every conversation whose profile is not in [profileIds]. */
    fun retainChatsFor(profileIds: List<String>)

    /** The unread messages the member received, oldest first. */
    fun getMessages(): List<ChatMessage>
}
