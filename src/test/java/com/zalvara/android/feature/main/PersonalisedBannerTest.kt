/*
 * Checks where the premium carousel's personalised banner lands in lakshmi's matches list and
 * where its View plans button leads. Before sign-in, aditya and nikhil are added to the stub's
 * shortlist state as members who shortlisted lakshmi. The test lays the list out at 600 pixels and
 * swipes to the end until a banner item is among the adapter's items. It then counts the profile
 * items before the banner and scrolls to its position. Once a view holder is bound there, it reads
 * the row's texts and taps View plans.
 */
package com.zalvara.android.feature.main

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zalvara.android.R
import com.zalvara.android.feature.payment.pp2_modes.paytm.NewPaytmDelegate
import com.zalvara.kmm.engagement.profile.data.repository.ProfileListBannerType.BannerProfileData
import com.zalvara.kmm.engagement.profile.matchesListing.presentation.viewmodel.ProfileId
import adapter.MatchesListingAdapter
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testing.AppUnderTest
import testing.layOut
import testing.swipeToEnd
import testing.texts
import testing.waitFor

/** The premium carousel's personalised banner in the matches list, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class PersonalisedBannerTest {

    private val app = AppUnderTest()

    @Before
    fun startBackend() = app.start()

    @After
    fun stopBackend() = app.stop()

    @Test
    fun aShortlisterShowsBeforeTheFourthCardAndViewPlansGoesToTheCheckout() {
        // getOrPut creates an empty set for a member with no shortlist yet, so adding lakshmi
        // works either way.
        listOf("aditya", "nikhil").forEach { app.backend.data.state.shortlisted.getOrPut(it) { linkedSetOf() } += "lakshmi" }
        val main = app.signIn("lakshmi")
        val list = { main.findViewById<RecyclerView?>(R.id.rv_profile_card_list) }
        val items = { (list()?.adapter as MatchesListingAdapter?)?.items.orEmpty() }
        // Pages come two profiles at a time: the list scrolls on until a fourth card has come.
        waitFor { layOut(main, 600); list()?.let(::swipeToEnd); items().any { it is BannerProfileData } }
        val at = items().indexOfFirst { it is BannerProfileData }
        // Exactly three profile ids come before the banner; for example, profile, profile,
        // profile, banner gives index 3 and a count of 3.
        assertEquals(3, items().take(at).count { it is ProfileId })

        list()!!.scrollToPosition(at)
        var row: View? = null
        // The holder is null until the scroll has been laid out, so the lookup is retried after
        // each layout.
        waitFor { layOut(main); row = list()!!.findViewHolderForAdapterPosition(at)?.itemView; row != null }
        val shown = texts(row!!)
        // The carousel starts from its second entry: the second shortlister in the members file.
        assertTrue(shown.toString(), app.backend.data.profile("nikhil").displayName in shown && shown.any { it.startsWith("Upgrade card info shortlisted on") })

        row!!.findViewById<TextView>(R.id.btn_view_plans).performClick()
        // nextStartedActivity takes the intent that View plans started and names the checkout
        // activity.
        assertEquals(NewPaytmDelegate::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
    }
}
