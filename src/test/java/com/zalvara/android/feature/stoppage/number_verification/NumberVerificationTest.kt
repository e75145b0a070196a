/*
 * Walks rahul from the first My Matches card to its profile page, taps the shown "VERIFY NOW"
 * text, and builds NumberVerificationStoppageActivity from the intent that tap started. The test
 * enters a number and reads the OTP the backend recorded for rahul. It types a different
 * four-digit code to get the error text, then the real one. Finally it checks that the screen
 * finishes into MainActivity and that rahul's settings were updated.
 */
package com.zalvara.android.feature.stoppage.number_verification

import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.zalvara.android.R
import com.zalvara.android.feature.main.MainActivity
import com.zalvara.android.feature.profile_details.ProfileDetailsFragment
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

/** Phone verification from a profile page's "VERIFY NOW", against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class NumberVerificationTest {

    private val app = AppUnderTest()

    @Before
    fun startBackend() = app.start()

    @After
    fun stopBackend() = app.stop()

    @Test
    fun aNumberIsVerifiedWithTheOtpSentToItAndAWrongOtpIsRefused() {
        val main = app.signIn("rahul")
        var card: ProfileCardView? = null
        waitFor { layOut(main); card = views(main.window.decorView, ProfileCardView::class.java).firstOrNull(); card != null }
        card!!.getChildAt(0).performClick()
        var verify: TextView? = null
        waitFor {
            layOut(main)
            // Pages are children of the activity's fragments, so their child fragment managers are
            // searched.
            val page = main.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }
                .filterIsInstance<ProfileDetailsFragment>().firstOrNull { it.isResumed }?.view
            // The first shown TextView whose text is exactly "VERIFY NOW".
            verify = page?.let { views(it, TextView::class.java) }?.firstOrNull { it.isShown && it.text == "VERIFY NOW" }
            verify != null
        }
        verify!!.performClick()

        val screen = Robolectric.buildActivity(NumberVerificationStoppageActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        screen.findViewById<EditText>(R.id.edt_mobile_number).setText("9876543210")
        screen.findViewById<View>(R.id.btn_continue).performClick()
        // texts gives a list, so the check is for an element equal to the string, including its
        // trailing space.
        waitFor { layOut(screen); "OTP has been sent to +91 9876543210 " in texts(screen.window.decorView) }
        val otp = app.backend.data.state.mobileOtps.getValue("rahul")

        // The wrong code only has to differ from the real one. For example, an OTP of 4821 gets
        // 0000, and an OTP of 0000 gets 1111.
        enterOtp(screen, if (otp == "0000") "1111" else "0000")
        // The error is compared with the app's own string resource, not a literal.
        waitFor { screen.findViewById<TextView>(R.id.txt_otp_error).text == screen.getString(R.string.verify_otp_error_msg) }
        enterOtp(screen, otp)

        waitFor { screen.isFinishing }
        assertEquals(MainActivity::class.java.name, shadowOf(screen).nextStartedActivity.component!!.className)
        assertEquals("Y", app.backend.data.state.settingsOf("rahul")["mobile_verified"])
        // The number is stored with a +91- prefix.
        assertEquals("+91-9876543210", app.backend.data.state.settingsOf("rahul")["mobile"])
    }

    /** Empties the four OTP boxes, then types [otp] into them one digit a box. */
    private fun enterOtp(screen: NumberVerificationStoppageActivity, otp: String) {
        val boxes = listOf(R.id.edt_otp_1, R.id.edt_otp_2, R.id.edt_otp_3, R.id.edt_otp_4).map { screen.findViewById<EditText>(it) }
        // Clearing first leaves no digit from the previous attempt in any box.
        boxes.forEach { it.setText("") }
        // zip stops at the shorter list, so a three-digit OTP fills three boxes, and digits past
        // the fourth are dropped.
        boxes.zip(otp.toList()).forEach { (box, digit) -> box.setText(digit.toString()) }
    }
}
