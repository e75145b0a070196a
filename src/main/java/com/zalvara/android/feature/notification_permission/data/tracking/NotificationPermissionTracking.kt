package com.zalvara.android.feature.notification_permission.data.tracking

import tracking.Tracker

/** Sends the notification-permission layer's events to the app's tracker. */
class NotificationPermissionTracking(private val tracker: Tracker) {
    fun track(events: ContextualNotificationPermissionTracking.Events) = tracker.track(mapOf("event_type" to events.value))
}
