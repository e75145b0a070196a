/*
 * Drives ZalvaraMessagingService directly under Robolectric with a RemoteMessage whose "message"
 * data entry holds chat JSON, then reads back what NotificationManager posted through its shadow.
 * With rahul signed in through AppUnderTest, a text message from asha must give exactly one
 * notification: the sender's name as title, the text as body, and a tap that opens
 * PrivateChatActivity for the sender. A "message" value that is not JSON must post nothing. start
 * and stop bracket each test, so neither the backend nor a stored sign-in carries over.
 */
package com.zalvara.android.service.fcm

import android.app.Notification
import android.app.NotificationManager
import com.google.firebase.messaging.RemoteMessage
import com.zalvara.android.feature.chat.member_chat.PrivateChatActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import testing.AppUnderTest
import testing.waitFor

/** A chat message pushed to a signed-in member, as the push service hands it on. */
@RunWith(RobolectricTestRunner::class)
class ChatPushNotificationTest {

    private val app = AppUnderTest()

    @Before
    fun start() = app.start()

    @After
    fun stop() = app.stop()

    @Test
    fun aPushedMessageShowsTheSenderAndItsTapOpensHerChat() {
        app.signIn("rahul")
        // The sender object carries both uid and display name; the title is checked against the
        // name and the tap extra against the uid.
        val message = """{"id":"m-1","category":"message","type":"text","sender":{"uid":"asha","name":"Asha K."},""" +
            """"receiver":"rahul","sentAt":1765790000,"data":{"text":"Hello Rahul"}}"""

        Robolectric.buildService(ZalvaraMessagingService::class.java).create().get()
            .onMessageReceived(RemoteMessage.Builder("zalvara@fcm.googleapis.com").addData("message", message).build())

        val notifications = shadowOf(RuntimeEnvironment.getApplication().getSystemService(NotificationManager::class.java))
        // waitFor idles the main looper until a notification is posted, failing after 30 seconds,
        // so one posted after onMessageReceived returns is still seen.
        waitFor { notifications.allNotifications.isNotEmpty() }
        // single() also fails if the message was posted twice.
        val shown = notifications.allNotifications.single()
        assertEquals("Asha K.", shown.extras.getCharSequence(Notification.EXTRA_TITLE).toString())
        assertEquals("Hello Rahul", shown.extras.getCharSequence(Notification.EXTRA_TEXT).toString())
        // savedIntent is the Intent the PendingIntent would fire, read without sending it.
        val tap = shadowOf(shown.contentIntent).savedIntent
        assertEquals(PrivateChatActivity::class.java.name, tap.component!!.className)
        assertEquals("asha", tap.getStringExtra("memberlogin"))
    }

    @Test
    fun aPushWhoseMessageIsPlainTextShowsNothing() {
        // No member is signed in here, and the "message" value is plain text rather than JSON.
        Robolectric.buildService(ZalvaraMessagingService::class.java).create().get()
            .onMessageReceived(RemoteMessage.Builder("zalvara@fcm.googleapis.com").addData("message", "Hello Rahul").build())

        assertTrue(shadowOf(RuntimeEnvironment.getApplication().getSystemService(NotificationManager::class.java)).allNotifications.isEmpty())
    }
}
