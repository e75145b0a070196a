package app.engagement.cta2

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import backendstub.RequestEndpoints
import com.zalvara.android.R
import com.zalvara.android.feature.main.MainActivity
import com.zalvara.android.feature.profile_details.ProfileDetailsFragment
import com.zalvara.android.feature.profile_details.ProfileDetailsListFragment
import com.zalvara.android.feature.profile_ui.presentation.views.ProfileCardView
import java.net.HttpURLConnection
import java.net.URL
import org.junit.After
import org.junit.Assert.assertEquals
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
 * The relationship bar of the profile page as members use it, against the backend stand-in: the
 * tap processor runs the accept, remind and super-connect strategies.
 */
@RunWith(RobolectricTestRunner::class)
class RelationshipButtonsTest {

    private val app = AppUnderTest()
    private lateinit var main: MainActivity

    @Before
    fun startBackend() = app.start()

    @After
    fun stopBackend() = app.stop()

    /** [from] sends [to] a connect through the stand-in's `api/requests`. */
    private fun connect(from: String, to: String) = (URL("${app.backend.baseUrl}api/requests/$from").openConnection() as HttpURLConnection).run {
        requestMethod = "POST"
        doOutput = true
        outputStream.use { it.write("""{"data": {"profileid": "$to", "type": "connect"}}""".toByteArray()) }
        assertEquals(200, responseCode)
    }

    /** Signs [member] in, taps the card showing [card] in My Matches and gives the bar of that page. */
    private fun barOf(member: String, card: String): ViewGroup {
        main = app.signIn(member)
        var cardView: ProfileCardView? = null
        waitFor { layOut(main, 6000); cardView = views(main.window.decorView, ProfileCardView::class.java).firstOrNull { card in texts(it) }; cardView != null }
        cardView!!.getChildAt(0).performClick()
        var bar: ViewGroup? = null
        waitFor {
            val pager = main.supportFragmentManager.fragments.filterIsInstance<ProfileDetailsListFragment>().firstOrNull()
            val page = pager?.childFragmentManager?.fragments?.filterIsInstance<ProfileDetailsFragment>()?.firstOrNull { it.isResumed }
            bar = page?.view?.findViewById(R.id.cta_view)
            bar != null
        }
        return bar!!
    }

    /** Taps the button [id] of [bar] once it shows. */
    private fun tap(bar: ViewGroup, id: Int) {
        waitFor { layOut(main); bar.findViewById<View>(id)?.isShown == true }
        bar.findViewById<View>(id)!!.performClick()
    }

    @Test
    fun ashaAcceptsRahulsRequestFromHisPageAndBothSeeItAccepted() {
        connect("rahul", "asha")
        val bar = barOf("asha", "Rahul J., 29")
        tap(bar, R.id.btn_accept)

        waitFor { app.backend.data.state.connectBetween("rahul", "asha")?.status == "accepted" }
        waitFor { layOut(main); bar.findViewById<View>(R.id.btn_accept) == null && bar.findViewById<View>(R.id.btn_send)?.isShown == true }
        // What rahul's app reads for Asha from now on.
        assertEquals("profile_accepted", RequestEndpoints.statusFor(app.backend.data.state.connectBetween("rahul", "asha")!!, "rahul"))
    }

    @Test
    fun aSecondRemindOnTheSameDayIsRefusedAndTheButtonComesBack() {
        connect("vikram", "kavya")
        val bar = barOf("vikram", "Kavya R., 31")
        tap(bar, R.id.remind_later_btn)
        waitFor { app.backend.data.state.connectBetween("vikram", "kavya")!!.reminded }

        val before = ShadowDialog.getLatestDialog()
        tap(bar, R.id.remind_later_btn)
        waitFor { ShadowDialog.getLatestDialog().let { it !== before && it is AlertDialog && it.isShowing } }
        val refusal = ShadowDialog.getLatestDialog().findViewById<TextView>(android.R.id.message)!!.text.toString()
        // The app words a refusal by the short-code texts the launch fetched from the stand-in.
        assertEquals("You can remind Kavya R. once a day. Try again tomorrow.", refusal)
        waitFor { layOut(main); bar.findViewById<View>(R.id.remind_later_btn)?.isShown == true }
    }

    @Test
    fun aMemberWithSuperConnectSendsOneAndTheRequestIsSuper() {
        val bar = barOf("vikram", "Asha K., 27")
        // The button drops taps within a second of the last one (of any test), so it is tapped until one goes through.
        waitFor {
            layOut(main)
            bar.findViewById<View>(R.id.btn_alne_lix)?.takeIf { it.isShown }?.performClick()
            app.backend.data.state.connectBetween("vikram", "asha")?.isSuper == true
        }
    }
}
