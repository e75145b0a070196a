package com.zalvara.android.service.fcm

import androidx.core.app.NotificationChannelCompat
import androidx.core.app.NotificationManagerCompat
import com.google.firebase.messaging.RemoteMessage
import di.AppComponent
import org.json.JSONException
import org.json.JSONObject

/** Whether the push carries a CometChat call: its "message" is of category "call". */
internal fun RemoteMessage.isCall(): Boolean = try {
    data["message"]?.let { JSONObject(it).optString("category") } == "call"
} catch (e: JSONException) {
    false
}

/** Hands a call push to the ringing notification, whose channel "314" is made here first. */
internal fun ZalvaraMessagingService.ringCall(message: RemoteMessage) {
    NotificationManagerCompat.from(this).createNotificationChannel(
        NotificationChannelCompat.Builder("314", NotificationManagerCompat.IMPORTANCE_HIGH).setName("Zalvara Meet calls").build()
    )
    AppComponent.get().cometChatCallNotification.get().onRemoteMessage(this, message)
}
