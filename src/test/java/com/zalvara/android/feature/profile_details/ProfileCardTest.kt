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
import com.zalvara.android.feature.main.MainActivity
import com.zalvara.android.feature.profile_ui.presentation.bottomsheet.ProfileOptionsBottomSheet
import com.zalvara.android.feature.profile_ui.presentation.views.ProfileCardView
import di.AppComponent
import jv0.MoreMatchesMenuItem
import org.junit.After
import org.junit.Assert.assertEquals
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
 * The profile page a card in My Matches opens: its card and its sections, against the backend stand-in.
 */
@RunWith(RobolectricTestRunner::class)
class ProfileCardTest {

    private lateinit var backend: BackendStub

    @Before
    fun startBackend() {
        backend = BackendStub.start()
        System.setProperty("zalvara.api.base", backend.baseUrl)
        RoomAppDatabase.destroyInstance()
        listOf(ProfilePagingCache, ProfileBannerCache, CountRepository).forEach { it.logout() }
        AppComponent.get().authCredentialRepo.get().logout()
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

    private fun texts(view: View): List<String> = views(view, TextView::class.java).filter { it.isShown && it.text.isNotBlank() }.map { it.text.toString() }

    private fun <T : View> views(view: View, type: Class<T>): List<T> =
        listOfNotNull(type.takeIf { it.isInstance(view) }?.cast(view)) +
            if (view is ViewGroup) (0 until view.childCount).flatMap { views(view.getChildAt(it), type) } else emptyList()

    /** Signs rahul in, taps Asha's card in My Matches and gives the main screen once her page shows her employer. */
    private fun openAshasPage(): Pair<MainActivity, View> {
        val launcher = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val login = Robolectric.buildActivity(NewLoginActivity::class.java, shadowOf(launcher).nextStartedActivity).setup().get()
        login.findViewById<EditText>(R.id.etLogin).setText("rahul")
        login.findViewById<EditText>(R.id.etPassword).setText("rahul-pass")
        login.findViewById<Button>(R.id.btnSignIn).performClick()
        waitFor { shadowOf(login).peekNextStartedActivity() != null }
        val main = Robolectric.buildActivity(MainActivity::class.java, shadowOf(login).nextStartedActivity).setup().get()
        val layOut = {
            main.window.decorView.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
            main.window.decorView.layout(0, 0, 1080, 1920)
        }
        var card: ProfileCardView? = null
        waitFor { layOut(); card = views(main.window.decorView, ProfileCardView::class.java).firstOrNull { "Asha K., 27" in texts(it) }; card != null }
        card!!.getChildAt(0).performClick()
        var page: View? = null
        waitFor { layOut(); page = main.findViewById<View?>(R.id.profile_page_view)?.takeIf { "Infosys" in texts(it) }; page != null }
        return main to page!!
    }

    @Test
    fun herPageShowsHerCardAndTheSectionsSheHasDataFor() {
        val (_, page) = openAshasPage()
        val shown = texts(page)

        assertEquals("Asha K.", page.findViewById<TextView>(R.id.tv_name).text.toString())
        assertTrue(shown.toString(), shown.any { it.startsWith("27 yrs") } && shown.any { it.startsWith("Pune") })
        val sections = listOf("About Asha", "Hobbies & Interests", "Basic Details", "Contact Details", "Family Details", "Education & Career")
        assertTrue(shown.toString(), shown.containsAll(sections + listOf("Fergusson College", "Infosys")))
    }

    @Test
    fun theCardsOptionsButtonOpensTheOptionsOfThatRelationship() {
        val (main, page) = openAshasPage()
        page.findViewById<View>(R.id.iv_profile_options).performClick()

        waitFor { main.supportFragmentManager.fragments.any { it is ProfileOptionsBottomSheet } }
        val sheet = main.supportFragmentManager.fragments.filterIsInstance<ProfileOptionsBottomSheet>().single()
        val expected = listOf(MoreMatchesMenuItem.Share(), MoreMatchesMenuItem.RemoveFromShortlist(), MoreMatchesMenuItem.Block(), MoreMatchesMenuItem.Report())
        assertEquals(expected, sheet.menuList)
    }
}
