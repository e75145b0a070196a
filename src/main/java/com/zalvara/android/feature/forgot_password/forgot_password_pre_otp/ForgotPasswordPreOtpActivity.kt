/*
 * Collects an email or mobile number for password recovery, checks it through the view model, asks
 * for an OTP and then opens the OTP screen. onCreate binds the layout, injects dependencies and
 * gets the view model, then initScreen and setupListeners wire the screen. After that, the view
 * model's state LiveData drives loading, errors, validation results and success through
 * onViewStateChanged. A successful send waits 300 ms, starts the sent animation, then waits 700 ms
 * before starting ForgotPasswordOtpActivity. The otpSent flag and the shared Handler let onResume
 * restore the button and let onBackPressed drop pending navigation.
 */
package com.zalvara.android.feature.forgot_password.forgot_password_pre_otp

import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.graphics.drawable.Animatable
import android.os.Bundle
import android.os.Handler
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.MenuItem
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatEditText
import androidx.core.view.ViewCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import com.muslimshaadi.android.R
import com.zalvara.android.data.network.forget_password.SendOtpResponseWithData
import com.zalvara.android.feature.forgot_password.forgot_password_otp.ForgotPasswordOtpActivity
import com.zalvara.android.utils.Utils
import com.zalvara.android.utils.tracking.FirebaseTracking
import com.zalvara.kmm.core.experiments.data.repository.model.ExperimentBucket

import registration.RegPageIntentSelector

import experiments.ExperimentInfo

import preotp.ForgotPasswordPreOtpContract

import databinding.ActivityPreOtpEmailOrPhoneBinding

import di.AppComponent

class ForgotPasswordPreOtpActivity : AppCompatActivity(), View.OnFocusChangeListener, View.OnLongClickListener {


    /**
     * On every edit, switches the font for empty or filled text and clears any error shown on the
     * field.
     */
    private val emailTextWatcher = object : TextWatcher {

        override fun afterTextChanged(editable: Editable?) {}

        override fun beforeTextChanged(sequence: CharSequence?, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(sequence: CharSequence?, start: Int, before: Int, count: Int) {
            this@ForgotPasswordPreOtpActivity.updateInputTypeface()
            this@ForgotPasswordPreOtpActivity.resetEmailField()
        }
    }

    /**
     * Set when a send succeeds; onResume uses it to restore the send button after the user comes
     * back from the OTP screen.
     */
    private var otpSent = false

    /**
     * Shared by both delayed posts, so one removeCallbacksAndMessages(null) cancels the whole
     * animation-then-navigate chain.
     */
    private val handler = Handler()

    lateinit var binding: ActivityPreOtpEmailOrPhoneBinding
    /**
     * Filled by AppComponent injection in onCreate; it must be set before the ViewModelProvider
     * line there.
     */
    lateinit var viewModelFactory: ViewModelProvider.Factory
    private lateinit var viewModel: ForgotPasswordPreOtpContract
    lateinit var regPageIntentSelector: RegPageIntentSelector

    private fun setKeyboardVisible(view: View, show: Boolean) {
        val inputMethodManager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        if (show) inputMethodManager.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT) else
            inputMethodManager.hideSoftInputFromWindow(view.windowToken, 0)
    }

    //Button States.
    private fun setLoadingState(show: Boolean) {
        // Drives the sign-up button and prompt, not the progress indicator; true shows them, which
        // showFieldError uses to offer sign-up.
        binding.btnSignUp.visibility = if (show) View.VISIBLE else View.GONE
        binding.signUpPrompt.visibility = if (show) View.VISIBLE else View.GONE
    }

    /**
     * Scrolls the form to the bottom whenever the soft keyboard covers more than 15% of the screen.
     */
    fun addLayoutListener() {
        val activity = this
        // Fires on every layout pass, so while the keyboard is open a scroll may be posted many
        // times.
        binding.rootLayout.viewTreeObserver.addOnGlobalLayoutListener {
            checkKeyboardOpen(activity)
        }
    }

