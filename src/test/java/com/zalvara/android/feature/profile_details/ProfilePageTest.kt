package com.zalvara.android.feature.profile_details

import android.content.DialogInterface
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.profile.cache2.CountRepository
import app.profile.cache2.ProfileBannerCache
import app.profile.cache2.ProfilePagingCache
import backendstub.BackendStub
import com.zalvara.android.R
import com.zalvara.android.data.db.RoomAppDatabase
import com.zalvara.android.feature.login.NewLoginActivity
import com.zalvara.android.feature.main.MainActivity
import com.zalvara.android.feature.matches.SimilarProfilesCache
import com.zalvara.android.feature.matches_listing.presentation.tracking.KmmEventJourney
import com.zalvara.android.feature.profile_ui.presentation.bottomsheet.ProfileOptionsBottomSheet
import com.zalvara.android.feature.profile_ui.presentation.views.ProfileCardView
import com.zalvara.kmm.engagement.profile.data.repository.model.ProfileTypeConstants
import com.zalvara.kmm.engagement.profile.matchesListing.presentation.viewmodel.ProfileId
import di.AppComponent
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
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

/**
 * The profile page a card in My Matches opens (its card, sections and relationship bar), from the
 * sign-in on, against the backend stand-in.
 */
@RunWith(RobolectricTestRunner::class)
class ProfilePageTest {

    private lateinit var backend: BackendStub
    private lateinit var main: MainActivity

    @Before
    fun startBackend() {
        backend = BackendStub.start()
        System.setProperty("zalvara.api.base", backend.baseUrl)
        RoomAppDatabase.destroyInstance()
        listOf(ProfilePagingCache, ProfileBannerCache, CountRepository).forEach { it.logout() }
        AppComponent.get().authCredentialRepo.get().logout()
        SimilarProfilesCache().clear()
    }

    @After
    fun stopBackend() {
        backend.stop()
        System.clearProperty("zalvara.api.base")
    }

