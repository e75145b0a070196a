package com.zalvara.android.service.fcm

import com.cometchat.pro.helpers.CometChatHelper
import com.cometchat.pro.models.TextMessage
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import di.AppComponent
import org.json.JSONObject

/**
 * The app's push service: Firebase hands it every pushed message, and what the message carries
 * decides which of the app's handlers takes it.
 */
class ZalvaraMessagingService : FirebaseMessagingService() {

    override fun onMessageReceived(message: RemoteMessage) {
        when {
            message.isCall() -> ringCall(message)
            else -> {
                val chatMessage = message.data["message"]?.let { CometChatHelper.processMessage(JSONObject(it)) }
                if (chatMessage is TextMessage) AppComponent.get().chatConnectionManager.get().onTextMessageReceived(chatMessage)
            }
        }
    }
}
