package com.zalvara.android.ui.search

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zalvara.android.R
import com.zalvara.android.feature.main.MainActivity
import com.zalvara.android.ui.search.more_matches.MoreMatchesToggleActivity
import com.zalvara.android.ui.search.refine_revamp.RefineRevampActivity
import com.zalvara.android.utils.ZalvaraUtils
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowSystemClock
import java.time.Duration
import testing.AppUnderTest
import testing.layOut
import testing.swipeToEnd
import testing.texts
import testing.views
import testing.waitFor

/**
 * Refine on My Matches (facets, Reset) and its more-matches switch, from the sign-in on, against
 * the backend stand-in. rahul's matches: Asha and Meera (Marathi), Neha (Hindi).
 */
@RunWith(RobolectricTestRunner::class)
class RefineTest {

    private val app = AppUnderTest()
    private lateinit var main: MainActivity

    @Before
    fun startBackend() {
        app.start()
        // The list takes no tap within a second of its last one, whose time outlives a test while the clock starts again.
        ZalvaraUtils::class.java.getDeclaredField("lastClickTime").apply { isAccessible = true }.setLong(null, Long.MIN_VALUE / 2)
    }

    @After
    fun stopBackend() = app.stop()

    /** Waits until My Matches shows cards [shown] and not [hidden]. */
    private fun waitForCards(shown: List<String>, hidden: String? = null) = waitFor {
        layOut(main)
        val cards = main.findViewById<View?>(R.id.rv_profile_card_list)?.let { texts(it) }.orEmpty()
        cards.containsAll(shown) && hidden !in cards
    }

    /** Waits until [activity] shows a text starting with [text], and gives its view. */
    private fun find(activity: Activity, text: String): TextView {
        var found: TextView? = null
        waitFor { found = views(activity.window.decorView, TextView::class.java).firstOrNull { it.text.startsWith(text) }; found != null }
        return found!!
    }

    private fun tap(activity: Activity, text: String) = find(activity, text).performClick()

    /** The next activity of [type] started for a result (the queue is the app's; the sign-in may start the main screen again). */
    private fun started(activity: Activity, type: Class<*>): Intent =
        generateSequence { shadowOf(activity).nextStartedActivityForResult?.intent }.first { it.component?.className == type.name }

    /** Taps [entry] on My Matches a minute after the last tap and starts the refine screen it asks for; gives the request too. */
    private fun openRefine(entry: View): Pair<Intent, RefineRevampActivity> {
        ShadowSystemClock.advanceBy(Duration.ofMinutes(1))
        entry.performClick()
        val request = started(main, RefineRevampActivity::class.java)
        return request to Robolectric.buildActivity(RefineRevampActivity::class.java, request).setup().get()
    }

    /** Taps the refine screen's [button] and hands its result back to My Matches. */
    private fun finish(request: Intent, refine: RefineRevampActivity, button: String) {
        tap(refine, button)
        shadowOf(main).receiveResult(request, shadowOf(refine).resultCode, shadowOf(refine).resultIntent)
    }

    @Test
    fun refiningToOneMotherTongueShowsOnlyThoseMatchesAndResetBringsTheOthersBack() {
        main = app.signIn("rahul")
        waitForCards(listOf("Asha K., 27"))
        var (request, refine) = openRefine(main.findViewById(R.id.fab_refine))
        tap(refine, "Mother tongue")
        tap(refine, "Hindi (1)")
        tap(refine, "Apply")
        tap(refine, "Mother tongue: Hindi")
        finish(request, refine, "Done")
        waitForCards(listOf("Neha V., 24"), "Asha K., 27")

        openRefine(main.findViewById(R.id.linear_layout_matches_refine)).let { request = it.first; refine = it.second }
        find(refine, "Mother tongue: Hindi")
        tap(refine, "Reset")
        find(refine, "Mother tongue: Doesn't matter")
        finish(request, refine, "Done")
        waitForCards(listOf("Asha K., 27", "Meera S., 25"))
    }

    @Test
    fun theMoreMatchesSwitchChangesWhichMatchesShow() {
        main = app.signIn("rahul")
        // Neha is on the second page.
        waitFor { layOut(main, 600); main.findViewById<RecyclerView?>(R.id.rv_profile_card_list)?.let { swipeToEnd(it); "Neha V., 24" in texts(it) } == true }
        val (_, refine) = openRefine(main.findViewById(R.id.fab_refine))
        refine.findViewById<View>(R.id.more_matches_layout).performClick()
        val request = started(refine, MoreMatchesToggleActivity::class.java)
        val toggle = Robolectric.buildActivity(MoreMatchesToggleActivity::class.java, request).setup().get()
        toggle.findViewById<View>(R.id.toggle_row).performClick()
        waitForCards(listOf("Asha K., 27", "Meera S., 25"), "Neha V., 24")
        waitFor { !ShadowDialog.getLatestDialog().isShowing }
        toggle.onBackPressed()
        shadowOf(refine).receiveResult(request, shadowOf(toggle).resultCode, shadowOf(toggle).resultIntent)

        // The refine screen reloads the facets of the search the switch made.
        waitFor { refine.intent.getStringExtra("pg_searchresults_id") == "rahul:my_matches:mp" }
        assertEquals(refine.getString(R.string.title_more_matches_on), refine.findViewById<TextView>(R.id.tv_more_matches).text.toString())
    }
}
