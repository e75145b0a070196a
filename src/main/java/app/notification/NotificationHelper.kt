/*
 * Builds notifications and their channels from a channel ID, name and priority string. Missing
 * channel values fall back to "Zalvara", "Brightmatch Notifications" and "high". On Android O and
 * later the channel is created each time with an importance mapped from the priority string. The
 * same string also sets the builder priority used on older versions. buildNotification uses this
 * for a non-ongoing notification with priority "min", and clear cancels all of the app's
 * notifications.
 */
package app.notification

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.os.Build
import android.text.TextUtils
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import app.channel.NotificationPriority
import com.muslimshaadi.android.R

object NotificationHelper {
    /** Takes the app's notifications off the status bar; nothing without a context. */
    @JvmStatic
    fun clear(context: Context?) {
        context?.let { NotificationManagerCompat.from(it).cancelAll() }
    }

    @JvmStatic
    fun buildNotification(title: String?, manager: NotificationManager, context: Context?): Notification {
        // Passes "min", so both the channel importance and the builder priority come from mapping
        // "min" through NotificationPriority.
        val notificationBuilder =
            createNotificationBuilder(
                context,
                manager,
                "Zalvara",
                "Brightmatch Notifications",
                "min"
            )
        notificationBuilder.setOngoing(false)
            .setContentText(title)
            .setSmallIcon(R.drawable.ic_stat) // This is what shows up in the status bar.
        return notificationBuilder.build()
    }

    @JvmStatic
    fun createNotificationBuilder(
        applicationContext: Context?,
        mNotificationManager: NotificationManager,
        channelID: String?,
        channelName: String?,
        channelPriority: String?
    ): NotificationCompat.Builder {
        // The parameters are read-only, so their defaults are applied to local copies.
        var channelIDTemp = channelID
        var channelNameTemp = channelName
        var channelPriorityTemp = channelPriority
        // Cannot be null on devices running Oreo 8 and above
        if (TextUtils.isEmpty(channelIDTemp)) {
            channelIDTemp = "Zalvara"
        }
        if (TextUtils.isEmpty(channelNameTemp)) {
            channelNameTemp = "Brightmatch Notifications"
        }
        if (TextUtils.isEmpty(channelPriorityTemp)) {
            channelPriorityTemp = "high"
        }

        val notification: NotificationCompat.Builder
        // Creating a channel whose ID already exists does not add a second channel. A null context
        // fails at the !! on either branch.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val builder =
                NotificationChannel(
                    channelIDTemp,
                    channelNameTemp,
                    NotificationPriority
                        .toImportance(channelPriorityTemp!!)
                )
            mNotificationManager.createNotificationChannel(builder)
            notification = NotificationCompat.Builder(applicationContext!!, channelIDTemp!!)
        } else {
            // Before Android O there are no channels, so the builder is made without one.
            notification = NotificationCompat.Builder(applicationContext!!)
        }

        // This is set on every version, but on Android O and later the channel's importance
        // decides how the notification behaves.
        notification.setPriority(
            NotificationPriority
                .toPriority(channelPriorityTemp!!)
        )
        return notification
    }
}
