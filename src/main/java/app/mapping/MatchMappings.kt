package app.mapping

import app.profile.cache.ChatDataDaoModel2
import com.zalvara.kmm.engagement.profile.data.repository.network.model.ChatInfo

// ChatInfo → ChatDataDaoModel2
fun ChatInfo.toMatch() = ChatDataDaoModel2(
    profileId = profileId,
    chat_hide_message = chat.hideMessage,
    chat_unread_chat_count = chat.unreadChatCount,
    chat_unread_messages_count = chat.unreadMessagesCount,
    chat_unread_video_call_count = chat.unreadVideoCallCount,
    chat_display_name_chat = chat.displayNameChat,
    chat_hide_message_in_window = chat.hideMessageInWindow,
    chat_receiver_filtered_out = chat.receiverFilteredOut
)
