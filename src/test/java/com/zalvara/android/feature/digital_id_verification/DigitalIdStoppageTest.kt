/*
 * Tests the digital-ID screen that starts after arjun signs in. It covers skipping it, choosing
 * Aadhaar to open the address the backend gives, and the picker sheet after the activity is
 * recreated. signInToTheIdScreen checks that the launcher started RegDigitalIdVerificationActivity
 * and builds it from that intent. It keeps the activity's controller in idScreenController so a
 * test can recreate it later, and it takes the screen's only fragment as the page.
 */
package com.zalvara.android.feature.digital_id_verification

import android.content.Intent
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zalvara.android.R
import com.zalvara.android.feature.digital_id_verification.presentation.reg_flow.activity.RegDigitalIdVerificationActivity
import com.zalvara.android.feature.digital_id_verification.presentation.reg_flow.fragment.reg_verfy_profile_fragment.RegVerifyProfileFragment
import com.zalvara.android.feature.digital_id_verification.presentation.select_id_to_verify_layer.IdOptionPicker
import com.zalvara.android.feature.main.MainActivity
import di.AppComponent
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
import org.robolectric.android.controller.ActivityController
import testing.AppUnderTest
import testing.views
import testing.waitFor

/**
 * The digital-ID stoppage after sign-in, for a member whose view configuration on the backend
 * stand-in turns it on (arjun).
 */
@RunWith(RobolectricTestRunner::class)
class DigitalIdStoppageTest {

    private val app = AppUnderTest()
    /**
     * Set only by signInToTheIdScreen, and reassigned when a test signs in a second time. Reading
     * it before the first sign-in throws.
     */
    private lateinit var idScreenController: ActivityController<RegDigitalIdVerificationActivity>

    @Before
    fun startBackend() = app.start()

    @After
    fun stopBackend() = app.stop()

    /** Signs arjun in and opens the ID screen the launcher started; gives the launcher and the screen's page. */
    private fun signInToTheIdScreen(): Pair<MainActivity, RegVerifyProfileFragment> {
        val main = app.signIn("arjun")
        val started = shadowOf(main).nextStartedActivity
        // Checks the class name before building the screen, so a sign-in that starts anything else
        // fails here.
        assertEquals(RegDigitalIdVerificationActivity::class.java.name, started.component!!.className)
        idScreenController = Robolectric.buildActivity(RegDigitalIdVerificationActivity::class.java, started).setup()
        // single() fails if the screen holds any fragment besides the page.
        return main to idScreenController.get().supportFragmentManager.fragments.single() as RegVerifyProfileFragment
    }

    @Test
    fun skipGoesOnToTheMatchesTabAndTheScreenComesBackOnlyAtTheNextSignIn() {
        val (main, page) = signInToTheIdScreen()
        page.binding.B.performClick()

        // Asserted without waiting, so the screen must already be finishing when the click
        // returns.
        assertTrue(page.requireActivity().isFinishing)
        // The matches tab counts as shown once its list's adapter has any item. A missing list
        // counts as 0, and the wait goes on.
        waitFor { (main.findViewById<RecyclerView?>(R.id.rv_profile_card_list)?.adapter?.itemCount ?: 0) > 0 }
        // The launcher opened again in the same sign-in starts nothing; the next sign-in opens the ID screen again.
        assertNull(shadowOf(Robolectric.buildActivity(MainActivity::class.java).setup().get()).nextStartedActivity)
        // Logs out through the app's own credential repository, so the following signIn is a new
        // sign-in.
        AppComponent.get().authCredentialRepo.get().logout()
        // This repeats the class check, so it fails unless the ID screen opens again.
        signInToTheIdScreen()
    }

    @Test
    fun selectIdOpensTheVerificationAddressTheBackendReturns() {
        val (_, page) = signInToTheIdScreen()
        val idScreen = page.requireActivity()
        page.binding.A.performClick()
        var aadhaar: TextView? = null
        // Looks for the Aadhaar option by its string resource among the first child fragment's
        // text views. It stays null until the sheet's view exists.
        waitFor {
            // The picker sheet the page opened.
            aadhaar = page.childFragmentManager.fragments.firstOrNull()?.view
                ?.let { views(it, TextView::class.java) }?.firstOrNull { it.text.toString() == idScreen.getString(R.string.id_option_aadhaar) }
            aadhaar != null
        }
        aadhaar!!.performClick()

        // peek leaves the intent on the list for the next line to take off.
        waitFor { shadowOf(idScreen).peekNextStartedActivity() != null }
        val opened = shadowOf(idScreen).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, opened.action)
        // Only the start of the url is compared: base url, digital-id/aadhaar/arjun and the
        // callback_url prefix. The data string is passed as the failure message.
        assertTrue(opened.dataString, opened.dataString!!.startsWith("${app.backend.baseUrl}digital-id/aadhaar/arjun?callback_url=zalvara"))
    }

    @Test
    fun aPickerSheetTheSystemRecreatesClosesItself() {
        val (_, page) = signInToTheIdScreen()
        page.binding.A.performClick()
        // Waits until the picker sheet is a child of the page before recreating.
        waitFor { page.childFragmentManager.fragments.any { it is IdOptionPicker } }

        // Recreated, the sheet has lost the page's launcher; the member picks again from a new one.
        val restored = idScreenController.recreate().get().supportFragmentManager.fragments.single() as RegVerifyProfileFragment
        // The new page's child fragments must end up with no picker left among them.
        waitFor { restored.childFragmentManager.fragments.none { it is IdOptionPicker } }
    }
}
