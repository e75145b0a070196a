package notification

import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import app.notification.NotificationHelper
import app.notification.push.PushNotification
import com.muslimshaadi.android.R
import com.zalvara.android.feature.chat.member_chat.PrivateChatActivity
import com.zalvara.android.feature.main.MainActivity

/**
 * Posts push notifications on their channels (created on first use) under the id their extras
 * carry as "notification_id". A tap opens the chat with the member the extras name as
 * "memberlogin", or else the main screen, with the extras.
 */
class NotificationCreatorPool(private val context: Context) {

    fun notify(pushNotification: PushNotification) {
        val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        val extras = pushNotification.extras
        val target = if (extras.containsKey("memberlogin")) PrivateChatActivity::class.java else MainActivity::class.java
        val intent = Intent(context, target).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
        extras.forEach { (key, value) ->
            when (value) {
                is Int -> intent.putExtra(key, value)
                is Boolean -> intent.putExtra(key, value)
                else -> intent.putExtra(key, value.toString())
            }
        }
        val id = extras["notification_id"] as? Int ?: 0
        val notification = NotificationHelper.createNotificationBuilder(
            context, manager, pushNotification.channelId, pushNotification.channelName, pushNotification.importance
        )
            .setSmallIcon(R.drawable.ic_stat)
            .setContentTitle(pushNotification.title)
            .setContentText(pushNotification.message)
            .setOngoing(pushNotification.ongoing)
            .setAutoCancel(true)
            .setContentIntent(
                PendingIntent.getActivity(context, id, intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
            )
            .build()
        manager.notify(id, notification)
    }
}
