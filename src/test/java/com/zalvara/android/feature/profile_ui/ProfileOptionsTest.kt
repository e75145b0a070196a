/*
 * Exercises the options sheet of Neha's card in rahul's My Matches. nehasOptions lays the screen
 * out at a short height and scrolls the list to its end until Neha's card is bound. It then waits
 * for the list to settle, clicks the card's options button and returns the single
 * ProfileOptionsBottomSheet. Tests tap a row through tap and poll the state the app's requests
 * leave behind for shortlist, block and report. Two tests check the sheet across a saved activity
 * state and across recreation from saved state.
 */
package com.zalvara.android.feature.profile_ui

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.RadioGroup
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import androidx.test.platform.app.InstrumentationRegistry
import com.zalvara.android.R
import com.zalvara.android.feature.main.MainActivity
import com.zalvara.android.feature.matches_listing.presentation.fragment.MatchesListingFragment
import com.zalvara.android.feature.profile_ui.presentation.bottomsheet.ProfileOptionsBottomSheet
import com.zalvara.android.feature.profile_ui.presentation.views.ProfileCardView
import com.zalvara.android.feature.report_misuse.ReportMisuseActivity
import java.io.ByteArrayInputStream
import jv0.MoreMatchesMenuItem
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import testing.AppUnderTest
import testing.layOut
import testing.texts
import testing.swipeToEnd
import testing.views
import testing.waitFor
import testing.waitForQuietList

/**
 * The options of a card in rahul's My Matches (shortlist, block, report) against the backend
 * stand-in.
 */
@RunWith(RobolectricTestRunner::class)
class ProfileOptionsTest {

    private val app = AppUnderTest()
    private lateinit var main: MainActivity
    /**
     * A getter, so every read goes to app.backend.data.state anew instead of a value taken when
     * the test object is built.
     */
    private val state get() = app.backend.data.state

    @Before
    fun startBackend() = app.start()

    @After
    fun stopBackend() = app.stop()

    private fun shown(): List<String> = texts(main.findViewById(R.id.rv_profile_card_list))

    /** Signs rahul in, taps the options button of Neha's card and gives the sheet. */
    private fun nehasOptions(): ProfileOptionsBottomSheet {
        main = app.signIn("rahul")
        var card: ProfileCardView? = null
        // Neha is on the list's second page, which comes when the list is scrolled to its end (on a
        // screen short enough for the first page to scroll).
        waitFor {
            layOut(main, 600)
            // The swipe is repeated on each poll, because the second page only arrives after a
            // scroll has reached the end.
            main.findViewById<RecyclerView?>(R.id.rv_profile_card_list)?.let(::swipeToEnd)
            views(main.window.decorView, ProfileCardView::class.java).any { "Neha V., 24" in texts(it) }
        }
        // A row the list changes is bound anew, and the card it leaves takes its sheet's answers with it.
        waitForQuietList(main.findViewById(R.id.rv_profile_card_list))
        // The card is found again after the list has gone quiet, so the click goes to the row as
        // it is bound now.
        waitFor {
            layOut(main, 600)
            card = views(main.window.decorView, ProfileCardView::class.java).firstOrNull { "Neha V., 24" in texts(it) }
            card != null
        }
        // ib_options is the card's own options button, not the page's.
        card!!.findViewById<View>(R.id.ib_options).performClick()
        waitFor { main.supportFragmentManager.fragments.any { it is ProfileOptionsBottomSheet } }
        return main.supportFragmentManager.fragments.filterIsInstance<ProfileOptionsBottomSheet>().single()
    }

    /**
     * The sheet's row views follow menuList order, so an item's index is its child index. For
     * example, in a menu of Share, AddToShortlist, Block and Report, Block is child 2.
     */
    private fun ProfileOptionsBottomSheet.tap(item: MoreMatchesMenuItem) =
        binding.suboptionsContainer.getChildAt(menuList.indexOf(item)).performClick()

    @Test
    fun aProfileNeverShortlistedOffersShortlistAndShortlistingPutsHerOnHisList() {
        val sheet = nehasOptions()
        // The failure message prints the actual menu.
        assertTrue(sheet.menuList.toString(), MoreMatchesMenuItem.AddToShortlist() in sheet.menuList)

        sheet.tap(MoreMatchesMenuItem.AddToShortlist())
        // orEmpty keeps the wait going while rahul has no shortlist entry at all.
        waitFor { "neha" in state.shortlisted["rahul"].orEmpty() }
    }

