/*
 * Signs a member in and finds one profile's card in the matches list. It then sends that profile a
 * connect in two ways: from the card's connect button, and from the bar of the photo album opened
 * from the profile's page. Each test waits for the backend's record between the two members to
 * become pending, and then for the sent state to show. Views are polled with a layout pass between
 * tries.
 */
package app.velvatro.profile

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import com.zalvara.android.R
import com.zalvara.android.feature.main.MainActivity
import com.zalvara.android.feature.profile.photo_album.v2.AlbumActivity
import com.zalvara.android.feature.profile_details.ProfileDetailsFragment
import com.zalvara.android.feature.profile_details.ProfileDetailsListFragment
import com.zalvara.android.feature.profile_ui.presentation.views.ProfileCardView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testing.AppUnderTest
import testing.layOut
import testing.texts
import testing.views
import testing.waitFor

/**
 * The relationship buttons of a card in My Matches and of the photo album, from rahul's sign-in
 * on, against the backend stand-in.
 */
@RunWith(RobolectricTestRunner::class)
class CardAndAlbumButtonsTest {

    private val app = AppUnderTest()
    private lateinit var main: MainActivity

    @Before
    fun startBackend() = app.start()

    @After
    fun stopBackend() = app.stop()

    /**
     * Also sets main for the tests. It polls the laid-out window for the card whose texts include
     * the profile's name and age.
     */
    private fun ashasCard(): ProfileCardView {
        main = app.signIn("rahul")
        var card: ProfileCardView? = null
        waitFor { layOut(main); card = views(main.window.decorView, ProfileCardView::class.java).firstOrNull { "Asha K., 27" in texts(it) }; card != null }
        return card!!
    }

    @Test
    fun connectOnHerCardSendsTheRequestAndTheCardShowsItSent() {
        val buttons = ashasCard().findViewById<ViewGroup>(R.id.cta_container)
        waitFor { layOut(main); buttons.findViewById<View>(R.id.btn_connect_cta)?.isShown == true }
        buttons.findViewById<View>(R.id.btn_connect_cta).performClick()

        waitFor { app.backend.data.state.connectBetween("rahul", "asha")?.status == "pending" }
        // The sent state of a free member: the request's call, hide and ignore buttons.
        waitFor { layOut(main); buttons.findViewById<View>(R.id.btn_connect_cta) == null && buttons.findViewById<View>(R.id.btn_call)?.isShown == true }
    }

    @Test
    fun theAlbumOpenedFromHerPageSendsAConnect() {
        ashasCard().getChildAt(0).performClick()
        var page: View? = null
        // The resumed page of the detail pager is taken only once its album badge is shown, so the
        // tap below has a visible target.
        waitFor { layOut(main); page = main.supportFragmentManager.fragments.filterIsInstance<ProfileDetailsListFragment>().firstOrNull()?.childFragmentManager?.fragments?.filterIsInstance<ProfileDetailsFragment>()?.firstOrNull { it.isResumed }?.view?.takeIf { it.findViewById<View>(R.id.show_album)?.isShown == true }; page != null }
        // The album badge on her page's card opens the album.
        page!!.findViewById<View>(R.id.show_album).performClick()
        var albumIntent: Intent? = null
        // nextStartedActivity consumes each recorded start, so any non-album intent seen here is
        // dropped while polling for the album's.
        waitFor { albumIntent = shadowOf(main).nextStartedActivity?.takeIf { it.component?.className == AlbumActivity::class.java.name }; albumIntent != null }
        // Robolectric records the start but does not launch it, so the album is built and set up
        // from the captured intent.
        val bar = Robolectric.buildActivity(AlbumActivity::class.java, albumIntent).setup().get().findViewById<ViewGroup>(R.id.cta_view)
        waitFor { bar.findViewById<View>(R.id.container) != null }
        bar.findViewById<View>(R.id.container).performClick()

        waitFor { app.backend.data.state.connectBetween("rahul", "asha")?.status == "pending" }
        waitFor { bar.findViewById<View>(R.id.title) != null }
        // After the send, the bar's texts must be exactly these two, in this order.
        assertEquals(listOf("Message sent", "Take the next step"), texts(bar))
    }
}
