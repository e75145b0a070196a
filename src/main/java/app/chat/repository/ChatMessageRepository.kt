package app.chat.repository

import chatmodel.RecentChatItem

/**
 * The stored chat messages of the member's conversations.
 */
interface ChatMessageRepository {
    /** Inserts or replaces the last messages, keyed by message id. */
    fun insert(items: List<RecentChatItem>)

    /** Drops the stored messages of every conversation whose profile is not in [profileIds]. */
    fun retainChatsFor(profileIds: List<String>)
}
