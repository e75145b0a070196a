package chatcode

import com.cometchat.pro.core.CometChat
import com.cometchat.pro.models.TransientMessage
import org.json.JSONObject

/**
 * Sends the chat code to the profile's chat as a live (not stored) chat message carrying
 * `chat_code`, so the other member's chat learns the relationship changed.
 */
class SendChatCodePacketUseCaseImpl : SendChatCodePacketUseCase {

    override suspend fun invoke(request: SendChatCodePacketRequest) {
        val data = JSONObject().put("chat_code", request.chatCode.code)
        CometChat.sendTransientMessage(TransientMessage(request.profileId.lowercase(), "user", data))
    }
}
