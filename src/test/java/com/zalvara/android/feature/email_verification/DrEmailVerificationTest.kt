/*
 * Tests the Daily email page for rahul after setting his email_verified setting to N on the
 * backend. Confirming resends the mail and moves the pager to the recommendations. An invalid
 * address shows an error and sends nothing, and a new valid address is stored but stays
 * unconfirmed. openEmailPage selects the first sub-tab and searches the whole fragment tree for
 * the resumed page.
 */
package com.zalvara.android.feature.email_verification

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.zalvara.android.R
import com.zalvara.android.feature.email_verification.presentation.dr_email_verification.fragment.DrEmailVerificationFragment
import com.zalvara.android.feature.main.MainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testing.AppUnderTest
import testing.waitFor

/** The daily email page of a member whose email is unconfirmed, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class DrEmailVerificationTest {

    private val app = AppUnderTest()
    /**
     * A getter, so each read fetches the current backend state rather than a value captured when
     * the test was created.
     */
    private val state get() = app.backend.data.state

    @Before
    fun startBackend() {
        app.start()
        // Set after the backend starts and before anyone signs in.
        state.settingsOf("rahul")["email_verified"] = "N"
    }

    @After
    fun stopBackend() = app.stop()

    /**
     * Walks child fragment managers depth first, so pages nested inside tabs or pagers are found.
     * Each fragment is listed before its descendants.
     */
    private fun fragments(fm: FragmentManager): List<Fragment> = fm.fragments.flatMap { listOf(it) + fragments(it.childFragmentManager) }

    /** Signs rahul in and opens Daily, whose first page shows the address he gave. */
    private fun openEmailPage(): Pair<MainActivity, DrEmailVerificationFragment> {
        val main = app.signIn("rahul")
        main.findViewById<TabLayout>(R.id.main_sub_tabs).getTabAt(0)!!.select()
        var page: DrEmailVerificationFragment? = null
        waitFor {
            page = fragments(main.supportFragmentManager).filterIsInstance<DrEmailVerificationFragment>().firstOrNull { it.isResumed }
            page?.binding?.email?.text?.toString() == "rahul@example.com"
        }
        return main to page!!
    }

    @Test
    fun confirmSendsTheMailAgainAndMovesOnToTheRecommendations() {
        val (main, page) = openEmailPage()
        page.binding.button.performClick()
        // Exactly one confirmation mail must be counted for rahul.
        waitFor { state.emailConfirmationsSent["rahul"] == 1 }
        // The recommendations are the pager's second page, index 1.
        waitFor { main.findViewById<ViewPager2>(R.id.profile_details_pager).currentItem == 1 }
        // Confirming the shown address stores no email setting for rahul.
        assertNull(state.settingsOf("rahul")["email"])
    }

    @Test
    fun anInvalidAddressShowsTheErrorAndIsNotSentWhileANewOneIsStoredUnconfirmed() {
        val (_, page) = openEmailPage()
        page.binding.email.setText("rahul@")
        page.binding.button.performClick()
        // The error is the field's own error text, compared with the string resource.
        waitFor { page.binding.email.error?.toString() == page.getString(R.string.dr_email_invalid) }
        // rahul has no entry at all, not even a zero count.
        assertNull(state.emailConfirmationsSent["rahul"])

        page.binding.email.setText("rahul.k@example.com")
        page.binding.button.performClick()
        waitFor { state.settingsOf("rahul")["email"] == "rahul.k@example.com" }
        // Storing the new address leaves email_verified at N.
        assertEquals("N", state.settingsOf("rahul")["email_verified"])
    }
}
