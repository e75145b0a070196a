/*
 * Drives the screen where a user sets a new password after a password-reset code, with a
 * new-password field and a confirm field. Setup in onCreate binds the layout, injects the factory,
 * builds the view model, then wires toolbar, focus, editor-action and click listeners. A submit,
 * from the confirm button or the keyboard's Done key, checks both fields in a fixed order and only
 * then asks the view model to reset the password with the code passed in the launching intent. The
 * view model's reset state drives the screen back: loading disables the button, an error appears
 * under the confirm field, and success shows a dialog before moving to the login screen.
 */
package com.zalvara.android.feature.forgot_password.reset_password

import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.graphics.drawable.Animatable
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
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope

import com.google.android.material.textfield.TextInputLayout
import com.muslimshaadi.android.R
import com.zalvara.android.data.network.forget_password.ResetPasswordResponse
import com.zalvara.android.feature.login.NewLoginActivity
import com.zalvara.android.utils.Utils
import com.zalvara.android.utils.tracking.FirebaseTracking

import bindings.ResetPasswordBinding
import di.AppComponent
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import viewmodel.ResetPasswordViewModel

/**
 * Also serves as the long-click listener for both password fields.
 */
class ResetPswdActivity : AppCompatActivity(), View.OnLongClickListener {
    private lateinit var viewModel: ResetPasswordViewModel
    lateinit var binding: ResetPasswordBinding
    /**
     * Refilled from the intent on every submit, so it is only set after the first submit.
     */
    lateinit var otp: String
    /**
     * Set to the activity itself in onCreate; the success dialog inflates and builds with it.
     */
    lateinit var context: Context

    /**
     * Filled by the inject call in onCreate, which must run before the view model is created.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding has to exist before any setup below, since every listener reaches views
        // through it.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_reset_password)
        context = this
        // Injection comes before the next line because the provider reads viewModelFactory.
        AppComponent.getInstance().inject(this)
        viewModel = ViewModelProvider(this, viewModelFactory).get(ResetPasswordViewModelImpl::class.java)
        setupToolbar()
        initPasswordFocusListeners()
        setEditorActionListeners()
        setupListeners()
    }

    /**
     * Both fields share one focus listener that branches on the focused view's id.
     */
    private fun initPasswordFocusListeners() {
        setFocusListener(binding.edPassword)
        setFocusListener(binding.edConfirmPassword)
    }

    private fun setupListeners() {
        // Tapping the screen background hides the keyboard.
        binding.clRoot.setOnClickListener { v -> hideKeyboard(v) }

        addPasswordTextWatchers()

        binding.btnConfirm.setOnClickListener {
            val eventBundle = Bundle().apply {
                putString("event_type", "reset_password")
            }
            // The event is sent on every tap, before validation, so taps that fail validation are
            // tracked as well.
            FirebaseTracking.trackEvent("forgot_password", eventBundle)
            submitNewPassword()
        }


        // Loading toggles the button and spinner, an error message is shown under the confirm
        // field, and success opens the closing dialog.
        viewModel.getResetPasswordState()?.observe(this, Observer { state ->
            when (state) {
                is ResetPasswordState.LoadingState -> showLoading(state.isLoading)
                is ResetPasswordState.ErrorState -> onError(state.message!!)
                is ResetPasswordState.SuccessState -> showSuccessDialog(state.response)
            }
        })
    }

