/*
 * Pushes a video call from asha (category "call", a sessionId and only the sender's uid) to
 * ZalvaraMessagingService. It then watches two results: the notification posted under id 3144, and
 * the latest callState replayed by the meet manager's meetScreenEvents. ringForRahul signs rahul
 * in, pushes, and waits for both before the tests act on the notification's two actions. Accept
 * must open VideoCallActivity for asha, and Decline must remove the notification and return the
 * state to NO_CALL. A push with nobody signed in must post nothing.
 */
package com.zalvara.android.service.fcm

import android.app.Notification
import android.app.NotificationManager
import android.widget.TextView
import com.google.firebase.messaging.RemoteMessage
import com.zalvara.android.R
import com.zalvara.android.feature.chat.meet.IZalvaraMeetSdkEventSource.Events.MeetCall.CallState
import com.zalvara.android.feature.chat.meet.ui.VideoCallActivity
import di.AppComponent
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import testing.AppUnderTest
import testing.waitFor

/** A video call from asha pushed to rahul: the ringing notification, its Accept and its Decline. */
@RunWith(RobolectricTestRunner::class)
class IncomingCallTest {

    private val app = AppUnderTest()
    private val context = RuntimeEnvironment.getApplication()

    @Before
    fun startBackend() = app.start()

    @After
    fun stopBackend() = app.stop()

    private fun pushVideoCallFromAsha() = Robolectric.buildService(ZalvaraMessagingService::class.java).create().get().onMessageReceived(
        RemoteMessage.Builder("rahul@fcm.googleapis.com")
            .addData("alert", "Incoming video call")
            .addData("message", """{"category":"call","type":"video","sessionId":"s-1","sender":{"uid":"asha"}}""")
            .build()
    )

    /**
     * Null while nothing is posted under this id.
     */
    private fun ringing(): Notification? = shadowOf(context.getSystemService(NotificationManager::class.java)).getNotification(3144)

    /**
     * lastOrNull gives null before any screen event has been emitted, so callState() is null, not
     * NO_CALL, at first.
     */
    private fun callState() = AppComponent.get().zalvaraMeetManager.get().meetScreenEvents.replayCache.lastOrNull()?.callState

    private fun ringForRahul(): Notification {
        app.signIn("rahul")
        pushVideoCallFromAsha()
        // Waits for both the notification and the INCOMING state, so each test starts from a call
        // that is ringing on both sides.
        waitFor { ringing() != null && callState() == CallState.INCOMING }
        return ringing()!!
    }

    @Test
    fun theCallRingsWithHerNameAndAcceptOpensHerCall() {
        val ringing = ringForRahul()
        val shown = listOf(Notification.EXTRA_TITLE, Notification.EXTRA_TEXT).map { ringing.extras.getCharSequence(it).toString() }
        // The push carries only the uid "asha", yet the name is expected, in either title or text;
        // on failure both strings are shown.
        assert(shown.any { "Asha K." in it }) { shown }
        // This order fixes the indices: actions[0] is Decline and actions[1] is Accept.
        assertEquals(listOf("Decline", "Accept"), ringing.actions.map { it.title.toString() })

        ringing.actions[1].actionIntent.send()
        // nextStartedActivity is the Intent the Accept action started; setup runs the activity
        // through create, start and resume.
        val screen = Robolectric.buildActivity(VideoCallActivity::class.java, shadowOf(context).nextStartedActivity).setup().get()
        assertEquals("Asha K.", screen.findViewById<TextView>(R.id.tv_caller_name).text.toString())
        // The state label must read the enum's name, INCOMING.
        waitFor { screen.findViewById<TextView>(R.id.tv_call_state).text == CallState.INCOMING.name }
    }

    @Test
    fun declineClearsTheNotificationAndEndsTheCall() {
        ringForRahul().actions[0].actionIntent.send()
        waitFor { ringing() == null && callState() == CallState.NO_CALL }
    }

    @Test
    fun aPushWhileSignedOutPostsNothing() {
        pushVideoCallFromAsha()
        // No signIn, so the push arrives with no member signed in.
        assertNull(ringing())
    }
}
