/*
 * Lets the user set a new password after an OTP step by checking two password fields on the device
 * and then passing the OTP from the launching intent, plus the new password, to the view model's
 * resetPassword. onCreate binds the layout, injects the factory and creates the view model before
 * any setup runs, because every setup method reads binding or viewModel. After that, the view
 * model's state stream drives the screen: Loading locks the confirm button, Error shows under the
 * confirm field, and Success shows a dialog that cannot be cancelled and then opens the login
 * screen. Focus listeners, keyboard actions and text watchers keep hints, typefaces, errors and
 * the show/hide toggles in step with what the user types.
 */
package com.zalvara.android.ui.forgot_password.reset_password

import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.graphics.drawable.Animatable
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatEditText
import androidx.core.view.ViewCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import databinding.ActivityResetPasswordBinding
import com.google.android.material.textfield.TextInputLayout
import com.muslimshaadi.android.R
import com.zalvara.android.data.network.forget_password.ResetPasswordResponse
import com.zalvara.android.ui.login.NewLoginActivity
import com.zalvara.android.utils.Utils
import com.zalvara.android.utils.tracking.FirebaseTracking
import di.AppComponent
import javax.inject.Inject
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import resetpassword.IResetPasswordViewModel
import resetpassword.ResetPasswordState
import resetpassword.ResetPasswordViewModel

/**
 * Implements View.OnLongClickListener so that both password fields can share this activity's
 * onLongClick.
 */
class ResetPswdActivity : AppCompatActivity(), View.OnLongClickListener {
    lateinit var binding: ActivityResetPasswordBinding
    /**
     * Set to this activity in onCreate and used as the dialog context in showSuccessDialog, so
     * reading it before onCreate throws.
     */
    lateinit var context: Context

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Reassigned on every submit from the "otp" intent extra, falling back to an empty string when
     * Utils.checkIfEmpty reports the extra as empty.
     */
    lateinit var otp:String

    /**
     * Typed as the interface and assigned only in onCreate, after injection has supplied
     * viewModelFactory.
     */
    private lateinit var viewModel: IResetPasswordViewModel
    private fun setupPasswordFields() {
        attachFocusListener(binding.edPassword)
        attachFocusListener(binding.edConfirmPassword)
    }

    private fun attachFocusListener(editText: EditText) {
        editText.setOnFocusChangeListener { view, hasFocus -> handleFocusChange(this, view, hasFocus) }
    }

    /**
     * Acts only when a field gains focus. If the confirm field gains focus while the password is
     * blank or fails isValidPassword, focus goes back to the password field with an error. For
     * example, a blank password plus a tap on confirm shows enter_password_error and moves focus
     * back.
     */
    private fun handleFocusChange(activity: ResetPswdActivity, view: View, hasFocus: Boolean) {
        if (hasFocus) {
            when (view.id) {
                R.id.ed_confirm_password -> {
                    activity.binding.edConfirmPassword.hint =
                        activity.getString(R.string.confirm_new_password)
                    // isBlank also counts a whitespace-only password as missing, which is looser
                    // than the Utils.checkIfEmpty test used on submit.
                    if (activity.binding.edPassword.text.toString().isBlank()) {
                        activity.showFieldError(
                            activity.getString(R.string.enter_password_error),
                            activity.binding.tilPassword
                        )
                        activity.binding.edPassword.requestFocus()

                    } else if (!activity.viewModel.isValidPassword(activity.binding.edPassword.text.toString())) {
                        activity.showFieldError(
                            activity.getString(R.string.invalid_password),
                            activity.binding.tilPassword
                        )
                        activity.binding.edPassword.requestFocus()

                        // requestFocus moves focus without raising the soft keyboard, so the
                        // keyboard is asked for here.
                        val imm =
                            activity.getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
                        imm.showSoftInput(activity.binding.edPassword, InputMethodManager.SHOW_IMPLICIT)


                    } else {
                        // The confirm field scrolls into view and shows its toggle only after the
                        // password has passed both checks.
                        activity.scrollToBottom()
                        activity.binding.tvShowConfirmPassword.visibility = View.VISIBLE
                    }
                }
                R.id.ed_password -> {
                    activity.binding.edPassword.hint =
                        activity.getString(R.string.enter_new_password)
                    activity.showKeyboard(activity.binding.edPassword)
                    activity.binding.tvShowPassword.visibility = View.VISIBLE
                    // When the confirm field is still empty, its hint and show toggle are hidden
                    // while the user edits the first password.
                    if (activity.binding.edConfirmPassword.text.toString() == "") {
                        activity.binding.edConfirmPassword.hint = ""
                        activity.binding.tvShowConfirmPassword.visibility = View.GONE
                    }
                }
            }
        }
    }

