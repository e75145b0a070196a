package com.zalvara.android.feature.chat.meet.cometChat

/** What a transient call message tells the other side. */
enum class TransientMessageType(val type: String) {
    RINGING("ringing")
}
