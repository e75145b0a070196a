/*
 * Tests the profile page a My Matches card opens. Most tests sign a member in, find a
 * ProfileCardView by its texts with the layOut, views and texts helpers, and click it. They then
 * poll with waitFor until the ProfileDetailsListFragment's resumed ProfileDetailsFragment shows
 * the expected content. Assertions cover the rendered texts, the options sheet's menuList, the
 * state read from app.backend.data.state, and the ViewPager2's position and item count. main is
 * set only by signIn, so every helper that reads it needs a sign-in first.
 */
package com.zalvara.android.feature.profile_details

import android.content.DialogInterface
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.zalvara.android.R
import com.zalvara.android.feature.main.MainActivity
import com.zalvara.android.feature.matches.SimilarProfilesCache
import com.zalvara.android.feature.matches_listing.presentation.tracking.KmmEventJourney
import com.zalvara.android.feature.profile_ui.presentation.bottomsheet.ProfileOptionsBottomSheet
import com.zalvara.android.feature.profile_ui.presentation.views.ProfileCardView
import com.zalvara.kmm.engagement.profile.data.repository.model.ProfileTypeConstants
import com.zalvara.kmm.engagement.profile.matchesListing.presentation.viewmodel.ProfileId
import jv0.MoreMatchesMenuItem
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import testing.AppUnderTest
import testing.layOut
import testing.texts
import testing.views
import testing.waitFor

/**
 * The profile page a card in My Matches opens (its card, sections and relationship bar), from the
 * sign-in on, against the backend stand-in.
 */
@RunWith(RobolectricTestRunner::class)
class ProfilePageTest {

    private val app = AppUnderTest()
    /**
     * lateinit, so reading it before signIn throws UninitializedPropertyAccessException.
     */
    private lateinit var main: MainActivity

    @Before
    fun startBackend() {
        app.start()
        // Cleared before each test. The connect test later waits for getProfiles(1) to return
        // something.
        SimilarProfilesCache().clear()
    }

    @After
    fun stopBackend() = app.stop()

    private fun signIn(member: String) {
        main = app.signIn(member)
    }

    /**
     * Looked up among the activity's top-level fragments, so it is null until a card has been
     * opened.
     */
    private fun pager() = main.supportFragmentManager.fragments.filterIsInstance<ProfileDetailsListFragment>().firstOrNull()

    /** The page in front, once its view is there. */
    private fun page(): View? = pager()?.childFragmentManager?.fragments?.filterIsInstance<ProfileDetailsFragment>()?.firstOrNull { it.isResumed }?.view

    /** Signs rahul in, taps Asha's card in My Matches and gives her page once it shows her employer. */
    private fun openAshasPage(): View {
        signIn("rahul")
        var card: ProfileCardView? = null
        // layOut runs on each poll so newly bound rows are seen. The card is matched on its
        // combined "Asha K., 27" text.
        waitFor { layOut(main); card = views(main.window.decorView, ProfileCardView::class.java).firstOrNull { "Asha K., 27" in texts(it) }; card != null }
        // The card's own layout takes the tap.
        card!!.getChildAt(0).performClick()
        // Waits for the employer text rather than only the name, so the page's sections have
        // loaded and not just its card. page() is read again because waitFor does not hand back
        // the value.
        waitFor { layOut(main); page()?.takeIf { "Infosys" in texts(it) } != null }
        return page()!!
    }

    @Test
    fun herPageShowsHerCardAndTheSectionsSheHasDataFor() {
        val page = openAshasPage()
        val shown = texts(page)

        // The name is checked exactly, while age and city are checked by prefix because more text
        // follows them on the same line.
        assertEquals("Asha K.", page.findViewById<TextView>(R.id.tv_name).text.toString())
        assertTrue(shown.toString(), shown.any { it.startsWith("27 yrs") } && shown.any { it.startsWith("Pune") })
        val sections = listOf("About Asha", "Hobbies & Interests", "Basic Details", "Contact Details", "Family Details", "Education & Career")
        // containsAll ignores order and any extra texts on the page.
        assertTrue(shown.toString(), shown.containsAll(sections + listOf("Fergusson College", "Infosys")))
    }

    @Test
    fun anotherMatchOpensAfterHerPageWasScrolledToItsEnd() {
        val page = openAshasPage()
        val rows = page.findViewById<RecyclerView>(R.id.profile_page_view)
        // The scroll to the last row (itemCount - 1) is repeated on each poll, because the row
        // count can grow as sections load. The poll stops once "You and Her" is shown.
        waitFor { rows.scrollToPosition(rows.adapter!!.itemCount - 1); layOut(main); "You and Her" in texts(page) }
        // Back returns to the My Matches list, where the next card is opened.
        main.onBackPressedDispatcher.onBackPressed()

        var card: ProfileCardView? = null
        waitFor { layOut(main); card = views(main.window.decorView, ProfileCardView::class.java).firstOrNull { "Meera S., 25" in texts(it) }; card != null }
        card!!.getChildAt(0).performClick()
        // Success is judged by the exact text of tv_name on the page now in front.
        waitFor { layOut(main); page()?.findViewById<TextView>(R.id.tv_name)?.text?.toString() == "Meera S." }
    }

