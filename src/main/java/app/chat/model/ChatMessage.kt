package app.chat.model

/** An unread chat message: who sent it ([memberLogin], [displayName]) and its [text]. */
data class ChatMessage(
    val memberLogin: String,
    val displayName: String?,
    val text: String?,
)
