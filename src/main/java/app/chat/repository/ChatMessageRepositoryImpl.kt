package app.chat.repository

import app.chat.model.ChatMessage
import chatmodel.RecentChatItem

/**
 * [ChatMessageRepository] that keeps the last messages in memory, keyed by message id, for the
 * life of the process. A conversation belongs to a profile when the profile sent or received
 * the message; the member's own login ([memberLogin]) tells the messages received.
 */
class ChatMessageRepositoryImpl(private val memberLogin: () -> String?) : ChatMessageRepository {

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

    override fun getMessages(): List<ChatMessage> {
        val login = memberLogin() ?: return emptyList()
        return synchronized(messages) {
            messages.values.filter { !it.isRead && it.receiverId == login }.sortedBy { it.sentAt }
                .map { ChatMessage(it.senderId, it.displayName, it.text) }
        }
    }
}
