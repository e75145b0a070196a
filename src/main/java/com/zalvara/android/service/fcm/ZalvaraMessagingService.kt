package com.zalvara.android.service.fcm

import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.zalvara.android.feature.zalvara_live.presentation.zalvara_live_notification.StickyNotificationData
import com.zalvara.android.feature.zalvara_live.presentation.zalvara_live_notification.ZalvaraLiveStickyNotificationWorker

/**
 * The app's push service: Firebase hands it every pushed message, and what the message carries
 * decides which of the app's handlers takes it.
 */
class ZalvaraMessagingService : FirebaseMessagingService() {

    override fun onMessageReceived(message: RemoteMessage) {
        // A live event: its sticky notification stays until the event's end_time (epoch milliseconds).
        if (message.data["type"] == "zalvara_live_event") ZalvaraLiveStickyNotificationWorker.enqueue(
            StickyNotificationData(message.data["title"], message.data["message"], message.data["end_time"]?.toLongOrNull() ?: 0)
        )
    }
}
