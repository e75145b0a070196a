/*
 * Drives the blue-tick purchase flow under Robolectric, starting from sign-in. Each test signs
 * divya in through AppUnderTest, finds a visible blue-tick badge on a match card, taps "Get blue
 * tick" in the popup it opens, and then builds BlueTickFlowActivity from the intent the main
 * screen started. The backend is started before each test and stopped after it. One test covers
 * skip, the price list before and after the offer's coupon, and "Get verified" returning RESULT_OK
 * with its tracking log. The other checks that no offer dialog shows when the screen is destroyed
 * before the offer arrives.
 */
package com.zalvara.android.feature.blue_tick_verification

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewRootImpl
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import com.zalvara.android.R
import com.zalvara.android.feature.matches_stack.presentation.matches_switcher.fragment.MatchesSwitcherFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowLooper
import testing.AppUnderTest
import testing.layOut
import testing.texts
import testing.views
import testing.waitFor
import java.util.concurrent.TimeUnit

/**
 * The blue-tick flow a card's blue-tick badge opens in My Matches, from the sign-in on, against
 * the backend stand-in.
 */
@RunWith(RobolectricTestRunner::class)
class BlueTickFlowTest {

    /**
     * JUnit makes a new test instance for each test method, so each test gets its own
     * AppUnderTest.
     */
    private val app = AppUnderTest()

    @Before
    fun startBackend() = app.start()

    @After
    fun stopBackend() = app.stop()

    /** Signs divya (bucket B of blue_tick_master_switch) in, taps the first blue-tick badge and "Get blue tick". */
    private fun openFlowFromACard(): Intent {
        // Her matches open as the list, as when the listing takes her back to them (she is in the swipe bucket too).
        MatchesSwitcherFragment.skipNextLoad = true
        // The skipNextLoad flag is set before this call because signIn is what opens the main
        // screen showing her matches.
        val main = app.signIn("divya")
        var badge: View? = null
        // Each try lays the window out again so newly loaded cards are measured and isShown can
        // turn true. Only a badge that is actually shown is taken, because hidden views may carry
        // the same id.
        waitFor { layOut(main); badge = views(main.window.decorView, ImageView::class.java).firstOrNull { it.id == R.id.iv_blue_tick_verification && it.isShown }; badge != null }
        badge!!.performClick()
        var getBlueTick: Button? = null
        // The badge opens a popup window rather than a dialog. Its button is found in the
        // application's latest popup's content by its label, and it stays null until that popup
        // exists.
        waitFor { getBlueTick = shadowOf(main.application).latestPopupWindow?.contentView?.let { views(it, Button::class.java) }?.firstOrNull { it.text == "Get blue tick" }; getBlueTick != null }
        getBlueTick!!.performClick()
        // Returns the intent rather than a running activity. Each test builds BlueTickFlowActivity
        // from it, which lets the first test open the flow twice from one intent.
        return shadowOf(main).nextStartedActivity
    }

    /**
     * Returns the text of each row in items_container in order, followed by the total. Before the
     * offer this gives the five strings asserted below.
     */
    private fun shown(flow: Activity): List<String> = texts(flow.findViewById(R.id.items_container)) + flow.findViewById<TextView>(R.id.tv_total_amount).text.toString()

    @Test
    fun skipLeavesAtOnceAndTheOfferLeadsToGetVerified() {
        val intent = openFlowFromACard()
        val skipped = Robolectric.buildActivity(BlueTickFlowActivity::class.java, intent).setup().get()
        skipped.findViewById<View>(R.id.btn_skip).performClick()
        // Idles the main looper so any work the skip click queued has run before isFinishing is
        // checked.
        ShadowLooper.idleMainLooper()
        assertTrue(skipped.isFinishing)

        val flow = Robolectric.buildActivity(BlueTickFlowActivity::class.java, intent).setup().get()
        // Before the offer, ₹399 less the ₹300 discount gives the ₹99 total.
        assertEquals(listOf("Verify Profile & all benefits", "₹399", "Discount on MRP", "-₹300", "₹99"), shown(flow))
        flow.findViewById<View>(R.id.btn_proceed).performClick()
        // The offer is a dialog that appears after proceed is tapped. It is recognised by its
        // continue button, since other dialogs may be the latest one.
        waitFor { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.btn_continue) != null }
        val offer = ShadowDialog.getLatestDialog()
        // Robolectric never makes a window visible to its views (SDK 35): the window manager's part, which starts the offer's animation.
        (offer.window!!.decorView.parent as ViewRootImpl).dispatchAppVisibility(true)
        offer.findViewById<View>(R.id.btn_continue).performClick()
        waitFor { !offer.isShowing }
        // After continue, the WELCOME99 row takes off a further ₹99, so ₹399 − ₹300 − ₹99 = ₹0.
        assertEquals(listOf("Verify Profile & all benefits", "₹399", "Discount on MRP", "-₹300", "WELCOME99", "-₹99", "₹0"), shown(flow))

        val getVerified = flow.findViewById<Button>(R.id.btn_proceed)
        // The same proceed button now carries the label "Get verified".
        assertEquals("Get verified", getVerified.text.toString())
        getVerified.performClick()
        waitFor { flow.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(flow).resultCode)
        // All three key=value parts must appear in a single message logged under the Tracking tag.
        // The referrer matches the card the flow was opened from.
        waitFor {
            ShadowLog.getLogsForTag("Tracking").any {
                "schema=blue_tick_user_journey" in it.msg && "referrer=matches_profile_card" in it.msg && "event=get_verify_tapped" in it.msg
            }
        }
    }

    @Test
    fun leavingWhileTheOfferIsComingShowsNoOffer() {
        // Proceed asks for the offer, and the screen is destroyed at once, before the offer can
        // show.
        val flow = Robolectric.buildActivity(BlueTickFlowActivity::class.java, openFlowFromACard()).setup()
        flow.get().findViewById<View>(R.id.btn_proceed).performClick()
        flow.pause().stop().destroy()

        // Advances the main looper by two seconds so a delayed offer would have had time to
        // appear. The latest dialog, if there is one, must then have no continue button.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS)
        assertNull(ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.btn_continue))
    }
}
