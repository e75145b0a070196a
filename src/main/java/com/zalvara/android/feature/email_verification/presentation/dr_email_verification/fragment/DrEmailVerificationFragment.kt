/*
 * A fragment where the user types an email and submits it to DrEmailVerificationViewModel.
 * onCreate injects the factory. onViewCreated then sends Initialize, wires the embedded confirm
 * CTA view, starts a keyboard listener, binds the view model and sets the input listeners. A
 * button click or the keyboard's Done action hides the keyboard and sends ConfirmCta with the
 * typed text. Each EmailVerificationState rendered here is turned into cancel, retry or confirm
 * calls on the CTA view. When the CTA reports a verified email, parentAction passes an intent to
 * the activity.
 */
package com.zalvara.android.feature.email_verification.presentation.dr_email_verification.fragment

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewTreeObserver
import android.view.inputmethod.EditorInfo
import android.widget.FrameLayout
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import com.shaaditech.helpers.view.connector.ViewModelBinder
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.muslimshaadi.android.R
import com.zalvara.android.utils.ZalvaraUtils
import com.shaaditech.helpers.fragment.BaseFragment
import emailverify.EmailVerificationAction
import emailverify.EmailVerificationEvent
import emailverify.EmailVerificationUiState
import emailverify.EmailVerificationState
import emailverify.DrEmailVerificationViewModel
import emailverify.Idle
import emailverify.InitialState
import layoutparams.LayoutParamsFactory
import javax.inject.Inject
import qm.FragmentDrEmailVerificationBinding
import di.AppComponent
import com.shaaditech.helpers.view.connector.ScreenContract
import emailverify.ParentAction

