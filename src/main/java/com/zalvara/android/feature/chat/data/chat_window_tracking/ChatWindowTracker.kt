package com.zalvara.android.feature.chat.data.chat_window_tracking

import tracking.Tracker

/** Sends the chat window's events to the app's tracker. */
class ChatWindowTracker(private val tracker: Tracker) {

    fun track(event: ChatWindowEvents) {
        tracker(mapOf("event_type" to event.eventName))
    }
}
