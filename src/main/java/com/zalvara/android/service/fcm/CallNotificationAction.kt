package com.zalvara.android.service.fcm

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.zalvara.android.feature.chat.meet.IZalvaraMeetSdkEventSource
import di.AppComponent

/**
 * The ringing notification's Decline (the intent's action): the call ends as rejected. The SDK
 * stand-in has no server to tell the caller; the meet manager ends the call on the device.
 */
class CallNotificationAction : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        val sessionId = intent.getStringExtra("sessionId") ?: return
        if (intent.action == "Decline") {
            AppComponent.get().zalvaraMeetManager.get().sdkEventChannel
                .trySend(IZalvaraMeetSdkEventSource.Events.VideoCallEndedMigrated(sessionId, "rejected", null))
        }
    }
}
