package app.meet

import com.zalvara.android.feature.chat.meet.receivers.CallType

/** The call type as the call notification words it: "Video" or "Voice". */
fun CallType.toDisplayName(): String = when (this) {
    CallType.Video -> "Video"
    CallType.Voice -> "Voice"
}
