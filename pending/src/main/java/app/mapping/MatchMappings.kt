package app.mapping

import app.profile.cache.ChatDataDaoModel2
import com.zalvara.kmm.engagement.profile.data.repository.network.model.ProfileOptionData2

// ProfileOptionData2 → ChatDataDaoModel2
fun ProfileOptionData2.toMatch() = ChatDataDaoModel2(
    profileId = profileId,
    isHideMessage = chat.isHideMessage,
    unreadChatCount = chat.unreadChatCount,
    unreadMessagesCount = chat.unreadMessagesCount,
    unreadVideoCallCount = chat.unreadVideoCallCount,
    displayNameChat = chat.displayNameChat,
    hideMessageInWindow = chat.hideMessageInWindow,
    receiverFilteredOut = chat.receiverFilteredOut
)
