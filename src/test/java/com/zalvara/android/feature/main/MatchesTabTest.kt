/*
 * Exercises the launcher and its matches tab under Robolectric, with AppUnderTest starting the
 * backend stub and signing a named member in. Helpers lay the screen out at a given height, read
 * the recycler's item count, collect card views and their texts, and poll through waitFor, because
 * cards fill in after they are bound. The dependency component outlives a test, so teardown clears
 * stored experiments, removes the value-prop flags, resets the matches stack config and clears the
 * switcher's skip flag. That keeps one test's swipe-demo state from changing the next. Tests check
 * started activities, view texts and the state recorded by the stub.
 */
package com.zalvara.android.feature.main

import android.graphics.drawable.BitmapDrawable
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import com.zalvara.android.R
import com.zalvara.android.data.preference.MatchesStackConfig
import com.zalvara.android.feature.complete_your_profile.search.SearchActivity
import com.zalvara.android.feature.login.NewLoginActivity
import com.zalvara.android.feature.profile_ui.presentation.bottomsheet.ProfileOptionsBottomSheet
import com.zalvara.android.feature.profile_ui.presentation.views.ProfileCardView
import com.zalvara.android.feature.matches_stack.presentation.matches_switcher.fragment.MatchesSwitcherFragment
import com.zalvara.android.feature.matches_stack.presentation.swipe_matches_onboarding.fragment.SwipeMatchesOnboardingFragment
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
import testing.AppUnderTest
import testing.layOut
import testing.swipeToEnd
import testing.texts
import testing.views
import testing.waitForQuietList
import testing.waitFor

/**
 * The launcher and its matches tab, from the sign-in on, against the backend stand-in.
 */
@RunWith(RobolectricTestRunner::class)
class MatchesTabTest {

    /**
     * JUnit makes a new instance for each test, so each test gets its own harness and backend.
     */
    private val app = AppUnderTest()

    @Before
    fun startBackend() = app.start()

    @After
    fun stopBackend() {
        app.stop()
        // The component outlives a test: what one test stored for the swipe demo is taken back.
        AppComponent.get().prefSaverOld.get().clear()
        listOf("value_prop_welcome_shown", "value_prop_shown_matches").forEach { AppComponent.get().preferenceUtil.get().removePreferences(it) }
        AppComponent.get().preferenceHelper.get().matchesStackConfig = MatchesStackConfig()
        MatchesSwitcherFragment.skipNextLoad = false
    }

    private fun signIn(member: String): MainActivity = app.signIn(member)

    private fun list(activity: MainActivity): RecyclerView = activity.findViewById(R.id.rv_profile_card_list)

    /**
     * Returns zero while the list or its adapter is not there yet, so waitFor conditions can be
     * polled before the tab has inflated.
     */
    private fun itemCount(activity: MainActivity): Int = activity.findViewById<RecyclerView?>(R.id.rv_profile_card_list)?.adapter?.itemCount ?: 0

    /** Lays the screen out until a text starting with [text] shows (a card fills in its profile after it is bound), and gives what shows. */
    private fun waitForText(activity: MainActivity, text: String): List<String> {
        var shown = emptyList<String>()
        // A timeout is swallowed, so the caller still gets the last texts seen and asserts on
        // them, which puts those texts in the failure message.
        runCatching { waitFor { layOut(activity); shown = texts(list(activity)); shown.any { it.startsWith(text) } } }
        return shown
    }

    @Test
    fun withoutASessionTheLauncherOpensSignIn() {
        // Built without signing in, the launcher is expected to hand off to sign-in and finish
        // itself.
        val launcher = Robolectric.buildActivity(MainActivity::class.java).setup().get()

        assertEquals(NewLoginActivity::class.java.name, shadowOf(launcher).nextStartedActivity.component!!.className)
        assertTrue(launcher.isFinishing)
    }

    @Test
    fun theMyZalvaraMenuOffersAPremiumMemberTheRenewal() {
        val main = signIn("vikram")
        val rows = main.findViewById<ViewGroup>(R.id.my_zalvara_menu)
        // Only direct TextView children of the menu are read; any other row type maps to null and
        // drops out.
        val menu = (0 until rows.childCount).mapNotNull { (rows.getChildAt(it) as? TextView)?.text?.toString() }

        assertTrue(menu.toString(), main.getString(R.string.renew_premium) in menu && main.getString(R.string.upgrade_to_premium) !in menu)
    }

    @Test
    fun myMatchesShowTheMatchesAsCardsWithNameAgeAndPlace() {
        val main = signIn("rahul")
        waitFor { itemCount(main) > 2 }

        val shown = waitForText(main, "Asha K., 27")
        assertTrue(shown.toString(), "Asha K., 27" in shown && shown.any { it.contains("Pune") })
    }

