/*
 * Signs neha in and builds the activity that the main screen starts as PayToStayActivity, because
 * Robolectric only records started intents. The page has to show the days left and the premium
 * call to action. Its skip button must then finish the page while the main screen stays open with
 * its sub-tabs shown. Teardown clears stored experiments, because the component outlives a test.
 */
package com.zalvara.android.feature.main.pay2stay

import android.view.View
import com.zalvara.android.R
import di.AppComponent
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testing.AppUnderTest
import testing.layOut
import testing.texts
import testing.waitFor

/** The pay-to-stay stop page the main screen opens for a member the launch data flags. */
@RunWith(RobolectricTestRunner::class)
class PayToStayTest {

    private val app = AppUnderTest()

    @Before
    fun startBackend() = app.start()

    @After
    fun stopBackend() {
        app.stop()
        AppComponent.get().prefSaverOld.get().clear()
    }

    @Test
    fun aFlaggedMemberSeesTheStopPageAndSkipReturnsToTheMatchesTab() {
        // neha has 3 days left in the stand-in's data.
        val main = app.signIn("neha")
        val page = Robolectric.buildActivity(PayToStayActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        // Texts must match as whole strings, so the count "3" and "days left" are separate views.
        waitFor { layOut(page); texts(page.window.decorView).containsAll(listOf("3", "days left", "Go Premium")) }

        page.findViewById<View>(R.id.btn_skip).performClick()

        assertTrue(page.isFinishing)
        // The main activity is still running and shows its sub-tabs, so skipping only closed the
        // stop page.
        assertTrue(!main.isFinishing && main.findViewById<View>(R.id.main_sub_tabs).isShown)
    }
}
