package app.chat.repository

import chatmodel.RecentChatItem

/**
 * [ChatMessageRepository] that keeps the last messages in memory, keyed by message id, for the
 * life of the process. A conversation belongs to a profile when the profile sent or received
 * the message.
 */
class ChatMessageRepositoryImpl : ChatMessageRepository {

    private val messages = LinkedHashMap<String, RecentChatItem>()

    override fun insert(items: List<RecentChatItem>) {
        synchronized(messages) {
            items.forEach { messages[it.messageId] = it }
        }
    }

    override fun retainChatsFor(profileIds: List<String>) {
        val keep = profileIds.toSet()
        synchronized(messages) {
            messages.values.removeAll { it.senderId !in keep && it.receiverId !in keep }
        }
    }
}
