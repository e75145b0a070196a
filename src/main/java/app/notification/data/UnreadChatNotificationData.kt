package app.notification.data

/**
 * The texts of the unread-chat notification: one sender's name and last message, or the number
 * of messages and senders.
 */
class UnreadChatNotificationData {

    data class Data(val title: String, val body: String, val eventName: String, val eventValue: String)

    /** Null when there is no unread message. */
    fun fetch(input: ChatNotificationInput): Data? {
        val messages = input.messages
        if (messages.isEmpty()) return null
        val senders = messages.distinctBy { it.memberLogin }
        val last = messages.last()
        return if (senders.size == 1) {
            Data(
                title = last.displayName ?: last.memberLogin,
                body = if (messages.size == 1) last.text.orEmpty() else "${messages.size} new messages",
                eventName = "chat_notification",
                eventValue = "single_sender"
            )
        } else {
            Data(
                title = "${messages.size} new messages",
                body = "from ${senders.joinToString { it.displayName ?: it.memberLogin }}",
                eventName = "chat_notification",
                eventValue = "multiple_senders"
            )
        }
    }
}
