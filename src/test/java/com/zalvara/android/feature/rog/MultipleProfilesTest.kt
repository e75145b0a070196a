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
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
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

    @Test
    fun aFlaggedMemberGivesAReasonAtSignInAndReachesTheMatchesTab() {
        val launcher = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val login = Robolectric.buildActivity(NewLoginActivity::class.java, shadowOf(launcher).nextStartedActivity).setup().get()
        login.findViewById<EditText>(R.id.etLogin).setText("farhan")
        login.findViewById<EditText>(R.id.etPassword).setText("farhan-pass")
        login.findViewById<Button>(R.id.btnSignIn).performClick()
        waitFor { shadowOf(login).peekNextStartedActivity() != null }

        // The device is online: the reason screen checks that before it sends.
        val network = login.getSystemService(ConnectivityManager::class.java)
        val online = ShadowNetworkCapabilities.newInstance().also { shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) }
        shadowOf(network).setNetworkCapabilities(network.activeNetwork, online)
        val toReason = shadowOf(login).nextStartedActivity
        assertEquals(ROGMultipleProfileActivity::class.java.name, toReason.component!!.className)
        val reason = Robolectric.buildActivity(ROGMultipleProfileActivity::class.java, toReason).setup().get()
        reason.findViewById<EditText>(R.id.edt_reason).setText("old duplicate account")
        reason.findViewById<Button>(R.id.submit_button).performClick()
        waitFor { shadowOf(reason).peekNextStartedActivity() != null }

        val home = shadowOf(reason).nextStartedActivity
        assertEquals(MainActivity::class.java.name, home.component!!.className)
        val main = Robolectric.buildActivity(MainActivity::class.java, home).setup().get()
        // His matches (women of 24 to 27) on the list's cards.
        val card = Regex("(Asha K|Meera S|Neha V)\\., \\d+")
        waitFor { layOut(main); main.findViewById<View?>(R.id.rv_profile_card_list)?.let(::texts).orEmpty().any(card::matches) }
        assertEquals("old duplicate account", app.backend.data.state.settingsOf("farhan")["multiple_profiles_reason"])
    }
}
