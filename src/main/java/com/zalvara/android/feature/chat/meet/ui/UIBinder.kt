package com.zalvara.android.feature.chat.meet.ui

import androidx.lifecycle.lifecycleScope
import com.zalvara.android.feature.chat.meet.IZalvaraMeetSdkEventSource

// Hands each meet screen event to bindFunc together with the previous one (null for the first event).
fun VideoCallActivity.bind(bindFunc: IZalvaraMeetSdkEventSource.Events.MeetCall.(oldEvent: IZalvaraMeetSdkEventSource.Events.MeetCall?) -> Unit) {
    // Collection pauses while the activity is below STARTED.
    lifecycleScope.launchWhenStarted {
        var oldEvent: IZalvaraMeetSdkEventSource.Events.MeetCall? = null
        zalvaraMeetManager.meetScreenEvents.collect {
            it.bindFunc(oldEvent)
            // Updated only after bindFunc returns, so each call receives the previous event rather
            // than the current one.
            oldEvent = it
        }
    }
}