    private fun addPasswordTextWatchers() {
        binding.edPassword.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
            // Each keystroke switches to the text typeface and removes any error shown by
            // showInputError.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                setTextTypeface(binding.edPassword)
                clearInputError(binding.tilPassword)
            }
            override fun afterTextChanged(s: Editable?) = Unit
        })

        binding.edConfirmPassword.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                setTextTypeface(binding.edConfirmPassword)
                clearInputError(binding.tilConfirmPassword)
            }
            override fun afterTextChanged(s: Editable?) = Unit
        })
    }

    private fun submitNewPassword() {
        // A missing or empty "otp" extra gives an empty code, which is still passed to the reset
        // call.
        otp = if (!Utils.checkIfEmpty(intent.getStringExtra("otp"))) {
            intent.getStringExtra("otp") ?: ""
        } else {
            ""
        }
        when {
            Utils.checkIfEmpty(binding.edPassword.text.toString()) -> {
                showInputError(getString(R.string.enter_password_error), binding.tilPassword)
                // Delayed 200 ms so the error text is laid out before scrolling to the password
                // field's bottom edge.
                binding.scrollView.postDelayed({
                    binding.scrollView.scrollTo(0, binding.edPassword.bottom)
                }, 200)
            }
            !viewModel.isValidPassword(binding.edPassword.text.toString()) -> showInputError(getString(R.string.invalid_password), binding.tilPassword)
            Utils.checkIfEmpty(binding.edConfirmPassword.text.toString()) -> {
                showInputError(getString(R.string.enter_confirm_password_error), binding.tilConfirmPassword)
                scrollToBottom()
            }
            // Only this branch reaches the view model's reset call; a mismatch falls to else.
            viewModel.passwordsMatch(binding.edPassword.text.toString(), binding.edConfirmPassword.text.toString()) -> {
                viewModel.resetPassword(otp, binding.edPassword.text.toString())
            }
            else -> showInputError(getString(R.string.password_didi_not_match_error), binding.tilConfirmPassword)
        }
    }

    private fun setupToolbar() {
        supportActionBar?.setTitle(getString(R.string.reset_password))
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        binding.edConfirmPassword.setOnClickListener(View.OnClickListener {
            scrollToBottom()
        } )
        // Clearing focus and hiding the keyboard keeps the screen from opening with the keyboard
        // up.
        binding.edPassword.clearFocus() // Clear focus from ed_password
        binding.tilPassword.clearFocus() // Clear focus from the password input layout
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN)
    }

    private fun setFocusListener(editText: EditText) {
        editText.setOnFocusChangeListener { view, hasFocus ->
            if (hasFocus) {
                when (view.id) {
                    // The confirm field can keep focus only when the password is non-blank and
                    // valid; otherwise focus returns to the password field with its error, and for
                    // an invalid password the keyboard is asked to show.
                    R.id.ed_confirm_password -> {
                        binding.edConfirmPassword.setHint(getString(R.string.confirm_new_password))
                        if (binding.edPassword.text.toString().isBlank()) {
                            showInputError(getString(R.string.enter_password_error), binding.tilPassword)
                            binding.edPassword.requestFocus()
                        } else if (!viewModel.isValidPassword(binding.edPassword.text.toString())) {
                            showInputError(getString(R.string.invalid_password), binding.tilPassword)
                            binding.edPassword.requestFocus()
                            val imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
                            imm.showSoftInput(binding.edPassword, InputMethodManager.SHOW_IMPLICIT)
                        } else {
                            scrollToBottom()
                            // Its show/hide toggle appears only once the password has passed both
                            // checks.
                            binding.tvShowConfirmPassword.visibility = View.VISIBLE
                        }
                    }

                    R.id.ed_password -> {
                        binding.edPassword.setHint(getString(R.string.enter_new_password))
                        showKeyboard(binding.edPassword)
                        binding.tvShowPassword.visibility = View.VISIBLE
                        // When the confirm field is still empty, its hint and toggle are removed
                        // while the user edits the first field.
                        if (binding.edConfirmPassword.text.toString() == "") {
                            binding.edConfirmPassword.setHint("")
                            binding.tvShowConfirmPassword.visibility = View.GONE
                        }
                    }
                }
            }
        }
    }

    /**
     * Reverses showInputError: clears the error text and restores the normal hint style.
     */
    private fun clearInputError(inputLayout: TextInputLayout) {
        inputLayout.setError(null)
        inputLayout.callOnClick()
        inputLayout.setHintTextAppearance(R.style.Widget_Zalvara_TextInput_PasswordHint)
    }

    // Scrolls so that the bottom of the last child of the scroll view becomes visible.
    private fun scrollToBottom() {
        binding.scrollView.postDelayed({
            // The distance is the last child's bottom plus bottom padding minus the current
            // visible bottom edge. For example, bottom 1800, padding 40, scrollY 300 and height
            // 1200 give 1800 + 40 − 1500 = 340 px down.
            binding.scrollView.smoothScrollBy(0, binding.scrollView.getChildAt(binding.scrollView.childCount - 1).bottom + binding.scrollView.paddingBottom - (binding.scrollView.scrollY + binding.scrollView.height))
        }, 200)
    }

    private fun setEditorActionListeners() {
        findViewById<AppCompatEditText>(R.id.ed_confirm_password).setOnEditorActionListener { _, actionId, _ ->
            when (actionId) {
                EditorInfo.IME_ACTION_DONE -> {
                    // The button is disabled while loading, so Done cannot send a second reset
                    // while one is running.
                    if (binding.btnConfirm.isEnabled) submitNewPassword()
                    true
                }

                else -> false
            }
        }

        findViewById<AppCompatEditText>(R.id.ed_password).setOnEditorActionListener { _, actionId, _ ->
            when (actionId) {
                EditorInfo.IME_ACTION_NEXT -> {
                    // Next on the password field moves to the confirm field, which runs its focus
                    // checks.
                    binding.edConfirmPassword.requestFocus()
                    true
                }

                else -> false
            }
        }

        binding.edPassword.setOnLongClickListener(this)
        binding.edConfirmPassword.setOnLongClickListener(this)

        binding.tvShowPassword.setOnClickListener {
            // Only the exact class-text-plus-password type counts as hidden; any other type is
            // treated as shown, so a tap hides it.
            if (binding.edPassword.inputType == (InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD)) {
                binding.tvShowPassword.text = getString(R.string.hide_password)
                binding.edPassword.inputType = InputType.TYPE_CLASS_TEXT
                // After the input type changes, the cursor and typeface are set again for the new
                // state.
                moveCursorToEnd(binding.edPassword)
                updateTypeface(binding.edPassword)
            } else {
                binding.tvShowPassword.text = getString(R.string.show_password)
                binding.edPassword.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
                moveCursorToEnd(binding.edPassword)
                updateTypeface(binding.edPassword)
            }
        }
        binding.tvShowConfirmPassword.setOnClickListener {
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
    }

    /**
     * Focuses the layout and switches its hint to the error style until the next keystroke clears
     * it.
     */
    private fun showInputError(errorText: String, inputLayout: TextInputLayout) {
        inputLayout.setError(errorText)
        inputLayout.requestFocus()
        inputLayout.setHintTextAppearance(R.style.Widget_Zalvara_TextInput_ErrorForgotPassword)
    }

    fun setHintTypeface(editText: EditText) {
        editText.typeface = binding.hintTypefaceView.typeface
    }

    fun moveCursorToEnd(editText: EditText) {
        // Places the cursor after the last character of the current text.
        editText.setSelection(Utils.getText(editText).length)
    }

    fun setTextTypeface(editText: EditText) {
        editText.setTypeface(binding.textTypefaceView.typeface)
    }

    fun updateTypeface(editText: EditText) {
        // Blank text gets the hint view's typeface, anything else gets the text view's typeface.
        if (Utils.getText(editText).isBlank()) {
            setHintTypeface(editText)
        } else {
            setTextTypeface(editText)
        }
    }

    fun hideKeyboard(view: View) {
        (getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager).hideSoftInputFromWindow(view.windowToken, 0)
    }

    private fun showKeyboard(view: View) {
        (getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager).showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
    }

    fun showLoading(loading: Boolean) {
        if (loading) {
            binding.btnConfirm.isEnabled = false
            // Blank label while the progress indicator is shown over the button
            binding.btnConfirm.text = "        "
            // Raising the spinner's elevation draws it above the button it overlaps.
            ViewCompat.setElevation(binding.progressBar, 5F)
            binding.progressBar.visibility = View.VISIBLE
        } else {
            // Loading finished, whether by success or error, re-enables the button and restores
            // its label.
            binding.btnConfirm.isEnabled = true
            binding.btnConfirm.text = getString(R.string.confirm)
            binding.progressBar.visibility = View.GONE
        }
    }

    fun showSuccessDialog(sendOtpResponse: ResetPasswordResponse) {
        hideKeyboard(binding.btnConfirm)
        val dialogView = LayoutInflater.from(context).inflate(R.layout.dialog_password_reset_successfully, null)
        // Neither back nor an outside touch can close the dialog, so only the timed close below
        // ends it.
        val builder = AlertDialog.Builder(context).setCancelable(false).setView(dialogView).create()
        builder.setCanceledOnTouchOutside(false)
        builder.show()
        // The image's drawable must be an Animatable, or this cast throws.
        val doneImageView = dialogView.findViewById<ImageView>(R.id.iv_done).drawable as Animatable
        doneImageView.start()
        // After 4000 ms the dialog closes, the login screen opens and this screen finishes. A
        // screen destroyed before then closes the dialog and opens nothing.
        lifecycleScope.launch {
            try {
                delay(4000)
            } finally {
                builder.dismiss()
            }
            startActivity(Intent(this@ResetPswdActivity, NewLoginActivity::class.java))
            finish()
        }
    }

    /**
     * Back always opens the login screen instead of returning to the previous screen, and this
     * screen finishes.
     */
    override fun onBackPressed() {
        hideKeyboard(binding.btnConfirm)
        // The new-task flag is set on the login intent before this screen finishes.
        startActivity(Intent(this, NewLoginActivity::class.java).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        finish()
    }

    fun onError(errorMessage: String) {
        // Every error from the reset state is shown on the confirm field, whatever its cause.
        showInputError(errorMessage, binding.tilConfirmPassword)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return if (item.itemId == android.R.id.home) {
            // The toolbar's up arrow takes the same path as back.
            onBackPressed()
            true
        } else super.onOptionsItemSelected(item)
    }

    // Consumes long clicks on the password fields.
    override fun onLongClick(v: View): Boolean {
        return true
    }
}