    /**
     * Runs performScrollToBottom 200 ms later on the UI thread, after the current event has been
     * handled.
     */
    private fun scrollToBottom() {
        binding.scrollView.postDelayed({ performScrollToBottom(this) }, 200)
    }

    private fun performScrollToBottom(activity: ResetPswdActivity) {
        // The target is the bottom edge of the last child plus the bottom padding. For example, a
        // child bottom of 1500 plus 40 padding gives 1540; with scrollY 300 and height 1000, delta
        // is 240 and the view scrolls down 240 px. A negative delta scrolls up.
        val bottom =
            activity.binding.scrollView.getChildAt(activity.binding.scrollView.childCount - 1).bottom + activity.binding.scrollView.paddingBottom
        val sv = activity.binding.scrollView
        val delta = bottom - (activity.binding.scrollView.scrollY + sv.height)
        sv.smoothScrollBy(0, delta)
    }


    private fun setupListeners() {

        // Done on the confirm keyboard submits the same way as the button, but without the
        // tracking event that onConfirmClick sends.
        findViewById<AppCompatEditText>(R.id.ed_confirm_password).setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                submitPasswordReset()
                true
            } else {
                false
            }
        }


        // Next on the password keyboard moves focus to the confirm field, which runs the focus
        // checks in handleFocusChange.
        findViewById<AppCompatEditText>(R.id.ed_password).setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_NEXT) {
                binding.edConfirmPassword.requestFocus()
                true
            } else {
                false
            }
        }
        // onLongClick returns true, so long presses on both fields are consumed by this listener.
        binding.edPassword.setOnLongClickListener (this)

        binding.edConfirmPassword.setOnLongClickListener (this)

        binding.tvShowPassword.setOnClickListener { v -> togglePasswordVisibility(v) }
        binding.tvShowConfirmPassword.setOnClickListener { v -> toggleConfirmPasswordVisibility(v) }
    }

    private fun togglePasswordVisibility(v: View) {
        // Visibility is decided by an exact match on inputType. Any other value, including the
        // plain TYPE_CLASS_TEXT set below, counts as visible, so the next tap switches back to
        // masked.
        if (binding.edPassword.inputType == (InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD)) {
            binding.tvShowPassword.text = getString(R.string.hide_password)
            binding.edPassword.inputType = InputType.TYPE_CLASS_TEXT
            // The cursor is moved to the end and the typeface applied again after each inputType
            // change, in both branches.
            moveCursorToEnd(binding.edPassword)
            updateTypeface(binding.edPassword)
        } else {
            binding.tvShowPassword.text = getString(R.string.show_password)
            binding.edPassword.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
            moveCursorToEnd(binding.edPassword)
            updateTypeface(binding.edPassword)
        }
    }

    /**
     * Works like togglePasswordVisibility, but on the confirm field and its own toggle label.
     */
    private fun toggleConfirmPasswordVisibility(v: View) {
        if (binding.edConfirmPassword.inputType == (InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD)) {
            binding.tvShowConfirmPassword.text = getString(R.string.hide_password)
            binding.edConfirmPassword.inputType = InputType.TYPE_CLASS_TEXT
            moveCursorToEnd(binding.edConfirmPassword)
            updateTypeface(binding.edConfirmPassword)
        } else {
            binding.tvShowConfirmPassword.text = getString(R.string.show_password)
            binding.edConfirmPassword.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
            moveCursorToEnd(binding.edConfirmPassword)
            updateTypeface(binding.edConfirmPassword)
        }
    }

    /**
     * Must run after viewModel is assigned. The observer is tied to this activity's lifecycle.
     */
    private fun setupViewListeners() {
        binding.clRoot.setOnClickListener { v ->
            onRootLayoutClick(v)
        }

        addPasswordTextWatchers()

        binding.btnConfirm.setOnClickListener { v ->
            onConfirmClick(v)
        }

        // If getResetPasswordState returns null, nothing is observed, and loading, error and
        // success never reach the screen.
        viewModel.getResetPasswordState()?.observe(this) { state ->
            handleViewState(state)
        }
    }

    private fun onRootLayoutClick(v: View) {
        hideKeyboard(binding.clRoot)
    }

    /**
     * The tracking event is sent before validation, so it fires even when submitPasswordReset
     * stops at a field error.
     */
    private fun onConfirmClick(v: View) {
        val bundle = Bundle()
        bundle.putString(
            "event_type",
            FirebaseTracking.FORGOT_PASSWORD_EVENT.reset_password.name
        )
        FirebaseTracking.trackEvent(
            "forgot_password",
            bundle
        )


        submitPasswordReset()
    }

    /**
     * A null state matches no branch and changes nothing.
     */
    private fun handleViewState(state: ResetPasswordState?) {
        when (state) {
            is ResetPasswordState.Loading -> {
                setLoading(state.isLoading)
            }
            is ResetPasswordState.Error -> {
                // An Error state must carry a message, because a null message throws here.
                val errorMessage: String = (state as ResetPasswordState.Error).message!!
                onError(errorMessage)
            }
            is ResetPasswordState.Success -> {
                showSuccessDialog((state as ResetPasswordState.Success).response)
            }
        }
    }


    // Consumes long clicks on the password fields.
    override fun onLongClick(p0: View?): Boolean {
        return true

    }

    private fun showKeyboard(view: View) {
        val imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
        imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
    }

    /**
     * Reverses showFieldError: removes the error, runs the layout's click listener if one is set,
     * and restores the normal hint style.
     */
    private fun clearLayoutError(layout: TextInputLayout) {
        layout.error = null
        layout.callOnClick()
        layout.setHintTextAppearance(R.style.Widget_Zalvara_TextInput_PasswordHint)
    }

    /**
     * Each keystroke applies the text typeface and clears that field's error, so a message from
     * the last submit goes away once the user types.
     */
    private fun addPasswordTextWatchers() {
        binding.edPassword.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                p0: CharSequence?,
                p1: Int,
                p2: Int,
                p3: Int
            ) {
            }

            override fun onTextChanged(
                p0: CharSequence?,
                p1: Int,
                p2: Int,
                p3: Int
            ) {
                applyTextTypeface(binding.edPassword)
                clearLayoutError(binding.tilPassword)
            }

            override fun afterTextChanged(p0: Editable?) {
            }
        })

        binding.edConfirmPassword.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                p0: CharSequence?,
                p1: Int,
                p2: Int,
                p3: Int
            ) {
            }

            override fun onTextChanged(
                p0: CharSequence?,
                p1: Int,
                p2: Int,
                p3: Int
            ) {
                applyTextTypeface(binding.edConfirmPassword)
                clearLayoutError(binding.tilConfirmPassword)
            }

            override fun afterTextChanged(p0: Editable?) {
            }
        })
    }

    /**
     * Checks run in a fixed order and at most one error is shown per attempt: empty password,
     * invalid password, empty confirm field, then match. For example, a valid password with a
     * different confirmation reaches the else branch and shows the mismatch error.
     */
    private fun submitPasswordReset(){
        otp = if (Utils.checkIfEmpty(intent.getStringExtra("otp")))
            "" else intent.getStringExtra("otp") ?: ""
        when {
            Utils.checkIfEmpty(binding.edPassword.text.toString()) -> {
                showFieldError(getString(R.string.enter_password_error), binding.tilPassword)
                val activity = this
                // The delayed scroll goes to the password field's bottom offset within its parent,
                // 200 ms after the error is shown.
                binding.scrollView.postDelayed({
                    activity.binding.scrollView.scrollTo(
                        0,
                        activity.binding.edPassword.bottom
                    )
                }, 200)
            }
            !viewModel.isValidPassword(binding.edPassword.text.toString()) -> {
                showFieldError(getString(R.string.invalid_password), binding.tilPassword)
            }
            Utils.checkIfEmpty(binding.edConfirmPassword.text.toString()) -> {
                showFieldError(getString(R.string.enter_confirm_password_error), binding.tilConfirmPassword)
                scrollToBottom()
            }
            // Only a matching pair sends the request. Its outcome comes back through the state
            // observer set up in setupViewListeners.
            viewModel.isPasswordMatching(binding.edPassword.text.toString(), binding.edConfirmPassword.text.toString()) -> {
                viewModel.resetPassword(otp,binding.edPassword.text.toString())
            }
            else -> {
                showFieldError(getString(R.string.password_didi_not_match_error), binding.tilConfirmPassword)
            }
        }
    }

    /**
     * Focus on the password field is cleared and the soft input is set to hidden, so the screen
     * opens without a keyboard.
     */
    private fun initViews() {
        supportActionBar?.setTitle(getString(R.string.reset_password))
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        binding.edConfirmPassword.setOnClickListener {
            scrollToBottom()
        }
        binding.edPassword.clearFocus()
        binding.tilPassword.clearFocus()
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN)
    }


    /**
     * While loading, the button is disabled and its label replaced with spaces, and the progress
     * view gets elevation 5 so it is drawn above the button.
     */
    fun setLoading(loading: Boolean) {

        if (loading) {
            binding.btnConfirm.isEnabled = false
            binding.btnConfirm.setText("        ")
            ViewCompat.setElevation(binding.progressView, 5f)
            binding.progressView.visibility = View.VISIBLE
        } else {
            binding.btnConfirm.isEnabled = true
            binding.btnConfirm.setText(getString(R.string.confirm))
            binding.progressView.visibility = View.GONE

        }
    }

    /**
     * Every error from the view model is shown under the confirm field, whatever its cause.
     */
    fun onError(error: String) {
        showFieldError(error, binding.tilConfirmPassword)
    }

    /**
     * Sets the error, moves focus to the layout and switches to the error hint style.
     * clearLayoutError undoes the style.
     */
    private fun showFieldError(error: String, textField: TextInputLayout) {
        textField.error = error
        textField.requestFocus()
        textField.setHintTextAppearance(R.style.Widget_Zalvara_TextInput_ErrorForgotPassword)
    }
    fun showSuccessDialog(sendOtpResponse: ResetPasswordResponse) {
        hideKeyboard(binding.btnConfirm)
        val dialogView: View =
            LayoutInflater.from(context)
                .inflate(R.layout.dialog_password_reset_successfully, null)
        // The dialog cannot be dismissed by the user. It closes only through the delayed call
        // below.
        val dialog: AlertDialog = AlertDialog.Builder(context).setCancelable(false).setView(dialogView).create()
        dialog.setCanceledOnTouchOutside(false)
        dialog.show()
        // The checkmark animation runs only above API 19, and it requires the iv_done drawable to
        // be Animatable, or the cast throws.
        if (Build.VERSION.SDK_INT > 19) {
            val mImgDone = dialogView.findViewById<View>(R.id.iv_done) as ImageView
            val animation = mImgDone.drawable
            (animation as Animatable).start()
        }
        // After 4000 ms the dialog closes, the login screen opens and this activity finishes. An
        // activity destroyed before then closes the dialog and opens nothing.
        lifecycleScope.launch {
            try {
                delay(4000)
            } catch (e: CancellationException) {
                dialog.dismiss()
                throw e
            }
            dismissDialogAndGoToLogin(dialog, this@ResetPswdActivity)
        }
    }

    /**
     * Only called from showSuccessDialog, which passes non-null values. It starts the login screen
     * without the FLAG_ACTIVITY_NEW_TASK flag that onBackPressed uses.
     */
    private fun dismissDialogAndGoToLogin(dialog: AlertDialog?, context: ResetPswdActivity?) {
        dialog!!.dismiss()
        val intent = Intent(context, NewLoginActivity::class.java)
        context!!.startActivity(intent)
        context.finish()
    }

    /**
     * Copies the typeface from the tvHintTypeface view so the empty-field look can be styled in
     * the layout.
     */
    fun setTypefaceForHint(editText: EditText) {
        editText.typeface = binding.tvHintTypeface.typeface
    }

    /**
     * Places the cursor after the last character, using the length of Utils.getText.
     */
    fun moveCursorToEnd(editText: EditText) {
        editText.setSelection(Utils.getText(editText).length)
    }

    fun applyTextTypeface(editText: EditText) {
        editText.typeface = binding.tvTextTypeface.typeface
    }

    /**
     * A blank field gets the hint typeface and a field with text gets the text typeface. The
     * toggles use this so that switching inputType does not leave the wrong font.
     */
    fun updateTypeface(editText: EditText) {
        val text = Utils.getText(editText)

        if (text.isBlank()) {
            setTypefaceForHint(editText)
        } else {
            applyTextTypeface(editText)
        }
    }

    /**
     * Any view attached to this window can be passed, because only its window token is used.
     */
    fun hideKeyboard(view: View) {
        val inputMethodManager = this.getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
        inputMethodManager.hideSoftInputFromWindow(view.windowToken, 0)
    }


    /**
     * super is never called, so back never simply pops this screen. It always opens the login
     * screen with FLAG_ACTIVITY_NEW_TASK, and this screen finishes.
     */
    override fun onBackPressed() {
        hideKeyboard(binding.btnConfirm)
        val intent = Intent(this@ResetPswdActivity, NewLoginActivity::class.java)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        this@ResetPswdActivity.startActivity(intent)
        finish()
    }

    /**
     * The order matters: binding, context, injection and the view model must all exist before
     * initViews and the three setup calls run.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(
            this@ResetPswdActivity,
            R.layout.activity_reset_password
        )
        context = this@ResetPswdActivity
        AppComponent.getInstance().inject(this)
        viewModel = ViewModelProvider(this, viewModelFactory).get(ResetPasswordViewModel::class.java)

        initViews()
        setupPasswordFields()
        setupListeners()
        setupViewListeners()
    }

    /**
     * The toolbar up arrow goes through onBackPressed, so it also leads to the login screen rather
     * than the previous screen.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }
}