    @Test
    fun aCardsOptionsButtonOpensTheOptionsOfThatRelationship() {
        val main = signIn("rahul")
        waitFor { itemCount(main) > 2 }
        waitForText(main, "Asha K., 27")
        // findViewById returns the first options button in the view tree; the expected menu below
        // is Asha's, so her card has to be the first one bound.
        main.findViewById<View>(R.id.ib_options).performClick()

        waitFor { main.supportFragmentManager.fragments.any { it is ProfileOptionsBottomSheet } }
        val sheet = main.supportFragmentManager.fragments.filterIsInstance<ProfileOptionsBottomSheet>().single()
        // rahul has Asha on his shortlist in the stand-in's data.
        val expected = listOf(MoreMatchesMenuItem.Share(), MoreMatchesMenuItem.RemoveFromShortlist(), MoreMatchesMenuItem.Block(), MoreMatchesMenuItem.Report())
        assertEquals(expected, sheet.menuList)
        // One child per menu entry shows that the sheet drew every item it was given.
        assertEquals(expected.size, sheet.binding.suboptionsContainer.childCount)
    }

    /** The list's cards in their order, once each of [names] shows on one of them. */
    private fun cards(main: MainActivity, height: Int, vararg names: String): List<ProfileCardView> {
        var cards = emptyList<ProfileCardView>()
        // Cards are collected again on each try, because rebinding can replace them; the wait ends
        // once every name starts a text on some card.
        waitFor { itemCount(main) > 1 }
        waitFor {
            layOut(main, height)
            cards = views(list(main), ProfileCardView::class.java)
            names.all { name -> cards.any { card -> texts(card).any { it.startsWith(name) } } }
        }
        return cards
    }

    private fun card(cards: List<ProfileCardView>, name: String) = cards.first { card -> texts(card).any { it.startsWith(name) } }

    /** The shown buttons of [card]'s relationship bar, its tip checkboxes left out. */
    private fun bar(card: ProfileCardView): List<Button> = views(card.binding.ctaContainer, Button::class.java).filter { it.isShown && it !is CompoundButton }

    @Test
    fun eachCardShowsItsOnlineTextPhotoAndOnlyTheButtonsItsStateAllows() {
        val main = signIn("kunal")
        // An 8000-pixel-tall layout lets both cards be laid out at once.
        val cards = cards(main, 8000, "Kavya", "Divya")
        val divya = card(cards, "Divya")
        val kavya = card(cards, "Kavya")

        // Waits for the online text, a decoded bitmap in the photo and a non-empty bar together,
        // since each fills in separately after binding.
        waitFor { layOut(main, 8000); divya.binding.tvOnlinestatus.text == "Online now" && divya.binding.photoRl.drawable is BitmapDrawable && bar(divya).isNotEmpty() }
        assertEquals(listOf("Connect"), bar(divya).map { it.text.toString() })
        assertFalse(divya.binding.sendMsgButton.isShown || divya.binding.cbTip.isShown)
        // kavya is premium, so kunal may write to her; her bar holds only buttons that act.
        waitFor { layOut(main, 8000); kavya.binding.sendMsgButton.isShown && bar(kavya).isNotEmpty() && kavya.binding.tvOnlinestatus.text.startsWith("Last seen on") }
        // Every shown button anywhere on Kavya's card has a click listener.
        assertTrue(views(kavya, Button::class.java).filter { it.isShown }.all { it.hasOnClickListeners() })
    }

    @Test
    fun aConnectFromAnyCardTurnsThatCardToItsSentState() {
        val main = signIn("kunal")
        // At 1920 pixels the second card may belong to any of the three members, so the login for
        // it is worked out below.
        val cards = cards(main, 1920, "Kavya", "Divya")
        val second = cards[1]
        // Finds the second card's login by its capitalised form, for example "divya" becomes
        // "Divya", at the start of one of the card's texts; first throws if none matches.
        val login = listOf("kavya", "divya", "lakshmi").first { name -> texts(second).any { it.startsWith(name.replaceFirstChar(Char::uppercase)) } }
        waitFor { layOut(main); bar(second).any { it.text == "Connect" } && bar(cards[0]).any { it.text == "Connect" } }
        bar(second).first { it.text == "Connect" }.performClick()

        // First waits for the stub to record the connect, then for that card's bar to refill
        // without a Connect button, while the first card keeps its own.
        waitFor { app.backend.data.state.connectBetween("kunal", login) != null }
        waitFor { layOut(main); bar(second).isNotEmpty() && bar(second).none { it.text == "Connect" } }
        assertTrue(bar(cards[0]).any { it.text == "Connect" })
    }

    private fun scrollToEnd(main: MainActivity) {
        layOut(main, SHORT_SCREEN)
        swipeToEnd(list(main))
    }

