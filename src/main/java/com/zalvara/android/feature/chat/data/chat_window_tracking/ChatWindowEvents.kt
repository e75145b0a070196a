package com.zalvara.android.feature.chat.data.chat_window_tracking

/** What the chat window tracks. */
enum class ChatWindowEvents(val eventName: String) {
    LARGE_IMAGE_REJECTED("chat_large_image_rejected")
}