    private fun checkKeyboardOpen(activity: ForgotPasswordPreOtpActivity) {
        val r = Rect()
        activity.binding.rootLayout.getWindowVisibleDisplayFrame(r)
        val screenHeight = activity.binding.rootLayout.rootView.height
        // Example: with a screen height of 2000 and a visible bottom of 1400, keypadHeight is 600.
        // That is above 300 (15%), so a scroll is posted; a closed keyboard leaves only a small
        // gap below the threshold.
        val keypadHeight = screenHeight - r.bottom
        if (keypadHeight > screenHeight * 0.15) {
            // The 300 ms delay lets the layout settle before scrollToBottomSmooth measures the
            // content bottom.
            activity.binding.svRoot.postDelayed(Runnable {
                scrollToBottom(activity)
            }, 300)
        }
    }

    private fun scrollToBottom(activity: ForgotPasswordPreOtpActivity) {
        activity.scrollToBottomSmooth()
    }

    private fun navigateToOtp(activity: ForgotPasswordPreOtpActivity, sendOtpResponseWithData: SendOtpResponseWithData) {
        activity.setKeyboardVisible(activity.binding.btnSendOtp, false)
        val intent = Intent(activity, ForgotPasswordOtpActivity::class.java)
        intent.putExtra("message", sendOtpResponseWithData.data.message)
        intent.putExtra("mobile", sendOtpResponseWithData.data.mobile)
        // The username is read from the field when navigation runs, not when the OTP was
        // requested.
        intent.putExtra("username", Utils.getText(activity.binding.edEmailOrPhone))
        activity.startActivity(intent)
    }

    fun showSendOtpSuccess(response: SendOtpResponseWithData) {
        otpSent = true
        // INVISIBLE hides the button but keeps its layout space, unlike GONE.
        binding.btnSendOtp.visibility = View.INVISIBLE
        binding.otpSentAnimationView.visibility = View.VISIBLE
        ViewCompat.setElevation(binding.otpSentAnimationView, 5f)
        val activity = this
        // The delay lets the animation play before the OTP screen opens; back navigation cancels
        // this post.
        handler.postDelayed({
            navigateToOtp(activity, response)
        }, 700)
    }

    private fun updateInputTypeface() {

        val input = binding.edEmailOrPhone
        // The typeface is borrowed from one of two views in the binding, so both fonts are set in
        // the layout and not in code.
        input.typeface = if (input.text.isNullOrEmpty()) {
            binding.emptyTypefaceView
        } else {
            binding.filledTypefaceView
        }.typeface
    }

    fun showLoading(loading: Boolean) {
        if (loading) {
            // Disabling the button also blocks the keyboard send action, since onEditorAction
            // checks isEnabled.
            binding.btnSendOtp.isEnabled = false
            binding.sendOtpProgress.visibility = View.VISIBLE
            binding.sendOtpProgress.bringToFront()
            // The label is cleared so only the raised progress indicator shows on the button.
            binding.btnSendOtp.text = ""
            ViewCompat.setElevation(binding.sendOtpProgress, 5f)
        } else {
            // Turning loading off does not re-enable the button; only onError, showFieldError or
            // onResume after a send do that.
            binding.btnSendOtp.text = getString(R.string.send_otp)
            binding.sendOtpProgress.visibility = View.GONE
        }
    }

    fun showOtpSent(response: SendOtpResponseWithData) {
        val activity = this
        // The sent animation starts 300 ms later. With the
        // 700 ms in showSendOtpSuccess, navigation happens about 1 s after success.
        handler.postDelayed({
            startSendOtpAnimation(activity, response)
        }, 300)
    }

    private fun onSendOtpClicked() {
        // Blank input is rejected locally; valid input is sent, and anything else goes to the view
        // model, whose answer comes back through the state.
        if (Utils.getText(binding.edEmailOrPhone).isBlank()) {
            showErrorMessage(ForgotPasswordPreOtpStrings.emptyInput())
        } else if (viewModel.validateInput(Utils.getText(binding.edEmailOrPhone))) {
            viewModel.sendOtp(Utils.getText(binding.edEmailOrPhone))
        } else {
            viewModel.handleInvalidInput(Utils.getText(binding.edEmailOrPhone))
        }
    }

    fun showFieldError(errorMessage: String, errorShortCode: String) {
        binding.btnSendOtp.isEnabled = true
        showErrorMessage(errorMessage)
        // showErrorMessage has just hidden the sign-up controls, so this call leaves field errors
        // with sign-up shown.
        setLoadingState(true)
    }

    fun submitEmailOrPhone() {
        // Reached only from a valid PhoneValidated or EmailValidated state; the view model takes
        // it from there.
        viewModel.verifyInput(Utils.getText(binding.edEmailOrPhone))
    }

