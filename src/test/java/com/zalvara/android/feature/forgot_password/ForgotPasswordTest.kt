/*
 * Tests forgot password starting from the sign-in screen. The main test asks for an OTP, enters a
 * wrong one and then the right one, sets a new password, and tries signing in with the old and the
 * new password. The other tests leave the reset screen by back, and leave it while its success
 * dialog is showing. Screens are chained with next, which waits for an activity to start another,
 * checks that one's class and builds it, so each step runs on a screen the app opened itself. The
 * OTP is read from the backend state where the send recorded it.
 */
package com.zalvara.android.feature.forgot_password

import android.app.Activity
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.zalvara.android.R
import com.zalvara.android.feature.forgot_password.forgot_password_otp.ForgotPasswordOtpActivity
import com.zalvara.android.feature.forgot_password.forgot_password_pre_otp.ForgotPasswordPreOtpActivity
import com.zalvara.android.feature.forgot_password.reset_password.ResetPswdActivity
import com.zalvara.android.feature.login.NewLoginActivity
import com.zalvara.android.feature.main.MainActivity
import java.util.concurrent.TimeUnit
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import testing.AppUnderTest
import testing.waitFor

/** Forgot password from the sign-in screen the launcher opens, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class ForgotPasswordTest {

    private val app = AppUnderTest()

    @Before
    fun startBackend() = app.start()

    @After
    fun stopBackend() = app.stop()

    /** Starts the screen [from] opened, once it has opened one, and checks it is a [T]. */
    private inline fun <reified T : Activity> next(from: Activity): T {
        // Waits with peek so the intent stays queued. The next line takes it off, so calling next
        // twice on one activity needs two starts.
        waitFor { shadowOf(from).peekNextStartedActivity() != null }
        val intent = shadowOf(from).nextStartedActivity
        // A screen of the wrong class fails here, with both class names in the message.
        assertEquals(T::class.java.name, intent.component?.className)
        return Robolectric.buildActivity(T::class.java, intent).setup().get()
    }

    /**
     * A fresh launcher is built on each call, and the sign-in screen is the activity it starts.
     */
    private fun signInScreen() = next<NewLoginActivity>(Robolectric.buildActivity(MainActivity::class.java).setup().get())

    /**
     * apply returns the sign-in screen after the click, so callers can wait on its error text or
     * on what it starts next.
     */
    private fun signIn(password: String): Activity = signInScreen().apply {
        findViewById<EditText>(R.id.etLogin).setText("rahul")
        findViewById<EditText>(R.id.etPassword).setText(password)
        findViewById<View>(R.id.btnSignIn).performClick()
    }

    @Test
    fun rahulResetsHisPasswordWithTheOtpHeWasSentAndSignsInWithIt() {
        val login = signInScreen()
        // The address is typed before forgot password is tapped, and the next screen must show it
        // prefilled.
        login.findViewById<EditText>(R.id.etLogin).setText("rahul@example.com")
        login.findViewById<View>(R.id.tvForgotPassword).performClick()
        val preOtp = next<ForgotPasswordPreOtpActivity>(login)
        assertEquals("rahul@example.com", preOtp.binding.edEmailOrPhone.text.toString())
        preOtp.binding.btnSendOtp.performClick()
        val otpScreen = next<ForgotPasswordOtpActivity>(preOtp)
        // getValue throws if no OTP was recorded for rahul, which fails the test early.
        val sent = app.backend.data.state.passwordOtps.getValue("rahul")

        // A wrong OTP shows the backend's error and goes no further.
        otpScreen.findViewById<EditText>(R.id.et_otp).setText(if (sent == "0000") "1111" else "0000")
        otpScreen.findViewById<View>(R.id.btn_verify_otp).performClick()
        val error = otpScreen.findViewById<TextView>(R.id.tv_otp_error)
        waitFor { error.visibility == View.VISIBLE }
        assertEquals("The OTP you entered is not correct", error.text.toString())
        // Nothing may have been started after the wrong OTP.
        assertNull(shadowOf(otpScreen).peekNextStartedActivity())

        otpScreen.findViewById<EditText>(R.id.et_otp).setText(sent)
        otpScreen.findViewById<View>(R.id.btn_verify_otp).performClick()
        val reset = next<ResetPswdActivity>(otpScreen)
        reset.binding.edPassword.setText("Newpass12")
        reset.binding.edConfirmPassword.setText("Newpass12")
        reset.binding.btnConfirm.performClick()
        // A successful reset opens sign-in again and finishes itself.
        next<NewLoginActivity>(reset)
        assertTrue(reset.isFinishing)

        // The old password is now refused with the backend's login error.
        val refused = signIn("rahul-pass").findViewById<TextView>(R.id.tvLoginError)
        waitFor { refused.visibility == View.VISIBLE }
        assertEquals("The login or password you entered is not correct", refused.text.toString())
        // next fails unless signing in with the new password starts MainActivity.
        next<MainActivity>(signIn("Newpass12"))
    }

    /** Sends rahul an OTP, enters it and gives the reset screen it opens. */
    private fun resetScreen(): ActivityController<ResetPswdActivity> {
        val login = signInScreen()
        login.findViewById<EditText>(R.id.etLogin).setText("rahul@example.com")
        login.findViewById<View>(R.id.tvForgotPassword).performClick()
        val preOtp = next<ForgotPasswordPreOtpActivity>(login)
        preOtp.binding.btnSendOtp.performClick()
        val otpScreen = next<ForgotPasswordOtpActivity>(preOtp)
        // Enters the OTP the backend recorded for rahul.
        otpScreen.findViewById<EditText>(R.id.et_otp).setText(app.backend.data.state.passwordOtps.getValue("rahul"))
        otpScreen.findViewById<View>(R.id.btn_verify_otp).performClick()
        waitFor { shadowOf(otpScreen).peekNextStartedActivity() != null }
        // Returns the controller rather than the activity, so a test can drive the screen's
        // lifecycle.
        return Robolectric.buildActivity(ResetPswdActivity::class.java, shadowOf(otpScreen).nextStartedActivity).setup()
    }

    @Test
    fun backOnTheResetScreenOpensSignInAndLeavesTheResetScreen() {
        val reset = resetScreen().get()
        // Back is pressed directly on the activity, with no password entered.
        reset.onBackPressed()
        next<NewLoginActivity>(reset)
        assertTrue(reset.isFinishing)
    }

    @Test
    fun leavingTheResetScreenWhileItsSuccessDialogShowsClosesTheDialogAndOpensNothing() {
        val screen = resetScreen()
        val reset = screen.get()
        reset.binding.edPassword.setText("Newpass12")
        reset.binding.edConfirmPassword.setText("Newpass12")
        reset.binding.btnConfirm.performClick()
        // The success dialog is recognised by its iv_done view, and only once it is showing.
        waitFor { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.findViewById<View>(R.id.iv_done) != null }
        val dialog = ShadowDialog.getLatestDialog()
        // The screen goes through pause, stop and destroy while the dialog is still showing.
        screen.pause().stop().destroy()
        assertFalse(dialog.isShowing)
        // Runs five seconds of main-looper time so any delayed follow-up would have run. The
        // screen must still have started nothing.
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS)
        assertNull(shadowOf(reset).peekNextStartedActivity())
    }
}
