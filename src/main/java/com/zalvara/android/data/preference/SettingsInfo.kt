package com.zalvara.android.data.preference

/**
 * The member's settings counters kept on the device: the number of unread notifications.
 */
data class SettingsInfo(
    var notificationCount: Int = 0,
)
