package app.notification.chat

import app.chat.model.ChatMessage
import app.chat.repository.ChatMessageRepository
import app.engagement.bothparty.BothPartyCase
import app.engagement.journey.EventJourney
import app.notification.data.ChatNotificationInput
import app.notification.data.UnreadChatNotificationData
import app.notification.push.PushNotification
import com.zalvara.android.utils.constants.AppConstants

class ChatPushNotificationBuilder(
    private val unreadChatPushNotificationData: UnreadChatNotificationData,
    private val bothPartyPayCase: BothPartyCase,
    private val chatMessageRepository: ChatMessageRepository
) : ChatNotificationBuilder {

    private fun buildMessageExtras(
        messagesData: List<ChatMessage>,
        trackingExtras: Map<String, Any>
    ): Map<String, Any> {
        val extras = mutableMapOf<String, Any>(
            "landing_panel" to AppConstants.PANEL_ITEMS.CHAT.ordinal,
            "tab" to 1,
            "source" to "notification",
            "ENTRY_SOURCE" to 0,
            "notification_id" to 3,
            AppConstants.EVTPTVAL to "bm90aWZpY2F0aW9uLWNoYXQtbG9jYWw="
        )

        // A single sender gets its details added to the extras
        if (messagesData.size == 1) {
            // Size is counted after deduplication by memberLogin, so many messages from one sender
            // still count as one.
            val firstMessage = messagesData.first()
            extras.putAll(
                mapOf(
                    "is_source_notification" to true,
                    "display_name" to (firstMessage.displayName ?: firstMessage.memberLogin),
                    "memberlogin" to firstMessage.memberLogin,
                    "ChatStatus" to "Online"
                )
            )
        }

        // Added last, so caller tracking keys override the fixed and sender extras above.
        extras.putAll(trackingExtras)
        return extras
    }

    override fun build(requestDTO: RequestDTO): PushNotification? {
        // fetch gets every message, repeats from one sender included; only the extras use the
        // deduplicated list.
        val messagesData = chatMessageRepository.getMessages()
        val chatNotificationData = unreadChatPushNotificationData.fetch(
            ChatNotificationInput(bothPartyPayCase.invoke(), messagesData)
        )

        // A missing type becomes an empty string, never null.
        val type = requestDTO.trackingExtras["type"]?.toString() ?: ""

        // No notification is built when fetch yields no data.
        return chatNotificationData?.let { data ->
            val publisherEventJourney = EventJourney(data.eventName, data.eventValue)

            // One message per member login, first occurrence kept in order
            val uniqueMessages = messagesData
                .distinctBy { it.memberLogin }

            PushNotification(
                type = type,
                title = data.title,
                message = data.body,
                channelId = if (requestDTO.newNotification)
                    "chat_message" else
                    "chat_message_low",
                channelName = if (requestDTO.newNotification) "Chat messages"
                else "Chat messages Updates",
                importance = if (requestDTO.newNotification) "max" else "default",
                imageText = "recent_chats",
                screen = "INBOX",
                extras = buildMessageExtras(uniqueMessages, requestDTO.trackingExtras),
                timeStampMs = null,
                isUpdate = if (requestDTO.newNotification) true else null,
                notificationType = "CHAT_MSGS",
                eventJourney = publisherEventJourney,
                ongoing = true
            )
        }
    }
}
