/*
 * Builds the foreground info a live-event worker runs under: an ongoing notification with the
 * event's title and message, posted on one fixed channel.
 */
package notification

import android.app.NotificationManager
import android.content.Context
import androidx.work.ForegroundInfo
import app.notification.NotificationHelper
import com.muslimshaadi.android.R
import com.zalvara.android.feature.zalvara_live.presentation.zalvara_live_notification.StickyNotificationData
import java.util.UUID

/** Builds the live event's ongoing notification, which its worker keeps in the foreground. */
class StickyNotificationHelper(private val context: Context) {

    fun createForegroundInfo(id: UUID, data: StickyNotificationData): ForegroundInfo {
        val manager = context.getSystemService(NotificationManager::class.java)
        // setOnlyAlertOnce makes later updates of this notification change its text without
        // sounding or vibrating again.
        val notification = NotificationHelper.createNotificationBuilder(context, manager, CHANNEL_ID, CHANNEL_NAME, "default")
            .setOngoing(true)
            .setOnlyAlertOnce(true)
            .setContentTitle(data.title)
            .setContentText(data.message)
            .setSmallIcon(R.drawable.ic_stat)
            .build()
        // Every call uses the same fixed id, so a newer notification replaces the one already
        // shown rather than adding another.
        return ForegroundInfo(NOTIFICATION_ID, notification)
    }

    private companion object {
        const val CHANNEL_ID = "zalvara_live"
        const val CHANNEL_NAME = "Zalvara Live"
        const val NOTIFICATION_ID = 4201
    }
}
