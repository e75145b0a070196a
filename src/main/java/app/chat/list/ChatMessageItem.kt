package app.chat.list

import bubble.BubbleVariant

/** An image message of the chat window: the image's address, when it was sent (epoch ms) and whose bubble it sits in. */
public data class ChatMessageItem(
    override val id: String,
    val imageUrl: String,
    val time: Long,
    val bubbleVariant: BubbleVariant,
) : ChatListEntry
