/*
 * Drives divya's swipe stack with synthetic touch events and checks each swipe's effect in the
 * stub's state. Before sign-in, a connect request from nikhil to divya is added, so his card is a
 * request. The swipe helper waits until the top card, which is the stack's last child, shows the
 * given text, then sends down, move and up events. A right swipe of 800 pixels must leave a
 * pending connect from divya to aditya. A left swipe must turn nikhil's request to declined.
 */
package com.zalvara.android.feature.matches_stack

import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import backendstub.MemberRequest
import com.zalvara.android.R
import com.zalvara.android.feature.main.MainActivity
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testing.AppUnderTest
import testing.layOut
import testing.texts
import testing.waitFor

/**
 * The swipe stack my matches opens for divya, a member of the swipe bucket, against the backend
 * stand-in.
 */
@RunWith(RobolectricTestRunner::class)
class SwipeStackTest {

    private val app = AppUnderTest()

    @Before
    fun startBackend() = app.start()

    @After
    fun stopBackend() = app.stop()

    /** Drags the top card, once it shows [name], [dx] pixels sideways and lets it go. */
    private fun swipe(main: MainActivity, name: String, dx: Float) {
        var card: View? = null
        waitFor {
            layOut(main)
            // The last child is drawn on top of the others, so a matching card lower in the stack
            // does not count.
            card = main.findViewById<ViewGroup?>(R.id.card_stack)?.let { it.getChildAt(it.childCount - 1) }?.takeIf { name in texts(it) }
            card != null
        }
        // Down at x 100, then move and up at 100 plus dx, for example 900 for a right swipe of
        // 800, all at y 100 and time 0.
        listOf(MotionEvent.ACTION_DOWN to 0f, MotionEvent.ACTION_MOVE to dx, MotionEvent.ACTION_UP to dx).forEach { (action, x) ->
            card!!.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, 100f + x, 100f, 0))
        }
    }

    @Test
    fun aRightSwipeConnectsAndALeftSwipeOnARequestDeclinesIt() {
        app.backend.data.state.requests += MemberRequest("nikhil", "divya", "connect", null, false)
        val main = app.signIn("divya")

        swipe(main, "Aditya B., 37", 800f)
        // The connect must come from divya and still be pending, so the right swipe sent a new
        // request.
        waitFor { app.backend.data.state.connectBetween("divya", "aditya")?.run { from == "divya" && status == "pending" } == true }

        swipe(main, "Nikhil G., 38", -800f)
        waitFor { app.backend.data.state.connectBetween("divya", "nikhil")?.status == "declined" }
    }
}
