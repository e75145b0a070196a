/*
 * Walks the hide and delete flow as one signed-in member. The drawer menu opens Account Settings,
 * whose hide/delete row starts a chooser for a result. The chosen button starts the deletion
 * screen. Each activity is built by hand from the intent the one before it recorded. The tests
 * drive the scenes of the deletion screen and then check the backend's state. For a hide, they
 * check the hidden-until setting and that the member is gone from another member's matches. For a
 * deletion, they check the stored remarks and that signing in again is refused.
 */
package com.zalvara.android.feature.account_deletion

import android.content.DialogInterface
import android.view.View
import android.widget.EditText
import android.widget.RatingBar
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import app.menu.getOptionTitle
import com.zalvara.android.R
import com.zalvara.android.feature.account_deletion.presentation.activity.AccountDeleteActivity
import com.zalvara.android.feature.account_deletion.presentation.fragment.AccountDeleteAppRatingBottomsheet
import com.zalvara.android.feature.account_settings.presentation.activity.AccountSettingsActivity
import com.zalvara.android.feature.dashboard.revamped.data.local.MyZalvaraOptionKey
import com.zalvara.android.feature.hide_delete_my_profile.HideDeleteProfileActivity
import com.zalvara.android.feature.login.NewLoginActivity
import java.net.URL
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
import testing.AppUnderTest
import testing.views
import testing.waitFor

/** Hiding and deleting rahul's profile from Account Settings' hide/delete row, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class HideDeleteProfileTest {

    private val app = AppUnderTest()

    @Before
    fun startBackend() = app.start()

    @After
    fun stopBackend() = app.stop()

    /** As rahul: the menu's Account Settings, its hide/delete row, then [choice] on the chooser; the deletion screen it opens. */
    private fun openDeletion(choice: Int): AccountDeleteActivity {
        val main = app.signIn("rahul")
        views(main.findViewById(R.id.my_zalvara_menu), TextView::class.java)
            .first { it.text == MyZalvaraOptionKey.ACCOUNT_SETTINGS.getOptionTitle(main) }.performClick()
        val settings = Robolectric.buildActivity(AccountSettingsActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        waitFor { settings.findViewById<View>(R.id.setting_layout).isShown }
        settings.findViewById<View>(R.id.hide_delete_tab).performClick()
        // peek waits for the recorded start without consuming it, so the next line can still take
        // it.
        waitFor { shadowOf(settings).peekNextStartedActivityForResult() != null }
        val chooser = Robolectric.buildActivity(HideDeleteProfileActivity::class.java, shadowOf(settings).nextStartedActivityForResult.intent).setup().get()
        chooser.findViewById<View>(choice).performClick()
        // No wait is made here, so the chooser's tap must have recorded its start for a result by
        // the time performClick returns.
        return Robolectric.buildActivity(AccountDeleteActivity::class.java, shadowOf(chooser).nextStartedActivityForResult.intent).setup().get()
    }

    /** The view [id] of the scene shown once it is laid out (its scene change has run). */
    private fun <T : View> AccountDeleteActivity.shown(id: Int): T {
        // Needing both shown and laid out waits until the new scene is placed, so taps and typed
        // text reach its views.
        waitFor { findViewById<View>(id)?.let { it.isShown && it.isLaidOut } == true }
        return findViewById(id)
    }

    /**
     * Fetches the raw matches response of a member, and the tests search it for the member's login
     * in quotes.
     */
    private fun myMatchesOf(member: String) = URL("${app.backend.baseUrl}searches/v1/$member/my_matches").readText()

    @Test
    fun hidingForAWeekTakesTheMemberOutOfOtherMembersMatches() {
        // The member must be in the other member's matches before the hide, so the later absence
        // is due to the hide.
        assertTrue("\"rahul\"" in myMatchesOf("asha"))
        val screen = openDeletion(R.id.btnHideProfile)
        screen.shown<View>(R.id.radio1Week).performClick()
        screen.shown<View>(R.id.btnHideMyProfile).performClick()

        // The stored setting is read only once the screen is finishing.
        waitFor { screen.isFinishing }
        assertEquals("2026-12-22", app.backend.data.state.settingsOf("rahul")["hidden_till"])
        assertFalse("\"rahul\"" in myMatchesOf("asha"))
    }

    @Test
    fun deletingWithTheOtpEndsOnTheDeletedScreenAndTheMemberCannotSignInAgain() {
        val screen = openDeletion(R.id.btnDeleteProfile)
        screen.shown<View>(R.id.radioReasonNotMentioned).performClick()
        screen.shown<EditText>(R.id.edtRemarks).setText("moving abroad")
        screen.shown<View>(R.id.btnReasonNotMentionedContinue).performClick()
        screen.shown<RatingBar>(R.id.ratingBarAccountDelete).rating = 5f
        screen.shown<View>(R.id.btnSubmitFeedback).performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // The confirmation dialog's positive button leads to the OTP scene. The code is taken from
        // the backend's record of deletion OTPs issued to this member.
        val otp = screen.shown<EditText>(R.id.edt_otp)
        otp.setText(app.backend.data.state.deletionOtps.getValue("rahul"))
        screen.findViewById<View>(R.id.btn_verify_otp).performClick()

        // Waits for the deleted scene before reading the deletion record.
        screen.shown<View>(R.id.accountSuccessfullyDeleted)
        assertEquals("moving abroad", app.backend.data.state.deleted.getValue("rahul")["remarks"])
        var sheet: AccountDeleteAppRatingBottomsheet? = null
        // The rating sheet is taken only once its view exists, so its binding can be used.
        waitFor { sheet = screen.supportFragmentManager.fragments.filterIsInstance<AccountDeleteAppRatingBottomsheet>().firstOrNull { it.view != null }; sheet != null }
        sheet!!.binding.tvNotNow.performClick()
        // The sheet's "not now" starts the sign-in screen, which is built from that intent to try
        // the old credentials again.
        val login = Robolectric.buildActivity(NewLoginActivity::class.java, shadowOf(screen).nextStartedActivity).setup().get()
        login.findViewById<EditText>(R.id.etLogin).setText("rahul")
        login.findViewById<EditText>(R.id.etPassword).setText("rahul-pass")
        login.findViewById<View>(R.id.btnSignIn).performClick()
        // The sign-in must end on the deleted-profile error rather than signing in.
        waitFor { login.findViewById<TextView>(R.id.tvLoginError).text == "This profile has been deleted" }
    }

    @Test
    fun remarksTypedOnTheUnsatisfactoryFormReachTheDeletion() {
        val screen = openDeletion(R.id.btnDeleteProfile)
        screen.shown<View>(R.id.radioUnsatisfactoryExperience).performClick()
        screen.shown<View>(R.id.radioUnsatisfactoryReasonNotMentioned).performClick()
        screen.shown<EditText>(R.id.edtRemarks).setText("no replies")
        // This path goes from Continue straight to the confirmation dialog, with no rating step.
        screen.shown<View>(R.id.btnReasonNotMentionedContinue).performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        screen.shown<EditText>(R.id.edt_otp).setText(app.backend.data.state.deletionOtps.getValue("rahul"))
        screen.findViewById<View>(R.id.btn_verify_otp).performClick()

        screen.shown<View>(R.id.accountSuccessfullyDeleted)
        // The remarks typed on the nested unsatisfactory form must be the ones stored with the
        // deletion.
        assertEquals("no replies", app.backend.data.state.deleted.getValue("rahul")["remarks"])
    }
}
