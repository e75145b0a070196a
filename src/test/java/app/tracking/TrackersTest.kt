/*
 * Reads the lines logged under the "Tracking" tag. One test requires that the profile ids of
 * logged matches card views equal the ids sent as the card tracking schema's event. The other
 * requires that a tap on the Matches entry of the drawer menu is logged with the menu screen's
 * project, the event name, the login and the generic schema.
 */
package app.tracking

import android.widget.TextView
import app.menu.getOptionTitle
import com.zalvara.android.R
import com.zalvara.android.feature.dashboard.revamped.data.local.MyZalvaraOptionKey
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLog
import testing.AppUnderTest
import testing.views
import testing.waitFor

/** The app's tracker and the first commit's handlers behind it, as the screens send their events, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class TrackersTest {

    private val app = AppUnderTest()

    @Before
    fun startBackend() = app.start()

    @After
    fun stopBackend() = app.stop()

    private fun logged(): List<String> = ShadowLog.getLogsForTag("Tracking").map { it.msg }

    @Test
    fun eachCardViewOfTheMatchesTabIsLoggedAndGoesToItsMetricHandler() {
        app.signIn("rahul")
        // Takes each card-view line's profile id, which runs up to the next comma.
        val viewed = { logged().filter { "event_type=matches_card_viewed" in it }.map { Regex("profile_id=([^,]+)").find(it)!!.groupValues[1] }.toSet() }
        val beats = {
            logged().filter { "event_name=matches_card_viewed" in it && "schema=iglu:com.zalvara/matches_card_tracking_2/jsonschema/1-0-0" in it }
                .map { Regex("profileid=([^,]+)").find(it)!!.groupValues[1] }.toSet()
        }
        // Keeps polling until at least one view is logged and both id sets match, so an id missing
        // from either side keeps the wait going.
        waitFor { viewed().isNotEmpty() && beats() == viewed() }
    }

    @Test
    fun aMenuTapIsLoggedAsTheMenuScreensEvent() {
        val main = app.signIn("rahul")
        views(main.findViewById(R.id.my_zalvara_menu), TextView::class.java)
            .first { it.text == MyZalvaraOptionKey.MATCHES.getOptionTitle(main) }.performClick()

        // The whole log is the failure message, so a failure shows what was logged.
        assertTrue(logged().toString(), logged().any {
            "project_name=my_zalvara_menu_screen" in it && "event_name=hamburger_matches" in it && "memberlogin=rahul" in it &&
                "schema=generic_project_tracking_schema" in it
        })
    }
}