    @Test
    fun aRowTappedAsTheAppGoesToTheBackgroundStillActsAndTheSheetCloses() {
        val sheet = nehasOptions()
        sheet.tap(MoreMatchesMenuItem.AddToShortlist())
        // Saves the activity state right after the tap. From then on the FragmentManager counts
        // its state as saved, and the test checks that the shortlist still reaches the backend and
        // that the sheet still leaves.
        InstrumentationRegistry.getInstrumentation().callActivityOnSaveInstanceState(main, Bundle())
        waitFor { "neha" in state.shortlisted["rahul"].orEmpty() }
        waitFor { !sheet.isAdded }
    }

    @Test
    fun aSheetTheSystemRecreatesClosesItself() {
        val sheet = nehasOptions()
        // A new sheet gets the first sheet's saved state, the first is dismissed, and the new one
        // is shown under the tag "options".
        val recreated = ProfileOptionsBottomSheet()
        recreated.setInitialSavedState(main.supportFragmentManager.saveFragmentInstanceState(sheet))
        sheet.dismiss()
        recreated.show(main.supportFragmentManager, "options")
        // Makes the show take effect now instead of on a later loop pass.
        main.supportFragmentManager.executePendingTransactions()
        waitFor { !recreated.isAdded }
        // Once the recreated sheet has left, no options sheet of any kind may remain.
        assertFalse(main.supportFragmentManager.fragments.any { it is ProfileOptionsBottomSheet })
    }

    @Test
    fun blockingNehaTakesHerOutOfHisMatches() {
        nehasOptions().tap(MoreMatchesMenuItem.Block())
        // getLatestDialog gives the most recently created dialog, and the wait ends once it is a
        // showing AlertDialog.
        waitFor { (ShadowDialog.getLatestDialog() as? AlertDialog)?.isShowing == true }
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        waitFor { "neha" in state.blocked["rahul"].orEmpty() }

        // The list's pull to refresh.
        FragmentManager.findFragment<MatchesListingFragment>(main.findViewById(R.id.rv_profile_card_list)).onRefresh()
        // getValue throws if the key is absent. The wait ends once the saved list no longer holds
        // Neha.
        waitFor { "neha" !in state.savedLists.getValue("rahul:my_matches").logins }
        // The tall 5000 layout binds many rows, so Neha would show if she were still listed.
        // Requiring Asha means an empty list fails.
        waitFor { layOut(main, 5000); "Asha K., 27" in shown() && shown().none { it.startsWith("Neha") } }
    }

    @Test
    fun aReportWithAReasonAndAPhotoIsStoredOnTheStandIn() {
        nehasOptions().tap(MoreMatchesMenuItem.Report())
        // peek leaves the started activity in the queue, and the next line takes it.
        waitFor { shadowOf(main).peekNextStartedActivityForResult()?.intent?.component?.className == ReportMisuseActivity::class.java.name }
        val opened = shadowOf(main).nextStartedActivityForResult
        // Robolectric does not start the report screen on its own, so it is built from the intent
        // the tap started.
        val report = Robolectric.buildActivity(ReportMisuseActivity::class.java, opened.intent).setup().get()
        report.findViewById<RadioGroup>(R.id.rg_reasons).getChildAt(0).performClick()
        report.findViewById<EditText>(R.id.et_message).setText("Not a real person")
        val photo = Uri.parse("content://media/external/images/media/7")
        // The content URI is registered with three bytes, so reads through the resolver get them.
        shadowOf(report.contentResolver).registerInputStream(photo, ByteArrayInputStream(byteArrayOf(1, 2, 3)))
        report.findViewById<View>(R.id.btn_attach).performClick()
        // The attach button starts a picker for result. The test answers it with RESULT_OK and the
        // photo URI as its data.
        shadowOf(report).receiveResult(shadowOf(report).nextStartedActivityForResult.intent, Activity.RESULT_OK, Intent().setData(photo))
        // A non-empty attached label means the photo was accepted.
        waitFor { report.findViewById<TextView>(R.id.tv_attached).text.isNotEmpty() }
        report.findViewById<View>(R.id.btn_submit).performClick()
        // Hands the report screen's result back to main as the answer to the request that opened
        // it.
        shadowOf(main).receiveResult(opened.intent, shadowOf(report).resultCode, shadowOf(report).resultIntent)

        // Waits for exactly one report that also has file paths.
        waitFor { state.misuseReports.singleOrNull()?.filePaths?.isNotEmpty() == true }
        val stored = state.misuseReports.single()
        // The title corresponds to the first reason, which the test clicked.
        assertEquals(listOf("rahul", "neha", "Member Misuse -Fake profile", "Not a real person"), listOf(stored.from, stored.about, stored.title, stored.message))
        // Each stored path is the same fixed prefix plus a name from misuseFiles, in the same
        // order.
        assertEquals(state.misuseFiles.map { "https://files.example/$it" }, stored.filePaths)
    }
}
