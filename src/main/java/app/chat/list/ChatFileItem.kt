package app.chat.list

/** A file (PDF) message of the chat window: its [name], where it downloads from ([url]) and its [size] as the backend gives it. */
public data class ChatFileItem(
    override val id: String,
    val name: String,
    val url: String,
    val size: String,
) : ChatListEntry
