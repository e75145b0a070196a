/*
 * Sends a chat upgrade-click analytics event, using the voice-call event name for CallType.Voice
 * and the video-call name for every other call type.
 */
package chat.analytics

import com.zalvara.android.feature.chat.meet.receivers.CallType
import tracking.EventTracker
import events.ChatEvent

fun EventTracker.trackUpgradeClick(callType: CallType) {
    when (callType) {
        CallType.Voice -> track(event = ChatEvent.Custom("chat_screen_voice_call_upgrade_click"))
        else -> track(event = ChatEvent.Custom("chats_screen_video_call_upgrade_click"))
    }
}
