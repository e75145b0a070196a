/*
 * Bridges the port's ChatCode to the chat feature's ChatCode enum by comparing code values. It
 * then calls the send use case with the profile id and the matching enum entry.
 */
package app.matches

import chatcode.SendChatCodePacketRequest
import chatcode.SendChatCodePacketUseCase
import com.zalvara.android.feature.chat.usecase.send_chat_code_packet.ChatCode
import com.zalvara.kmm.engagement.callToAction.domain.ports.ISendChatCodePacketPort

class SendChatCodePacketPortImpl(
    private val sendChatCodePacket: SendChatCodePacketUseCase
) : ISendChatCodePacketPort {

    override suspend fun sendChatCodePacket(
        profileId: String,
        chatCode: ISendChatCodePacketPort.ChatCode
    ) {
        // The first enum entry with an equal code is used. When no entry matches, nothing is sent
        // and no error is raised.
        ChatCode
            .entries
            .find { it.code == chatCode.code }
            ?.let { matchingCode ->
                sendChatCodePacket(
                    request = SendChatCodePacketRequest(profileId, matchingCode)
                )
            }
    }
}