    @Test
    fun theCardsOptionsButtonOpensTheOptionsOfThatRelationship() {
        openAshasPage().findViewById<View>(R.id.iv_profile_options).performClick()

        waitFor { main.supportFragmentManager.fragments.any { it is ProfileOptionsBottomSheet } }
        val sheet = main.supportFragmentManager.fragments.filterIsInstance<ProfileOptionsBottomSheet>().single()
        // Equality is on the whole list, so the order counts and any extra or missing item fails.
        val expected = listOf(MoreMatchesMenuItem.Share(), MoreMatchesMenuItem.RemoveFromShortlist(), MoreMatchesMenuItem.Block(), MoreMatchesMenuItem.Report())
        assertEquals(expected, sheet.menuList)
    }

    @Test
    fun connectInTheBarSendsTheRequestAndTheListOffersSimilarProfiles() {
        val bar = openAshasPage().findViewById<ViewGroup>(R.id.cta_view)
        // The connect button is looked up anew on each poll, since the bar may be built after the
        // page shows.
        waitFor { layOut(main); bar.findViewById<View>(R.id.btn_start_connect)?.isShown == true }
        bar.findViewById<View>(R.id.btn_start_connect).performClick()

        // connectBetween gives null until any record exists, and the wait ends only on the
        // "pending" status.
        waitFor { app.backend.data.state.connectBetween("rahul", "asha")?.status == "pending" }
        // After the request, the bar must lose the connect button but still hold other children.
        waitFor { layOut(main); bar.findViewById<View>(R.id.btn_start_connect) == null && bar.childCount > 0 }
        // A non-null getProfiles(1) means similar profiles have been cached.
        waitFor { SimilarProfilesCache().getProfiles(1) != null }
        // Back to the list, where the offer is expected.
        main.onBackPressedDispatcher.onBackPressed()
        // The offer is a snackbar, which may still be sliding in.
        waitFor { layOut(main); views(main.window.decorView, TextView::class.java).any { it.text.startsWith("We found") } }
    }

    @Test
    fun blockingFromThePageMovesThePagerToTheNextProfile() {
        openAshasPage().findViewById<View>(R.id.iv_profile_options).performClick()
        // The pager's current item is captured before blocking, so the expected move is measured
        // from Asha's position.
        val pages = pager()!!.view!!.findViewById<ViewPager2>(R.id.profile_details_pager)
        val first = pages.currentItem
        waitFor { main.supportFragmentManager.fragments.any { it is ProfileOptionsBottomSheet } }
        val sheet = main.supportFragmentManager.fragments.filterIsInstance<ProfileOptionsBottomSheet>().single()
        // The sheet's rows are in menuList order, so the index of Block is also the index of its
        // row.
        sheet.binding.suboptionsContainer.getChildAt(sheet.menuList.indexOf(MoreMatchesMenuItem.Block())).performClick()
        // Blocking asks for confirmation in an AlertDialog, and its positive button confirms.
        waitFor { (ShadowDialog.getLatestDialog() as? AlertDialog)?.isShowing == true }
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()

        // First the block must reach the backend state, then the pager must advance by exactly one
        // item.
        waitFor { "asha" in app.backend.data.state.blocked["rahul"].orEmpty() }
        waitFor { pages.currentItem == first + 1 }
    }

    @Test
    fun aProfileTheBackendDoesNotKnowShowsThePagesErrorState() {
        signIn("rahul")
        // A ProfileId whose login the backend does not hold.
        val unknown = ProfileId("nobody")
        // Launches the pager directly with a one-item id list, without going through the card
        // list.
        main.launch(ProfileDetailsListFragment.Companion.LaunchParams.LoadProfileIds(ProfileTypeConstants.matches, unknown, listOf(unknown), KmmEventJourney()))
        waitFor { page() != null }
        val loader = page()!!.findViewById<View>(R.id.loader)
        // The loader being hidden marks the end of the load attempt.
        waitFor { !loader.isShown }

        // The error state is the placeholder shown, zero rows in the page's list, and the bottom
        // bar hidden.
        assertTrue(page()!!.findViewById<View>(R.id.placeholder).isShown)
        assertEquals(0, page()!!.findViewById<RecyclerView>(R.id.profile_page_view).adapter!!.itemCount)
        assertFalse(page()!!.findViewById<View>(R.id.linear_bottom_cta).isShown)
    }

    @Test
    fun swipingToTheLastOfHerLoadedMatchesBringsTheNextPage() {
        signIn("lakshmi")
        var card: ProfileCardView? = null
        waitFor { layOut(main); card = views(main.window.decorView, ProfileCardView::class.java).firstOrNull(); card != null }
        card!!.getChildAt(0).performClick()
        var pages: ViewPager2? = null
        // pages is set inside the poll, and a count above zero means the first batch of ids has
        // arrived.
        waitFor { layOut(main); pages = pager()?.view?.findViewById(R.id.profile_details_pager); (pages?.adapter?.itemCount ?: 0) > 0 }
        // The item count before paging, used as the baseline.
        val loaded = pages!!.adapter!!.itemCount

        // Jumps to the last item without animation on each poll until the count exceeds the
        // baseline. For example, with 10 loaded, item 9 is selected and the wait ends once the
        // count passes 10.
        waitFor { pages!!.setCurrentItem(pages!!.adapter!!.itemCount - 1, false); layOut(main); pages!!.adapter!!.itemCount > loaded }
    }
}