    private fun initScreen() {
        supportActionBar?.title = getString(R.string.forgot_password)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        // Requested before the state observer exists; LiveData gives a new active observer its
        // latest value, so that value is not lost.
        viewModel.getGuestToken()
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN)
        // Runs before setupListeners attaches the text watcher, so prefilling does not clear
        // errors or change the font here.
        prefillUsername()
    }

    fun resetEmailField() {
        setLoadingState(false)
        binding.tilEmailOrPhone.error = null
        binding.tilEmailOrPhone.callOnClick()
        binding.tilEmailOrPhone.setHintTextAppearance(R.style.Widget_Zalvara_TextInput_PasswordHint)
    }

    private fun startSendOtpAnimation(activity: ForgotPasswordPreOtpActivity, response: SendOtpResponseWithData) {
        // The cast throws if the view's drawable is not Animatable.
        val animatedVector = activity.binding.otpSentAnimationView.drawable as Animatable
        animatedVector.start()
        activity.showSendOtpSuccess(response)
    }

    private fun openSignUp() {
        // valueOf throws on an unknown bucket name; a session is built only when both bucket and
        // sessionId extras are present.
        val bucket = intent.getStringExtra("bucket")?.let { ExperimentBucket.valueOf(it) }
        val sessionId = intent.getStringExtra("sessionId")
        val experimentSession = if (bucket != null && sessionId != null) ExperimentInfo.ExperimentSession(bucket, sessionId) else null

        // This local intent hides the activity's intent, so both extras are read from the incoming
        // intent on the lines above.
        val intent = regPageIntentSelector.buildIntent(applicationContext, experimentSession)
        intent.putExtra("REG_PAGE", "REG1")
        startActivity(intent)
    }

    private fun onEditorAction(activity: ForgotPasswordPreOtpActivity, view: TextView, actionId: Int, event: KeyEvent?): Boolean {
        // Only the Send action is consumed; while loading disables the button, the action is taken
        // but does nothing.
        return if (actionId == EditorInfo.IME_ACTION_SEND) {
            if (binding.btnSendOtp.isEnabled) activity.onSendOtpClicked()
            true
        } else {
            false
        }
    }

    private fun setupListeners() {
        addLayoutListener()
        setupEditorAction()
        val activity = this
        binding.contentLayout.setOnClickListener {
            onEmailFieldClick(activity, it)
        }

        binding.btnSignUp.setOnClickListener {
            onSignUpClick(activity, it)
        }

        binding.edEmailOrPhone.onFocusChangeListener = this
        // The long-click handler returns true, so long presses on the field are consumed here.
        binding.edEmailOrPhone.setOnLongClickListener(this)
        binding.edEmailOrPhone.isFocusableInTouchMode = true
        binding.edEmailOrPhone.isFocusable = true
        binding.edEmailOrPhone.addTextChangedListener(emailTextWatcher)

        binding.btnSendOtp.setOnClickListener {
            onSendOtpClick(activity, it)
        }

        // Outcomes of getGuestToken, validation and sending all arrive through this one observer.
        viewModel.getState()?.observe(this, Observer { state ->
            onViewStateChanged(activity, state)
        })

        // Needed because prefillUsername ran before the text watcher was attached.
        updateInputTypeface()
    }

    private fun onEmailFieldClick(activity: ForgotPasswordPreOtpActivity, view: View) {
        activity.setKeyboardVisible(view, false)
    }

    private fun onSignUpClick(activity: ForgotPasswordPreOtpActivity, view: View) {
        val bundle = Bundle().apply {
            putString("event_type", "error_sign_up_click")
        }
        FirebaseTracking.trackEvent("forgot_password", bundle)
        activity.openSignUp()
    }

    private fun onSendOtpClick(activity: ForgotPasswordPreOtpActivity, view: View) {
        val bundle = Bundle().apply { putString("event_type", "send_otp") }
        FirebaseTracking.trackEvent("forgot_password", bundle)
        activity.onSendOtpClicked()
    }

    private fun onViewStateChanged(activity: ForgotPasswordPreOtpActivity, state: ForgotPasswordPreOtpState) {
        // Error and FieldError need a non-null message (and shortCode) or the non-null assertion
        // throws; other states are ignored.
        when (state) {
            is ForgotPasswordPreOtpState.Loading -> activity.showLoading(state.show)

            is ForgotPasswordPreOtpState.Error -> activity.onError(state.message!!)

            is ForgotPasswordPreOtpState.FieldError -> activity.showFieldError(state.message!!, state.shortCode!!)

            is ForgotPasswordPreOtpState.SendOtpSuccess -> activity.showOtpSent(state.response)

            is ForgotPasswordPreOtpState.PhoneValidated -> {
                if (state.valid) {
                    activity.submitEmailOrPhone()
                } else {
                    activity.showErrorMessage("Incorrect mobile no. Please enter valid mobile no.")
                }
            }

            is ForgotPasswordPreOtpState.EmailValidated -> {
                if (state.valid) {
                    activity.submitEmailOrPhone()
                } else {
                    activity.showErrorMessage("Incorrect email address format. Please type a valid email address. Example username@example.com")
                }
            }

            else -> {}
        }
    }

    fun scrollToBottomSmooth() {

        // Example: last child bottom 1700 plus padding 100 gives 1800; with scrollY 200 and height
        // 1400, the delta is 200.
        val lastChild = binding.svRoot.getChildAt(binding.svRoot.childCount - 1)
        val bottom = lastChild.bottom + binding.svRoot.paddingBottom
        val delta = bottom - (binding.svRoot.scrollY + binding.svRoot.height)
        binding.svRoot.smoothScrollBy(0, delta)
    }

    override fun onBackPressed() {
        setKeyboardVisible(binding.svRoot, false)
        // Drops pending animation and navigation posts so the OTP screen cannot open after
        // leaving.
        handler.removeCallbacksAndMessages(null)
        finish()
    }

    /**
     * Inject.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_pre_otp_email_or_phone)
        // Must come before the factory is used and before setupListeners, whose sign-up path needs
        // regPageIntentSelector.
        AppComponent.instance().inject(this)
        viewModel = ViewModelProvider(this, viewModelFactory)[ForgotPasswordPreOtpViewModel::class.java]

        initScreen()
        setupListeners()
    }

    fun onError(errorMessage: String) {
        binding.btnSendOtp.isEnabled = true
        showErrorMessage(errorMessage)
    }

    override fun onFocusChange(view: View?, hasFocus: Boolean) {
        if (hasFocus) {
            // Only the input field changes its hint and shows the keyboard on focus.
            when (view?.id) {
                R.id.ed_email_or_phone -> {
                    binding.edEmailOrPhone.hint = getString(R.string.mobile_no_email_id_hint)
                    setKeyboardVisible(binding.edEmailOrPhone, true)
                }
            }
        }
    }

    override fun onLongClick(v: View?): Boolean {
        // Returning true consumes the long press so the field gets no default long-press handling.
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val id = item.itemId
        return when (id) {
            android.R.id.home -> {
                onBackPressed()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onResume() {
        super.onResume()
        // Resets the flag so later resumes leave the button alone until another OTP is sent.
        if (otpSent) {
            binding.btnSendOtp.isEnabled = true
            binding.btnSendOtp.visibility = View.VISIBLE
            binding.otpSentAnimationView.visibility = View.GONE
            otpSent = false
        }
    }

    fun showErrorMessage(errorText: String) {
        setLoadingState(false)
        // Switches the hint to the error style; resetEmailField restores the normal style on the
        // next edit.
        binding.tilEmailOrPhone.setHintTextAppearance(R.style.Widget_Zalvara_TextInput_ErrorForgotPassword)
        binding.tilEmailOrPhone.error = errorText
        // If the field lacks focus, this triggers onFocusChange, which sets the hint and shows the
        // keyboard.
        binding.edEmailOrPhone.requestFocus()
    }

    fun setupEditorAction() {
        val activity = this
        // Looks up the same view as binding.edEmailOrPhone by id.
        findViewById<AppCompatEditText>(R.id.ed_email_or_phone).setOnEditorActionListener { view, actionId, event ->
            onEditorAction(activity, view, actionId, event)
        }
    }

    fun prefillUsername() {
        // Prefills only when a non-empty username extra is present.
        if (!Utils.checkIfEmpty(intent.getStringExtra("username"))) {
            binding.edEmailOrPhone.setText(intent.getStringExtra("username"))
        }
    }

}
