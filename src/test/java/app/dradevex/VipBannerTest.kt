/*
 * Signs a member in and opens the drawer without animation. It then waits for the VIP banner
 * inside the menu to be shown with a height. A tap on the banner must start an activity whose data
 * carries the member's login, an enc parameter and the home banner source.
 */
package app.dradevex

import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.widget.ImageView
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import com.zalvara.android.R
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testing.AppUnderTest
import testing.layOut
import testing.views
import testing.waitFor

/** The VIP banner in the My Zalvara drawer, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class VipBannerTest {

    private val app = AppUnderTest()

    @Before
    fun startBackend() = app.start()

    @After
    fun stopBackend() = app.stop()

    @Test
    fun maleMemberSeesTheBannerAndItOpensTheVipPortal() {
        val main = app.signIn("rahul")
        val browser = ComponentName("browser.example", "browser.example.Browser")
        // Registers an activity with a filter for https view intents, so the banner's intent
        // resolves and is recorded as started.
        shadowOf(main.packageManager).addActivityIfNotPresent(browser)
        shadowOf(main.packageManager).addIntentFilterForActivity(browser, IntentFilter(Intent.ACTION_VIEW).apply { addCategory(Intent.CATEGORY_DEFAULT); addDataScheme("https") })
        main.findViewById<DrawerLayout>(R.id.main_drawer)!!.openDrawer(GravityCompat.START, false)
        val banner = { layOut(main); views(main.findViewById(R.id.my_zalvara_menu), ImageView::class.java).firstOrNull { it.id == R.id.img_vip_banner } }
        // The banner is looked up again after a layout pass on each poll, so a banner added later
        // is still found.
        waitFor { banner()?.run { isShown && height > 0 } == true }
        banner()!!.performClick()
        val uri = shadowOf(main).nextStartedActivity?.data.toString()
        check(uri.contains("/portal?mlogin=rahul&enc=") && uri.endsWith("&source=VIP_Banner_Home_Android")) { uri }
    }
}
