/*
 * Delivers a live-event push straight to ZalvaraMessagingService.onMessageReceived and follows it
 * through WorkManager. The test starts by hand the SystemForegroundService the app asked for, then
 * checks that an ongoing notification titled "Zalvara Live" is posted. It then waits for the
 * unique work "sticky_notification_work" to succeed and checks that this was no earlier than the
 * end_time second the push carried. The application comes from RuntimeEnvironment.
 */
package com.zalvara.android.feature.zalvara_live

import android.app.Notification
import android.app.NotificationManager
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.impl.foreground.SystemForegroundService
import com.google.firebase.messaging.RemoteMessage
import com.zalvara.android.service.fcm.ZalvaraMessagingService
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import testing.waitFor

/** The live event's sticky notification, from its push to the event's end. */
@RunWith(RobolectricTestRunner::class)
class LiveEventNotificationTest {

    @Test
    fun aLiveEventPushKeepsTheOngoingNotificationUntilTheEventEnds() {
        val app = RuntimeEnvironment.getApplication()
        // The device is online: WorkManager starts the work only on a validated network.
        val connectivity = app.getSystemService(ConnectivityManager::class.java)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, ShadowNetworkCapabilities.newInstance().also { shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED) })
        // Five seconds from now in milliseconds, sent in the push as a decimal string.
        val end = System.currentTimeMillis() + 5_000
        val push = mapOf("type" to "zalvara_live_event", "title" to "Zalvara Live", "message" to "Meet your matches live", "end_time" to "$end")
        // The service is only built and created, and the message is passed in directly as a
        // data-only RemoteMessage.
        Robolectric.buildService(ZalvaraMessagingService::class.java).create().get()
            .onMessageReceived(RemoteMessage.Builder("live@fcm.googleapis.com").setData(push).build())

        // Android starts the foreground service WorkManager asks for.
        var start: Intent? = null
        // Each poll takes one started service off the queue, so an unrelated one is dropped and
        // the next poll reads the one after it.
        waitFor { start = shadowOf(app).nextStartedService?.takeIf { it.component?.className == SystemForegroundService::class.java.name }; start != null }
        // Robolectric does not run the service by itself. It is created and given one start
        // command, with flags 0 and startId 1.
        Robolectric.buildService(SystemForegroundService::class.java, start).create().startCommand(0, 1)
        val shown = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications
        // Passes only if some notification has FLAG_ONGOING_EVENT set and the title from the push.
        assertTrue(shown.any { it.flags and Notification.FLAG_ONGOING_EVENT != 0 && it.extras.getString(Notification.EXTRA_TITLE) == "Zalvara Live" })

        // get() blocks on the work-info future. singleOrNull is null when there is no work or more
        // than one, which keeps the wait going.
        waitFor { WorkManager.getInstance(app).getWorkInfosForUniqueWork("sticky_notification_work").get().singleOrNull()?.state == WorkInfo.State.SUCCEEDED }
        // Compares whole seconds. For example, an end of 1,000,005,123 ms is second 1,000,005,
        // which the clock must have reached.
        assertTrue(System.currentTimeMillis() / 1000 >= end / 1000)
    }
}
