package com.zalvara.android.service.fcm

import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage

/**
 * The app's push service: Firebase hands it every pushed message, and what the message carries
 * decides which of the app's handlers takes it.
 */
class ZalvaraMessagingService : FirebaseMessagingService() {

    override fun onMessageReceived(message: RemoteMessage) {
        when {
            message.isCall() -> ringCall(message)
        }
    }
}
