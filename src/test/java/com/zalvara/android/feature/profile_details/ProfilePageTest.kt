package com.zalvara.android.feature.profile_details

import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import app.profile.cache2.CountRepository
import app.profile.cache2.ProfileBannerCache
import app.profile.cache2.ProfilePagingCache
import backendstub.BackendStub
import com.zalvara.android.R
import com.zalvara.android.data.db.RoomAppDatabase
import com.zalvara.android.feature.login.NewLoginActivity
import com.zalvara.android.feature.matches.SimilarProfilesCache
import com.zalvara.android.feature.main.MainActivity
import com.zalvara.android.feature.profile_ui.presentation.views.ProfileCardView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.zalvara.android.feature.matches_listing.presentation.tracking.KmmEventJourney
import com.zalvara.kmm.engagement.profile.data.repository.model.ProfileTypeConstants
import com.zalvara.kmm.engagement.profile.matchesListing.presentation.viewmodel.ProfileId
import di.AppComponent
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
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

/**
 * The profile page a card opens, from the sign-in on, against the backend stand-in.
 */
@RunWith(RobolectricTestRunner::class)
class ProfilePageTest {

    private lateinit var backend: BackendStub

    @Before
    fun startBackend() {
        backend = BackendStub.start()
        org.robolectric.shadows.ShadowLog.stream = System.out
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

    private fun waitFor(timeoutMs: Long = 30_000, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
            Thread.sleep(20)
        }
    }

    private fun signIn(member: String): MainActivity {
        val launcher = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val login = Robolectric.buildActivity(NewLoginActivity::class.java, shadowOf(launcher).nextStartedActivity).setup().get()
        login.findViewById<EditText>(R.id.etLogin).setText(member)
        login.findViewById<EditText>(R.id.etPassword).setText("$member-pass")
        login.findViewById<Button>(R.id.btnSignIn).performClick()
        waitFor { shadowOf(login).peekNextStartedActivity() != null }
        return Robolectric.buildActivity(MainActivity::class.java, shadowOf(login).nextStartedActivity).setup().get()
    }

    private fun layOut(main: MainActivity) {
        main.window.decorView.apply {
            measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
            layout(0, 0, 1080, 1920)
        }
    }

    private fun texts(view: View, out: MutableList<String> = mutableListOf()): List<String> {
        if (view is TextView && view.isShown && view.text.isNotBlank()) out.add(view.text.toString())
        if (view is ViewGroup) for (i in 0 until view.childCount) texts(view.getChildAt(i), out)
        return out
    }

    private fun <T : View> find(view: View, type: Class<T>, test: (T) -> Boolean): T? {
        if (type.isInstance(view) && view.isShown && test(type.cast(view)!!)) return type.cast(view)
        if (view is ViewGroup) for (i in 0 until view.childCount) find(view.getChildAt(i), type, test)?.let { return it }
        return null
    }

    /** Taps the card of [name] in the list and waits for her page to be in front. */
    private fun openFromList(main: MainActivity, name: String): ProfileDetailsListFragment {
        var card: ProfileCardView? = null
        waitFor { layOut(main); card = find(main.window.decorView, ProfileCardView::class.java) { c -> texts(c).any { it.startsWith(name) } }; card != null }
        // The card's own layout takes the tap.
        card!!.getChildAt(0).performClick()
        waitFor { main.supportFragmentManager.fragments.any { it is ProfileDetailsListFragment && it.isResumed } }
        return main.supportFragmentManager.fragments.filterIsInstance<ProfileDetailsListFragment>().single()
    }

    private fun page(pager: ProfileDetailsListFragment): ProfileDetailsFragment? =
        pager.childFragmentManager.fragments.filterIsInstance<ProfileDetailsFragment>().firstOrNull { it.isResumed }

    @Test
    fun connectInTheBarSendsTheRequestAndTheListOffersSimilarProfiles() {
        val main = signIn("rahul")
        val pager = openFromList(main, "Asha K.")
        val bar = { page(pager)?.view?.findViewById<ViewGroup>(R.id.cta_view) }
        waitFor { layOut(main); bar()?.findViewById<View>(R.id.btn_start_connect)?.isShown == true }
        bar()!!.findViewById<View>(R.id.btn_start_connect).performClick()

        waitFor { backend.data.state.connectBetween("rahul", "asha")?.status == "pending" }
        waitFor { layOut(main); bar()!!.findViewById<View>(R.id.btn_start_connect) == null && bar()!!.childCount > 0 }
        waitFor { SimilarProfilesCache().getProfiles(1) != null }
        main.onBackPressedDispatcher.onBackPressed()
        waitFor { layOut(main); texts(main.window.decorView).any { it.startsWith("We found") } }
    }

    @Test
    fun blockingFromThePageMovesThePagerToTheNextProfile() {
        val main = signIn("rahul")
        val pager = openFromList(main, "Asha K.")
        val pages = pager.view!!.findViewById<ViewPager2>(R.id.profile_details_pager)
        val first = pages.currentItem
        waitFor { page(pager)?.view?.findViewById<View>(R.id.cta_view)?.isShown == true }
        // TODO: through the card's options sheet
        waitFor { backend.data.state.blocked["rahul"].orEmpty().contains("asha") }
        waitFor { pages.currentItem == first + 1 }
    }

    @Test
    fun aProfileTheBackendDoesNotKnowShowsThePagesErrorState() {
        val main = signIn("rahul")
        val unknown = ProfileId("nobody")
        main.launch(ProfileDetailsListFragment.Companion.LaunchParams.LoadProfileIds(ProfileTypeConstants.matches, unknown, listOf(unknown), KmmEventJourney()))
        waitFor { page(main.supportFragmentManager.fragments.filterIsInstance<ProfileDetailsListFragment>().single())?.view != null }
        val page = page(main.supportFragmentManager.fragments.filterIsInstance<ProfileDetailsListFragment>().single())!!
        val loader = page.view!!.findViewById<View>(R.id.loader)
        waitFor { !loader.isShown }

        assertTrue(page.view!!.findViewById<View>(R.id.placeholder).isShown)
        assertEquals(0, page.view!!.findViewById<RecyclerView>(R.id.profile_page_view).adapter!!.itemCount)
        assertFalse(page.view!!.findViewById<View>(R.id.linear_bottom_cta).isShown)
    }
}
