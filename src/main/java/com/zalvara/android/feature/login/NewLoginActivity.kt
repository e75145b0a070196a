package com.zalvara.android.feature.login

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.shaaditech.helpers.arch.Status
import com.truecaller.android.sdk.oAuth.TcSdk
import com.zalvara.android.R
import com.zalvara.android.data.network.models.AuthData
import com.zalvara.android.data.retrofitwrapper.Resource
import com.zalvara.android.feature.forgot_password.forgot_password_pre_otp.ForgotPasswordPreOtpActivity
import com.zalvara.android.feature.rog.multiple_profile.ROGMultipleProfileActivity
import di.AppComponent
import java.util.concurrent.Executors
import kotlinx.coroutines.launch

/**
 * The sign-in screen: takes the login and password, signs in against the backend, stores the
 * session through AuthRepo, runs the app's launch and goes on to the main screen. A refused
 * sign-in shows the backend's message and stays. "Forgot password?" opens the forgot-password
 * screen with the login typed so far. A member flagged for multiple profiles goes on to the
 * reason screen instead. The one-tap phone sign-in is offered when it is usable on the device; the
 * number it gives is filled in as the login.
 */
class NewLoginActivity : AppCompatActivity() {

    private lateinit var login: EditText
    private lateinit var password: EditText
    private lateinit var error: TextView
    private lateinit var signIn: Button

    private val worker = Executors.newSingleThreadExecutor()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_new_login)
        login = findViewById(R.id.etLogin)
        password = findViewById(R.id.etPassword)
        error = findViewById(R.id.tvLoginError)
        signIn = findViewById(R.id.btnSignIn)
        signIn.setOnClickListener { submit() }
        findViewById<View>(R.id.tvForgotPassword).setOnClickListener {
            startActivity(Intent(this, ForgotPasswordPreOtpActivity::class.java).putExtra("username", login.text.toString().trim()))
        }
        lifecycleScope.launch {
            AppComponent.get().trueCallerAuth.get().initialize(
                initiateTrueCallerPopup = { TcSdk.getInstance().getAuthorizationCode(this@NewLoginActivity) },
                afterTrueCallerLogin = { response -> response?.let { runOnUiThread { login.setText(it.mobileNumber) } } },
                showIntroPopup = {},
                trackTrueCallerUi = { event -> AppComponent.get().tracker.get()(mapOf("event_type" to event.name)) }
            )
        }
    }

    override fun onDestroy() {
        worker.shutdown()
        super.onDestroy()
    }

    private fun submit() {
        val username = login.text.toString().trim()
        val pass = password.text.toString()
        if (username.isEmpty() || pass.isEmpty()) {
            showError(getString(R.string.new_login_enter_both))
            return
        }
        error.visibility = View.GONE
        signIn.isEnabled = false
        val component = AppComponent.get()
        worker.execute {
            val result = component.loginApi.get().login(username, pass)
            val auth = result.data
            runOnUiThread {
                if (result.status == Status.SUCCESS && auth != null) {
                    component.authRepo.get().saveAuthData(auth)
                    if (auth.stopPage == MULTIPLE_PROFILES) openMultipleProfiles(component, auth) else runLaunch(component)
                } else {
                    onFailed(result)
                }
            }
        }
    }

    /** Runs the launch batch and the app's launch steps, then opens the main screen; a failed launch is shown. */
    private fun runLaunch(component: AppComponent) {
        component.authRepo.get().launchBatchLiveData().observe(this) { resource ->
            when (resource.status) {
                Status.SUCCESS -> {
                    component.launchTask.get()()
                    openMain()
                }
                Status.LOADING -> Unit
                else -> onFailed(resource)
            }
        }
    }

    private fun onFailed(resource: Resource<*>) {
        signIn.isEnabled = true
        showError(resource.errorModel?.message ?: resource.message ?: getString(R.string.new_login_failed))
    }

    private fun showError(message: String) {
        error.text = message
        error.visibility = View.VISIBLE
    }

    private fun openMain() {
        startActivity(
            Intent().setClassName(this, MAIN_ACTIVITY).putExtra(EXTRA_LAUNCHED, true)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        )
        finish()
    }

    /**
     * The reason screen, with the key its form sends back and the phone-tracking arguments it
     * requires: the sign-in knows no number, so only where the member came from is filled in.
     */
    private fun openMultipleProfiles(component: AppComponent, auth: AuthData) {
        component.preferenceUtil.get().setPreference("randomkey", auth.randomkey)
        val intent = Intent(this, ROGMultipleProfileActivity::class.java)
        PHONE_TRACKING.forEach { intent.putExtra(it, "") }
        intent.putExtra("tpe_phone_entry_point_referrer", "login")
            .putExtra("tpe_phone_landing_page_name", MULTIPLE_PROFILES)
            .putExtra("tpe_phone_platform", "android")
        startActivity(intent)
        finish()
    }

    companion object {
        private const val MAIN_ACTIVITY = "com.zalvara.android.feature.main.MainActivity"
        private const val MULTIPLE_PROFILES = "multiple_profiles"

        /** Set on the main screen's intent: the launch steps have run for this sign-in. */
        const val EXTRA_LAUNCHED = "launch_steps_ran"

        private val PHONE_TRACKING = listOf(
            "mobile_country_code_hidden", "mobile_contact_std_hidden", "mobile_contact_number_hidden", "tpe_phone_track",
            "tpe_phone_bucket", "tpe_phone_previous_page_url", "tpe_phone_landing_page_url", "tpe_phone_type",
        )
    }
}
