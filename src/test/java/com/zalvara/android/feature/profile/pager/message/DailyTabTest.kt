/*
 * Drives the Daily sub-tab under Robolectric. Each test signs a member in through AppUnderTest and
 * selects the first sub-tab. It then polls with waitFor until a resumed DRProfileDetailFragment2
 * inside the ProfileDetailsListFragment shows text on its card. openDaily reads the profile ids
 * straight from the ViewPager2's ProfileDetailsAdapter, so the assertions compare ids rather than
 * rendered pages. The second test opens Meera from the second sub-tab's card list, comes back, and
 * reopens Daily to compare the two id lists.
 */
package com.zalvara.android.feature.profile.pager.message

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.zalvara.android.R
import com.zalvara.android.feature.main.MainActivity
import com.zalvara.android.feature.main.SubTabHostFragment
import com.zalvara.android.feature.profile_details.ProfileDetailsAdapter
import com.zalvara.android.feature.profile_details.ProfileDetailsFragment
import com.zalvara.android.feature.profile_details.ProfileDetailsListFragment
import com.zalvara.kmm.engagement.profile.matchesListing.presentation.viewmodel.ProfileId
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testing.AppUnderTest
import testing.waitFor

/** The Daily sub-tab: the daily recommendations in the profile pager, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class DailyTabTest {

    /**
     * JUnit 4 builds a new test instance for each test, so each test gets its own AppUnderTest,
     * started and stopped around it by the two methods below.
     */
    private val app = AppUnderTest()

    @Before
    fun startBackend() = app.start()

    @After
    fun stopBackend() = app.stop()

    /** The texts shown under [view], once the screen is laid out. */
    private fun texts(view: View): List<TextView> {
        // The whole root is measured and laid out at exactly 1080 by 1920 before the walk, so
        // lists such as a RecyclerView have created their rows.
        view.rootView.apply {
            measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
            layout(0, 0, 1080, 1920)
        }
        // Depth-first walk that keeps only TextViews that are shown and whose text is not blank. A
        // ViewGroup yields its children's results in child order, and any other view yields
        // nothing. For example, a card with a blank subtitle and the name "Asha K." yields only
        // the name.
        fun collect(v: View): List<TextView> = when {
            v is TextView && v.isShown && v.text.isNotBlank() -> listOf(v)
            v is ViewGroup -> (0 until v.childCount).flatMap { collect(v.getChildAt(it)) }
            else -> emptyList()
        }
        return collect(view)
    }

    /**
     * getTabAt gives null for a position past the last tab, and the !! then fails the test instead
     * of selecting nothing.
     */
    private fun selectTab(main: MainActivity, position: Int) = main.findViewById<TabLayout>(R.id.main_sub_tabs).getTabAt(position)!!.select()

    /** Opens Daily and waits for its first page to show a profile; gives the pager's profile ids and that page. */
    private fun openDaily(main: MainActivity): Pair<List<String>, DRProfileDetailFragment2> {
        selectTab(main, 0)
        // Set inside the waitFor lambda, so the list fragment found on the successful poll is the
        // one read after it.
        var daily: ProfileDetailsListFragment? = null
        waitFor {
            // The cast throws if main_container holds any other fragment, which ends the test at
            // once.
            val host = main.supportFragmentManager.findFragmentById(R.id.main_container) as SubTabHostFragment
            daily = host.childFragmentManager.fragments.filterIsInstance<ProfileDetailsListFragment>().firstOrNull()
            // The condition holds once some page is resumed and its card shows at least one text.
            // The == true turns the null of a not-yet-created list fragment into false, so polling
            // goes on.
            daily?.childFragmentManager?.fragments?.filterIsInstance<DRProfileDetailFragment2>()?.any { it.isResumed && texts(it.binding.profileCardView).isNotEmpty() } == true
        }
        // The ids come from the adapter's items, so they cover every page in the pager, not only
        // pages already created.
        val ids = (daily!!.requireView().findViewById<ViewPager2>(R.id.profile_details_pager).adapter as ProfileDetailsAdapter).items
        // Each item is cast to ProfileId. The page returned is the first resumed
        // DRProfileDetailFragment2.
        return ids.map { (it as ProfileId).id } to daily!!.childFragmentManager.fragments.filterIsInstance<DRProfileDetailFragment2>().first { it.isResumed }
    }

    @Test
    fun aMemberWithFourDailyRecommendationsHasAllFourInThePager() {
        val (ids, _) = openDaily(app.signIn("karan"))
        // assertEquals on lists checks order as well as membership.
        assertEquals(listOf("asha", "meera", "neha", "kavya"), ids)
    }

    @Test
    fun dailyShowsAnUnopenedMatchUntilHeOpensHerFromMyMatches() {
        val main = app.signIn("rahul")
        val (before, page) = openDaily(main)
        // The failure message lists every shown text on the card, so a mismatch shows what was
        // there instead.
        assertTrue(texts(page.binding.profileCardView).map { it.text.toString() }.toString(), texts(page.binding.profileCardView).any { it.text == "Asha K." })
        // Waits until the bottom CTA bar has children and is shown before the test leaves the tab.
        waitFor { page.binding.ctaView.childCount > 0 && page.binding.linearBottomCta.isShown }

        selectTab(main, 1)
        var card: View? = null
        // orEmpty covers polls where the card list does not exist yet. card ends up as the first
        // shown text starting with "Meera".
        waitFor { card = main.findViewById<View?>(R.id.rv_profile_card_list)?.let(::texts).orEmpty().firstOrNull { it.text.startsWith("Meera") }; card != null }
        // Walks up from the text through its parent views to the nearest one with a click listener
        // and clicks it. first throws if no ancestor has a listener.
        generateSequence(card) { it.parent as? View }.first { it.hasOnClickListeners() }.performClick()
        // Waits until some ProfileDetailsListFragment among the activity's fragments has a
        // ProfileDetailsFragment showing a text that starts with "Meera".
        waitFor { main.supportFragmentManager.fragments.filterIsInstance<ProfileDetailsListFragment>().any { pager -> pager.childFragmentManager.fragments.any { it is ProfileDetailsFragment && texts(it.requireView()).any { t -> t.text.startsWith("Meera") } } } }
        // Back closes the opened profile before Daily is reopened.
        main.onBackPressedDispatcher.onBackPressed()

        val (after, _) = openDaily(main)
        // Requires "meera" in the first list as well, so the test cannot pass if she was never
        // offered. The message prints both lists.
        assertTrue("$before -> $after", "meera" in before && "meera" !in after)
    }
}