class DrEmailVerificationFragment :
    BaseFragment<FragmentDrEmailVerificationBinding>(),
    ScreenContract<EmailVerificationUiState, EmailVerificationEvent> {
    override fun getLayoutId(): Int
        = R.layout.fragment_dr_email_verification

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * Created lazily on first access, which needs the factory that onCreate injects, so it must
     * not be read before onCreate.
     */
    val viewModel: DrEmailVerificationViewModel by viewModels {
        viewModelFactory
    }

    override val TAG: String
        get() = "DrEmailVerificationFragment"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection happens before onViewCreated, the first place the lazy viewModel is read.
        inject()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUpViews()
        bindViewModel()
        setUpListeners()
    }

    private fun bindViewModel() {
        ViewModelBinder(this@DrEmailVerificationFragment, viewModel).bind(viewLifecycleOwner)
    }

    private fun setUpListeners() = with(binding) {
        button.setOnClickListener {
            onSubmitClicked(it)
        }
        // Passes the result back, so the keyboard's default handling runs for every action except
        // Done.
        this.email.setOnEditorActionListener { textView, id, _ ->
            val handled = onEditorAction(textView, id)
            handled
        }
    }

    private fun onSubmitClicked(view: View) {
        submitEmail(binding.email.text.toString())
    }

    private fun onEditorAction(textView: TextView, id: Int): Boolean {
        var consume = false
        if (id == EditorInfo.IME_ACTION_DONE) {
            submitEmail(textView.text.toString())
            consume = true
        }
        return consume
    }

    private fun submitEmail(value: String) {
        // After onDestroyView the view is null, so both hiding the keyboard and the submit are
        // skipped.
        view?.let {
            ZalvaraUtils.hideKeyboard(it)
            viewModel.onAction(EmailVerificationAction.ConfirmCta(value))
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun setUpViews() {
        viewModel.onAction(EmailVerificationAction.Initialize)
        binding.contentContainer.layoutParams = LayoutParamsFactory.create()
        // parentAction is a property set when the fragment is constructed, so it exists here; the
        // CTA builds its view model only if this context is an AppCompatActivity.
        binding.button.setup(context, parentAction)
        addKeyboardListener()
    }

    private val parentAction = object : ParentAction {
        override fun onEmailVerified() {
            val intent = Intent()
            intent.putExtra("is_from_dr", true)
            // Does nothing when the fragment is detached and activity is null.
            activity?.onActivityReenter(259, intent)
        }
    }

    override fun onDestroyView() {
        removeKeyboardListener()
        super.onDestroyView()
    }

    override fun setMenuVisibility(menuVisible: Boolean) {
        // This can run before onCreate has injected the factory; reading viewModel then would
        // touch an unset lateinit and throw, so the check skips Seen.
        if (menuVisible && this::viewModelFactory.isInitialized) {
            viewModel.onAction(EmailVerificationAction.Seen)
        }
        super.setMenuVisibility(menuVisible)
    }

    override fun render(state: EmailVerificationUiState) {
        log("render: $state")
        when (state) {
            is InitialState -> {
                binding.initialState = state
            }

            is EmailVerificationState -> {
                renderState(state)
            }
        }
    }

    private fun renderState(state: EmailVerificationState) {
        binding.emailValidationState = state
        // Example: a loading state sends CancelClicked to the CTA. An Idle state that is not
        // loading sends Initialize and then ConfirmClicked.
        if (state.isLoading()) {
            binding.button.onCancel()
        } else {
            binding.button.onRetry()
        }
        if (state is Idle) {
            binding.button.onConfirm()
        }
    }

    override fun onEvent(event: EmailVerificationEvent) {
        log("event: $event")
        when (event) {
            else -> Unit
        }
    }

    private fun inject() {
        AppComponent.get().inject(this)
    }

    private fun addKeyboardListener() {
        binding.root.viewTreeObserver.addOnGlobalLayoutListener(onGlobalLayoutListener)
    }

    /**
     * Runs before super.onDestroyView, while binding still points at a live view.
     */
    private fun removeKeyboardListener() {
        binding.root.viewTreeObserver.removeOnGlobalLayoutListener(onGlobalLayoutListener)
    }

    /**
     * Kept in one field so the same instance that was added can be removed.
     */
    private val onGlobalLayoutListener =
        ViewTreeObserver.OnGlobalLayoutListener { adjustForKeyboard() }

    /**
     * Example: with a root height of 2000 and a visible bottom of 1200, the difference is 800,
     * which exceeds 300, so the button moves to the top and customer is hidden. A difference of
     * 100 restores the centred layout. Any exception is recorded to Crashlytics and printed, and
     * the layout stays as it was.
     */
    private fun adjustForKeyboard() {
        try {
            val closedRect = Rect()
            binding.root.getWindowVisibleDisplayFrame(closedRect)
            // The height of the root view's screen that lies below the visible window frame.
            val heightDiff =
                binding.root.rootView.height - closedRect.bottom
            val screenHeight = binding.root.rootView.height

            // Assume keyboard isn't visible if height difference is less than 15%
            if (heightDiff > screenHeight * 0.15) {
                setButtonGravity(Gravity.TOP)
                binding.customer.visibility = View.GONE
            } else {
                setButtonGravity(Gravity.CENTER_VERTICAL)
                binding.customer.visibility = View.VISIBLE
            }
        } catch (ex: Exception) {
            FirebaseCrashlytics.getInstance().recordException(ex)
            ex.printStackTrace()
        }
    }

    private fun setButtonGravity(gravity: Int) {
        // Any other layout-params type throws ClassCastException here, which adjustForKeyboard's
        // catch records.
        val params = binding.confirmButtonLayout.layoutParams as FrameLayout.LayoutParams
        // Every global layout lands here: assigning params that do not change would lay out again, for ever.
        if (params.gravity == gravity) return
        // The new params copy only width and height from the old ones, so margins and any other
        // fields go back to their defaults.
        binding.confirmButtonLayout.layoutParams =
            FrameLayout.LayoutParams(params.width, params.height)
                .apply {
                    this.gravity = gravity
                }
    }
}
