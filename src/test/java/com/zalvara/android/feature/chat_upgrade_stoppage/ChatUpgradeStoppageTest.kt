/*
 * Opens rahul's chat with meera and waits for ChatUpgradeStoppageFragment to be resumed in place
 * of the chat. It then checks that the page's button starts an ACTION_VIEW intent for the app's
 * market page.
 */
package com.zalvara.android.feature.chat_upgrade_stoppage

import android.content.Intent
import android.view.View
import com.zalvara.android.R
import com.zalvara.android.feature.chat.member_chat.PrivateChatActivity
import com.zalvara.android.feature.chat_upgrade_stoppage.presentation.chat_upgrade_stoppage.fragment.ChatUpgradeStoppageFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testing.AppUnderTest
import testing.waitFor

/** A chat whose member needs a newer app (meera's, in the stand-in's data) shows the app-update page. */
@RunWith(RobolectricTestRunner::class)
class ChatUpgradeStoppageTest {

    private val app = AppUnderTest()

    @Before
    fun startBackend() = app.start()

    @After
    fun stopBackend() = app.stop()

    @Test
    fun theUpdateAnswerShowsThePageWhoseButtonOpensTheStore() {
        val main = app.signIn("rahul")
        // The intent carries only memberlogin, with no display_name extra.
        val chat = Robolectric.buildActivity(PrivateChatActivity::class.java, Intent(main, PrivateChatActivity::class.java).putExtra("memberlogin", "meera")).setup().get()
        var page: ChatUpgradeStoppageFragment? = null
        // Only a resumed page is accepted, so its view exists by the time the button is looked up.
        waitFor { page = chat.supportFragmentManager.fragments.filterIsInstance<ChatUpgradeStoppageFragment>().firstOrNull { it.isResumed }; page != null }
        page!!.requireView().findViewById<View>(R.id.rating_button).performClick()
        var store: Intent? = null
        // Started intents with other actions are taken off the list and dropped while waiting for
        // the store intent.
        waitFor { store = shadowOf(chat).nextStartedActivity?.takeIf { it.action == Intent.ACTION_VIEW }; store != null }
        // The whole data string is compared, including the app's package id.
        assertEquals("market://details?id=com.zalvara.android", store!!.dataString)
    }
}
