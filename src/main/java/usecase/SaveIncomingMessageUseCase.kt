package usecase

import app.chat.repository.ChatMessageRepository
import chatmodel.RecentChatItem

/** Stores a message the member received, unread, with the conversations' other messages. */
class SaveIncomingMessageUseCase(private val chatMessageRepository: ChatMessageRepository) {
    operator fun invoke(message: RecentChatItem) = chatMessageRepository.insert(listOf(message))
}