    private fun waitFor(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 30_000
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
            Thread.sleep(20)
        }
    }

    private fun layOut() {
        main.window.decorView.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        main.window.decorView.layout(0, 0, 1080, 1920)
    }

    private fun texts(view: View): List<String> = views(view, TextView::class.java).filter { it.isShown && it.text.isNotBlank() }.map { it.text.toString() }

    private fun <T : View> views(view: View, type: Class<T>): List<T> =
        listOfNotNull(type.takeIf { it.isInstance(view) }?.cast(view)) +
            if (view is ViewGroup) (0 until view.childCount).flatMap { views(view.getChildAt(it), type) } else emptyList()

    private fun signIn(member: String) {
        val launcher = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val login = Robolectric.buildActivity(NewLoginActivity::class.java, shadowOf(launcher).nextStartedActivity).setup().get()
        login.findViewById<EditText>(R.id.etLogin).setText(member)
        login.findViewById<EditText>(R.id.etPassword).setText("$member-pass")
        login.findViewById<Button>(R.id.btnSignIn).performClick()
        waitFor { shadowOf(login).peekNextStartedActivity() != null }
        main = Robolectric.buildActivity(MainActivity::class.java, shadowOf(login).nextStartedActivity).setup().get()
    }

    private fun pager() = main.supportFragmentManager.fragments.filterIsInstance<ProfileDetailsListFragment>().firstOrNull()

    /** The page in front, once its view is there. */
    private fun page(): View? = pager()?.childFragmentManager?.fragments?.filterIsInstance<ProfileDetailsFragment>()?.firstOrNull { it.isResumed }?.view

    /** Signs rahul in, taps Asha's card in My Matches and gives her page once it shows her employer. */
    private fun openAshasPage(): View {
        signIn("rahul")
        var card: ProfileCardView? = null
        waitFor { layOut(); card = views(main.window.decorView, ProfileCardView::class.java).firstOrNull { "Asha K., 27" in texts(it) }; card != null }
        // The card's own layout takes the tap.
        card!!.getChildAt(0).performClick()
        waitFor { layOut(); page()?.takeIf { "Infosys" in texts(it) } != null }
        return page()!!
    }

    @Test
    fun herPageShowsHerCardAndTheSectionsSheHasDataFor() {
        val page = openAshasPage()
        val shown = texts(page)

        assertEquals("Asha K.", page.findViewById<TextView>(R.id.tv_name).text.toString())
        assertTrue(shown.toString(), shown.any { it.startsWith("27 yrs") } && shown.any { it.startsWith("Pune") })
        val sections = listOf("About Asha", "Hobbies & Interests", "Basic Details", "Contact Details", "Family Details", "Education & Career")
        assertTrue(shown.toString(), shown.containsAll(sections + listOf("Fergusson College", "Infosys")))
    }

    @Test
    fun theCardsOptionsButtonOpensTheOptionsOfThatRelationship() {
        openAshasPage().findViewById<View>(R.id.iv_profile_options).performClick()

        waitFor { main.supportFragmentManager.fragments.any { it is ProfileOptionsBottomSheet } }
        val sheet = main.supportFragmentManager.fragments.filterIsInstance<ProfileOptionsBottomSheet>().single()
        val expected = listOf(MoreMatchesMenuItem.Share(), MoreMatchesMenuItem.RemoveFromShortlist(), MoreMatchesMenuItem.Block(), MoreMatchesMenuItem.Report())
        assertEquals(expected, sheet.menuList)
    }

    @Test
    fun connectInTheBarSendsTheRequestAndTheListOffersSimilarProfiles() {
        val bar = openAshasPage().findViewById<ViewGroup>(R.id.cta_view)
        waitFor { layOut(); bar.findViewById<View>(R.id.btn_start_connect)?.isShown == true }
        bar.findViewById<View>(R.id.btn_start_connect).performClick()

        waitFor { backend.data.state.connectBetween("rahul", "asha")?.status == "pending" }
        waitFor { layOut(); bar.findViewById<View>(R.id.btn_start_connect) == null && bar.childCount > 0 }
        waitFor { SimilarProfilesCache().getProfiles(1) != null }
        main.onBackPressedDispatcher.onBackPressed()
        // The offer is a snackbar, which may still be sliding in.
        waitFor { layOut(); views(main.window.decorView, TextView::class.java).any { it.text.startsWith("We found") } }
    }

    @Test
    fun blockingFromThePageMovesThePagerToTheNextProfile() {
        openAshasPage().findViewById<View>(R.id.iv_profile_options).performClick()
        val pages = pager()!!.view!!.findViewById<ViewPager2>(R.id.profile_details_pager)
        val first = pages.currentItem
        waitFor { main.supportFragmentManager.fragments.any { it is ProfileOptionsBottomSheet } }
        val sheet = main.supportFragmentManager.fragments.filterIsInstance<ProfileOptionsBottomSheet>().single()
        sheet.binding.suboptionsContainer.getChildAt(sheet.menuList.indexOf(MoreMatchesMenuItem.Block())).performClick()
        waitFor { (ShadowDialog.getLatestDialog() as? AlertDialog)?.isShowing == true }
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()

        waitFor { "asha" in backend.data.state.blocked["rahul"].orEmpty() }
        waitFor { pages.currentItem == first + 1 }
    }

    @Test
    fun aProfileTheBackendDoesNotKnowShowsThePagesErrorState() {
        signIn("rahul")
        val unknown = ProfileId("nobody")
        main.launch(ProfileDetailsListFragment.Companion.LaunchParams.LoadProfileIds(ProfileTypeConstants.matches, unknown, listOf(unknown), KmmEventJourney()))
        waitFor { page() != null }
        val loader = page()!!.findViewById<View>(R.id.loader)
        waitFor { !loader.isShown }

        assertTrue(page()!!.findViewById<View>(R.id.placeholder).isShown)
        assertEquals(0, page()!!.findViewById<RecyclerView>(R.id.profile_page_view).adapter!!.itemCount)
        assertFalse(page()!!.findViewById<View>(R.id.linear_bottom_cta).isShown)
    }
}
