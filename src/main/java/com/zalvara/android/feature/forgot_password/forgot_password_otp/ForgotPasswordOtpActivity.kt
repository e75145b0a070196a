/*
 * Lays out the OTP form, gets its view model from the injected factory and redraws on each state
 * the view model emits. Verify checks the trimmed input locally before asking the view model to
 * check it. Resend sends a new OTP to the username extra. A verified OTP opens ResetPswdActivity
 * with that OTP as the "otp" extra, leaving this screen underneath.
 */
package com.zalvara.android.feature.forgot_password.forgot_password_otp

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import com.zalvara.android.R
import com.zalvara.android.feature.forgot_password.reset_password.ResetPswdActivity
import di.AppComponent
import otp.ForgotPasswordOtpContract
import javax.inject.Inject

/**
 * The OTP step of forgot password, opened by ForgotPasswordPreOtpActivity with `message` (where
 * the OTP went) and `username`: takes the OTP, has the backend check it and opens
 * ResetPswdActivity with it; "Resend OTP" sends a new one.
 */
class ForgotPasswordOtpActivity : AppCompatActivity() {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    private lateinit var viewModel: ForgotPasswordOtpContract
    private lateinit var message: TextView
    private lateinit var otp: EditText
    private lateinit var error: TextView
    private lateinit var verify: Button
    private lateinit var progress: ProgressBar

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_enter_otp)
        supportActionBar?.title = getString(R.string.forgot_password)
        message = findViewById(R.id.tv_otp_message)
        otp = findViewById(R.id.et_otp)
        error = findViewById(R.id.tv_otp_error)
        verify = findViewById(R.id.btn_verify_otp)
        progress = findViewById(R.id.otp_progress)
        message.text = intent.getStringExtra("message")
        // Must run before the next line, which reads the injected factory.
        AppComponent.get().inject(this)
        viewModel = ViewModelProvider(this, viewModelFactory)[ForgotPasswordOtpViewModel::class.java]
        // Observed with this activity as owner, so states arrive only while it is started.
        viewModel.getState().observe(this) { onState(it) }
        verify.setOnClickListener { onVerify() }
        // A missing username extra sends for an empty string.
        findViewById<View>(R.id.tv_resend_otp).setOnClickListener { viewModel.sendOtp(intent.getStringExtra("username").orEmpty()) }
    }

    private fun onVerify() {
        val entered = otp.text.toString().trim()
        // Bad input shows the local prompt and makes no call.
        if (viewModel.validateInput(entered)) viewModel.verifyOtp(entered) else showError(getString(R.string.forgot_password_enter_otp))
    }

    private fun onState(state: ForgotPasswordOtpState) {
        // Both loading states drive the same progress bar and button.
        when (state) {
            is ForgotPasswordOtpState.Loading -> showProgress(state.show)
            is ForgotPasswordOtpState.VerifyOtpLoading -> showProgress(state.show)
            is ForgotPasswordOtpState.SendOtpSuccess -> {
                // Hides an earlier error, since a fresh OTP has been sent.
                error.visibility = View.GONE
                message.text = state.response.data.message
            }
            is ForgotPasswordOtpState.SendOtpError -> showError(state.message)
            is ForgotPasswordOtpState.VerifyOtpError -> showError(state.message)
            is ForgotPasswordOtpState.VerifyOtpSuccess ->
                startActivity(Intent(this, ResetPswdActivity::class.java).putExtra("otp", otp.text.toString().trim()))
        }
    }

    private fun showProgress(show: Boolean) {
        progress.visibility = if (show) View.VISIBLE else View.GONE
        // Verify stays disabled while a call runs; Resend is not disabled.
        verify.isEnabled = !show
    }

    private fun showError(text: String?) {
        // The error stays shown until a resend succeeds.
        error.text = text
        error.visibility = View.VISIBLE
    }
}
