package chatcode

import com.zalvara.android.feature.chat.usecase.send_chat_code_packet.ChatCode

/**
 * A chat code packet (block, declined, cancelled) to send to the chat of [profileId].
 */
data class SendChatCodePacketRequest(
    val profileId: String,
    val chatCode: ChatCode
)
