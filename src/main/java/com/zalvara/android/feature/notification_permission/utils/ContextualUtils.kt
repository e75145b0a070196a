package com.zalvara.android.feature.notification_permission.utils

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.Settings
import androidx.core.app.NotificationManagerCompat
import androidx.fragment.app.FragmentActivity

/**
 * Helper functions for contextual nudges
 */
object ContextualUtils {

    /**
     * Checks if notifications are enabled
     * This uses NotificationManagerCompat
     * @param notificationManager NotificationManagerCompat instance
     * @return true if notifications are enabled, false otherwise
     */
    fun isNotificationEnabled(notificationManager: NotificationManagerCompat): Boolean {
        return notificationManager.areNotificationsEnabled()
    }

    /**
     * Checks if device is running Android 13 or above
     * @return true if Android 13 or above, false otherwise
     */
    fun isAndroid13OrAbove(): Boolean {
        // TIRAMISU is API 33.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
    }

    /**
     * Checks if notifications are disabled in device settings
     * @param context Context
     * @return true if notifications are disabled, false if they are enabled
     */
    fun isNotificationDisabled(context: Context): Boolean {
        // Uses the app-wide notification switch, not individual channels.
        return !NotificationManagerCompat.from(context).areNotificationsEnabled()
    }

    /**
     * Opens the app settings page for this app
     * @param activity Activity context
     */
    fun openAppSettings(activity: FragmentActivity) {
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
            // The "package" URI with this app's package name opens this app's details page
            // directly.
            data = Uri.fromParts("package", activity.packageName, null)
        }
        // Started from an Activity context, so no FLAG_ACTIVITY_NEW_TASK is needed.
        activity.startActivity(intent)
    }

    enum class NotificationPermissionNudgeScreenType {
        CHATS,
        NOTIFICATION_LISTING
    }
}
