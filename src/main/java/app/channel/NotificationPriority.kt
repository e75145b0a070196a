package app.channel

import android.app.NotificationManager
import androidx.core.app.NotificationCompat

/**
 * Turns the priority word a notification carries ("max", "high", "default", "low", "min") into
 * the channel importance (Android 8 and later) or the notification priority (older Android).
 * An unknown word counts as "default".
 */
object NotificationPriority {

    fun toImportance(priority: String): Int = when (priority.lowercase()) {
        "max" -> NotificationManager.IMPORTANCE_MAX
        "high" -> NotificationManager.IMPORTANCE_HIGH
        "low" -> NotificationManager.IMPORTANCE_LOW
        "min" -> NotificationManager.IMPORTANCE_MIN
        else -> NotificationManager.IMPORTANCE_DEFAULT
    }

    fun toPriority(priority: String): Int = when (priority.lowercase()) {
        "max" -> NotificationCompat.PRIORITY_MAX
        "high" -> NotificationCompat.PRIORITY_HIGH
        "low" -> NotificationCompat.PRIORITY_LOW
        "min" -> NotificationCompat.PRIORITY_MIN
        else -> NotificationCompat.PRIORITY_DEFAULT
    }
}