    @Test
    fun scrollingToTheEndLoadsTheNextPage() {
        val main = signIn("lakshmi")
        waitFor { itemCount(main) > 1 }
        layOut(main, SHORT_SCREEN)
        waitForQuietList(list(main))
        val before = list(main).adapter!!.itemCount
        // Thirty 100 ms rounds of the looper show that a list at rest asks for no more rows by
        // itself; only the scroll below may raise the count.
        repeat(30) { ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS); Thread.sleep(20) }
        assertEquals(before, list(main).adapter!!.itemCount)

        waitFor {
            // The scroll is repeated on each try, since a page can arrive after a swipe and need
            // another scroll to reach the new end.
            scrollToEnd(main)
            list(main).adapter!!.itemCount > before
        }
    }

    @Test
    fun aMemberWithNoMatchesSeesTheEmptyState() {
        val main = signIn("arjun")
        waitFor { itemCount(main) > 0 }
        val shown = waitForText(main, "No new matches right now")
        assertTrue(shown.toString(), shown.any { it.startsWith("No new matches right now") })
    }

    @Test
    fun aCompleteProfileCardOpensThePickerAndThePickIsSaved() {
        val main = signIn("lakshmi")
        waitFor { itemCount(main) > 1 }
        // The complete-profile card only comes after later pages, so scrolling is retried for up
        // to 60 seconds.
        waitFor(timeoutMs = 60_000) {
            scrollToEnd(main)
            main.findViewById<View>(R.id.tv_first_field) != null
        }
        // A page's rows can arrive more than once, and each build makes new cards: the pick goes to the card tapped.
        waitForQuietList(list(main))
        main.findViewById<View>(R.id.tv_first_field).performClick()
        ShadowLooper.idleMainLooper()
        // The card started the picker for a result; Robolectric only records that request, so the
        // picker is built from its intent by hand.
        val request = shadowOf(main).nextStartedActivityForResult
        val picker = Robolectric.buildActivity(SearchActivity::class.java, request.intent).setup().get()
        picker.findViewById<EditText>(R.id.keyword_input).setText("Bombay")
        val options = picker.findViewById<RecyclerView>(R.id.recycler_view)
        waitFor { (options.adapter?.itemCount ?: 0) > 0 }
        // A 1080 by 1920 layout makes the recycler create its rows, which getChildAt(0) below
        // needs.
        picker.window.decorView.apply {
            measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
            layout(0, 0, 1080, 1920)
        }
        options.getChildAt(0).performClick()

        // Hands the picker's result code and intent back to the main activity as if the picker had
        // finished, so the card can enable submit.
        shadowOf(main).receiveResult(request.intent, shadowOf(picker).resultCode, shadowOf(picker).resultIntent)
        val submit = main.findViewById<Button>(R.id.btn_submit)
        waitFor { submit.isEnabled }
        submit.performClick()

        // The submit is verified on the profile stored in the stub, where the option picked for
        // "Bombay" must now be the college.
        waitFor { app.backend.data.profile("lakshmi").college == "Indian Institute of Technology Bombay" }
    }

    @Test
    fun theListRunsTheSwipeDemoOnceForAMemberOfTheSwipeBucket() {
        val component = AppComponent.get()
        // Puts the member in bucket B of matches_swipe_paradigm before sign-in, so the launch
        // reads it.
        component.prefSaverOld.get().saveExperimentsToDisk(mapOf("matches_swipe_paradigm" to "B"))
        // Back on the list from the stack, as the listing does when it goes to my matches.
        MatchesSwitcherFragment.skipNextLoad = true
        val main = signIn("neha")
        val demos = mutableListOf<String>()
        // Records each creation and destruction of the demo fragment's view; the true flag makes
        // the callback cover child fragments too.
        main.supportFragmentManager.registerFragmentLifecycleCallbacks(object : FragmentManager.FragmentLifecycleCallbacks() {
            override fun onFragmentViewCreated(fm: FragmentManager, f: Fragment, v: View, savedInstanceState: Bundle?) {
                if (f is SwipeMatchesOnboardingFragment) demos += "shown"
            }

            override fun onFragmentViewDestroyed(fm: FragmentManager, f: Fragment) {
                if (f is SwipeMatchesOnboardingFragment) demos += "gone"
            }
        }, true)

        // The welcome and the tab tooltip come first; each is closed as soon as it shows.
        waitFor {
            // Each poll closes any dialog that is showing, then waits until the config has
            // enableAnimation set and both demo events are recorded.
            ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.dismiss()
            component.preferenceHelper.get().matchesStackConfig.enableAnimation && demos.size == 2
        }
        // Twenty more looper rounds give a second demo time to appear; the record must still hold
        // exactly one shown and one gone.
        repeat(20) { ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS); Thread.sleep(20) }
        assertEquals(listOf("shown", "gone"), demos)
    }

    private companion object {
        /** A screen on which the first card does not leave room for the last one. */
        const val SHORT_SCREEN = 600
    }
}
