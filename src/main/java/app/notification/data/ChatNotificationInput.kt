package app.notification.data

import app.chat.model.ChatMessage

/** What the unread-chat notification is made of: the both-party flag and the unread messages. */
data class ChatNotificationInput(
    val isBothPartyPay: Boolean,
    val messages: List<ChatMessage>,
)
