/*
 * Follows farhan from the login screen to the reason screen ROGMultipleProfileActivity and on to
 * MainActivity. Activities do not start one another under Robolectric. Each next screen is built
 * with Robolectric.buildActivity from the intent its predecessor started, taken from
 * shadowOf(...).nextStartedActivity. goOnline gives the active network internet capability. Tests
 * call it before the submit, between two submits, or before a submit after which the screen is
 * destroyed.
 */
package com.zalvara.android.feature.rog

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.view.View
import android.widget.Button
import android.widget.EditText
import com.zalvara.android.R
import com.zalvara.android.feature.login.NewLoginActivity
import com.zalvara.android.feature.main.MainActivity
import com.zalvara.android.feature.rog.multiple_profile.ROGMultipleProfileActivity
import java.util.concurrent.TimeUnit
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
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowNetworkCapabilities
import testing.AppUnderTest
import testing.layOut
import testing.texts
import testing.waitFor

/** A member the stand-in holds for multiple profiles, from the sign-in on. */
@RunWith(RobolectricTestRunner::class)
class MultipleProfilesTest {

    private val app = AppUnderTest()

    @Before
    fun startBackend() = app.start()

    @After
    fun stopBackend() = app.stop()

    /** Signs farhan in and gives the reason screen his sign-in opens, while the device is offline. */
    private fun reasonScreen(): ActivityController<ROGMultipleProfileActivity> {
        // MainActivity starts first, and the login screen is built from the activity it started.
        val launcher = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val login = Robolectric.buildActivity(NewLoginActivity::class.java, shadowOf(launcher).nextStartedActivity).setup().get()
        login.findViewById<EditText>(R.id.etLogin).setText("farhan")
        login.findViewById<EditText>(R.id.etPassword).setText("farhan-pass")
        login.findViewById<Button>(R.id.btnSignIn).performClick()
        // The sign-in reply arrives asynchronously, so the test waits until login starts something
        // before checking what it was.
        waitFor { shadowOf(login).peekNextStartedActivity() != null }
        val toReason = shadowOf(login).nextStartedActivity
        assertEquals(ROGMultipleProfileActivity::class.java.name, toReason.component!!.className)
        // Returns the controller, not the activity, so a test can drive the screen's lifecycle.
        return Robolectric.buildActivity(ROGMultipleProfileActivity::class.java, toReason).setup()
    }

    /** The device is online: the reason screen checks that before it sends. */
    private fun goOnline() {
        val network = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)
        // New capabilities holding only NET_CAPABILITY_INTERNET, set on the active network.
        val online = ShadowNetworkCapabilities.newInstance().also { shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) }
        shadowOf(network).setNetworkCapabilities(network.activeNetwork, online)
    }

    @Test
    fun aFlaggedMemberGivesAReasonAtSignInAndReachesTheMatchesTab() {
        val reason = reasonScreen().get()
        goOnline()
        reason.findViewById<EditText>(R.id.edt_reason).setText("old duplicate account")
        reason.findViewById<Button>(R.id.submit_button).performClick()
        waitFor { shadowOf(reason).peekNextStartedActivity() != null }

        val home = shadowOf(reason).nextStartedActivity
        assertEquals(MainActivity::class.java.name, home.component!!.className)
        val main = Robolectric.buildActivity(MainActivity::class.java, home).setup().get()
        // His matches (women of 24 to 27) on the list's cards.
        val card = Regex("(Asha K|Meera S|Neha V)\\., \\d+")
        // matches needs the whole text to fit. For example, "Asha K., 27" fits, but "Asha K., 27
        // yrs" does not.
        waitFor { layOut(main); main.findViewById<View?>(R.id.rv_profile_card_list)?.let(::texts).orEmpty().any(card::matches) }
        // The reason is stored in farhan's settings under multiple_profiles_reason.
        assertEquals("old duplicate account", app.backend.data.state.settingsOf("farhan")["multiple_profiles_reason"])
    }

    @Test
    fun aReasonSubmittedOfflineAndThenOnlineOpensTheHomeScreenOnce() {
        val reason = reasonScreen().get()
        reason.findViewById<EditText>(R.id.edt_reason).setText("old duplicate account")
        // The first submit happens before goOnline, and the second after it.
        reason.findViewById<Button>(R.id.submit_button).performClick()
        goOnline()
        reason.findViewById<Button>(R.id.submit_button).performClick()
        waitFor { shadowOf(reason).peekNextStartedActivity() != null }

        // nextStartedActivity takes the start out of the queue, so the peek after it sees only any
        // further start.
        assertEquals(MainActivity::class.java.name, shadowOf(reason).nextStartedActivity.component!!.className)
        assertNull(shadowOf(reason).peekNextStartedActivity())
    }

    @Test
    fun leavingTheReasonScreenRightAfterItsReplyOpensNothing() {
        val screen = reasonScreen()
        goOnline()
        screen.get().findViewById<EditText>(R.id.edt_reason).setText("old duplicate account")
        val submit = screen.get().findViewById<Button>(R.id.submit_button)
        submit.performClick()
        // The reply's success shows on the button before the steps that follow it.
        waitFor { !submit.isEnabled }
        // Pauses, stops and destroys the screen while the steps after the reply may still be
        // pending.
        screen.pause().stop().destroy()
        // Runs the main looper's tasks due within two seconds, so delayed steps would have had
        // their chance.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS)
        assertNull(shadowOf(screen.get()).peekNextStartedActivity())
    }
}
