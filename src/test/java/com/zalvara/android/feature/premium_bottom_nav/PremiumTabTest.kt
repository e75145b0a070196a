/*
 * Opens the premium tab through the My Zalvara menu for members in different states and checks its
 * headers, texts and renewal requests against the stub. The open helper signs a member in and taps
 * whichever of the Renew or Upgrade rows is present. It then polls the whole window's texts until
 * one passes the given test, which shows that the tab has loaded in the expected state. Kavya's
 * VIP membership is about to lapse, rohan's has lapsed, and meera sees a bundled offer with a
 * countdown. Renewal taps are checked both on screen and in the stub's settings, and a repeated
 * request must end in an error toast.
 */
package com.zalvara.android.feature.premium_bottom_nav

import android.view.View
import android.widget.TextView
import app.menu.getOptionTitle
import com.zalvara.android.R
import com.zalvara.android.feature.dashboard.revamped.data.local.MyZalvaraOptionKey
import com.zalvara.android.feature.main.MainActivity
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import testing.AppUnderTest
import testing.texts
import testing.views
import testing.waitFor

/** The premium tab as the My Zalvara menu's premium row opens it, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class PremiumTabTest {

    private val app = AppUnderTest()

    @Before
    fun startBackend() = app.start()

    @After
    fun stopBackend() = app.stop()

    /** Signs [member] in and taps the menu's Renew or Upgrade row; waits until the tab shows [text]. */
    private fun openPremiumTab(member: String, text: (String) -> Boolean): MainActivity {
        val main = app.signIn(member)
        // Both titles are accepted, since the menu offers one row or the other depending on the
        // member's state.
        val titles = listOf(MyZalvaraOptionKey.RENEW_PREMIUM, MyZalvaraOptionKey.UPGRADE_TO_PREMIUM).map { it.getOptionTitle(main) }
        views(main.findViewById(R.id.my_zalvara_menu), TextView::class.java).first { it.text in titles }.performClick()
        waitFor { texts(main.window.decorView).any(text) }
        return main
    }

    /** Whether the header [id] of the tab shows. */
    private fun shows(main: MainActivity, id: Int) = main.findViewById<View>(id).isShown

    @Test
    fun vipMemberSeesTheDaysLeftAndRequestsARenewal() {
        val main = openPremiumTab("kavya") { it == "3 days left!" }
        check("Your VIP Membership expires in 3 days! Request a renewal now!" in texts(main.window.decorView))
        // Exactly one of the two headers may show for a membership that is about to lapse.
        check(shows(main, R.id.layout_about_to_lapse_header) && !shows(main, R.id.layout_lapsed_header))
        val renew = main.findViewById<View>(R.id.layout_about_to_lapse_header).findViewById<View>(R.id.btn_renew)
        renew.performClick()
        // After the confirmation text shows, the renew button is expected to be hidden.
        waitFor { "Renewal for VIP Acme Membership has been requested." in texts(main.window.decorView) && !renew.isShown }
        check(app.backend.data.state.settingsOf("kavya")["vip_renewal"] == "requested")
    }

    @Test
    fun lapsedVipMemberRequestsARenewalOnce() {
        val main = openPremiumTab("rohan") { it == "Status expired" }
        check(shows(main, R.id.layout_lapsed_header) && !shows(main, R.id.layout_about_to_lapse_header))
        val renew = main.findViewById<View>(R.id.layout_lapsed_header).findViewById<View>(R.id.btn_renew)
        renew.performClick()
        waitFor { "Renewal requested" in texts(main.window.decorView) }
        check(app.backend.data.state.settingsOf("rohan")["vip_renewal"] == "requested")
        // A second tap on the same button must end in the error toast below rather than another
        // confirmation.
        renew.performClick()
        waitFor { ShadowToast.getTextOfLatestToast() == "Sorry, your request could not be processed. Please try again." }
    }

    @Test
    fun lapsedMemberSeesTheOfferCountdown() {
        // Only the prefix is matched, because the seconds after it keep changing while the
        // countdown runs.
        val main = openPremiumTab("meera") { it.startsWith("Offer expires in 05h : 12m : ") }
        // The bundled layout's call to action must read the renew_premium string for this lapsed
        // member.
        waitFor { main.findViewById<View>(R.id.bundled_layout).findViewById<TextView>(R.id.tv_cta).text == main.getString(R.string.renew_premium) }
    }
}
