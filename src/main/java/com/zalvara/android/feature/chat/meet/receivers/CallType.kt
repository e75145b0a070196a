package com.zalvara.android.feature.chat.meet.receivers

/** Whether a member-to-member call is a video call or a voice call. */
enum class CallType {
    Video,
    Voice
}
