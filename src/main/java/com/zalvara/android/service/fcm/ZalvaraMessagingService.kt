package com.zalvara.android.service.fcm

import com.cometchat.pro.helpers.CometChatHelper
import com.cometchat.pro.models.TextMessage
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import di.AppComponent
import org.json.JSONObject
import com.zalvara.android.feature.zalvara_live.presentation.zalvara_live_notification.StickyNotificationData
import com.zalvara.android.feature.zalvara_live.presentation.zalvara_live_notification.ZalvaraLiveStickyNotificationWorker

/**
 * The app's push service: Firebase hands it every pushed message, and what the message carries
 * decides which of the app's handlers takes it.
 */
class ZalvaraMessagingService : FirebaseMessagingService() {

    override fun onMessageReceived(message: RemoteMessage) {
        when {
            message.isCall() -> ringCall(message)
            // A live event: its sticky notification stays until the event's end_time (epoch milliseconds).
            message.data["type"] == "zalvara_live_event" -> ZalvaraLiveStickyNotificationWorker.enqueue(
                StickyNotificationData(message.data["title"], message.data["message"], message.data["end_time"]?.toLongOrNull() ?: 0)
            )
            else -> {
                val chatMessage = message.data["message"]?.let { runCatching { JSONObject(it) }.getOrNull() }?.let { CometChatHelper.processMessage(it) }
                if (chatMessage is TextMessage) AppComponent.get().chatConnectionManager.get().onTextMessageReceived(chatMessage)
            }
        }
    }
}
