package com.zalvara.android.feature.chat.meet.cometChat

import android.util.Log
import androidx.core.app.NotificationManagerCompat
import com.zalvara.android.MyApplication
import com.zalvara.android.feature.chat.meet.VideoCallSoundManager
import com.zalvara.android.feature.chat.meet.data.CallDetails

/*
 * What SdkEventHandlerCollector does beside sending call states. The SDK stand-in connects no
 * call, so of these only the end of a call (clearCallState) is reached in this build.
 */

/** Logged in to the call SDK; the app keeps no call log to fetch. */
fun handleLoginSuccess(manager: ZalvaraCometChatMeetManager) {
    Log.d(manager.TAG, "Logged in to the call SDK")
}

/**
 * A meet call began. The ongoing-call service the app starts here (MeetNotificationMigratedService)
 * is not in the first commit, so the ringing notification is the call's only notification.
 */
suspend fun startForegroundServiceForZalvaraMeet(manager: ZalvaraCometChatMeetManager, callDetails: CallDetails) {
    Log.d(manager.TAG, "No ongoing-call service for ${callDetails.callId}")
}

/** The call ended: the ringing stops and its notification goes. */
fun clearCallState() = stopRinging()

fun handleCallTerminated() = stopRinging()

fun handleCallConnected() = stopRinging()

fun handleCallConnectedCometChat(manager: ZalvaraCometChatMeetManager) = stopRinging()

/** The SDK's call status, where it names one, overrides the end reason: "rejected" is declined, "unanswered" no answer. */
fun getCometEndReason(manager: ZalvaraCometChatMeetManager, callStatus: String?, endReason: String?): String? = when (callStatus) {
    "rejected" -> "declined"
    "unanswered" -> "noanswer"
    else -> endReason
}

/** Stops the ringtone and takes the ringing notification (3144, CometChatCallNotification's) off. */
private fun stopRinging() {
    val context = MyApplication.getAppContext()
    VideoCallSoundManager(context).stopRingingTone()
    NotificationManagerCompat.from(context).cancel(3144)
}
