/*
 * A bottom sheet that asks the user to verify their phone number, with header and message text
 * chosen by the launch origin and a count from the view model's state. The companion's show packs
 * the origin and event source into arguments. onCreate injects the dependencies, and onCreateView
 * inflates the layout and registers a global layout listener. On the first layout that finds a
 * BottomSheetBehavior, the sheet is forced to expanded and a Shown event is reported whenever it
 * reaches that state. The buttons send their events to the view model and then dismiss, and the
 * verify button also launches number verification. render applies text from Loaded states
 * delivered through FlowVMConnector2.
 */
package com.zalvara.android.feature.phone_verify_gamification.presentation.phone_verify_gamification.fragment

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.muslimshaadi.android.R
import com.zalvara.android.feature.phone_verify_gamification.presentation.phone_verify_gamification.viewmodel.PhoneVerifyGamificationViewModel
import androidx.lifecycle.lifecycleScope
import com.zalvara.android.feature.phone_verify_gamification.presentation.phone_verify_gamification.viewmodel.PhoneVerifyEvent
import com.zalvara.android.feature.phone_verify_gamification.presentation.phone_verify_gamification.viewmodel.PhoneVerifyGamificationState
import com.zalvara.kmm.core.helpers.view.v2.FlowVMConnector2
import qm.PhoneVerifyGamificationBinding
import di.AppComponent
import mvi.MviView
import verification.NumberVerificationIntentHandler

class PhoneVerifyGamificationFragment : BottomSheetDialogFragment(),
    MviView<PhoneVerifyGamificationState, Unit> {

    val TAG = "PhoneVerifyGamifyFrag"
    /**
     * Set by injection in registerComponent during onCreate; viewModels reads it lazily on first
     * access, so it must be assigned before the view model is touched.
     */
    lateinit var viewModelFactory: ViewModelProvider.Factory
    private val viewModel: PhoneVerifyGamificationViewModel by viewModels { viewModelFactory }
    private lateinit var binding: PhoneVerifyGamificationBinding
    /**
     * Assigned in readArguments from onViewCreated, and becomes an empty string when the argument
     * is absent; the bottom-sheet callback and the button listeners read it only after that.
     */
    private lateinit var eventSource: String
    /**
     * Invoked after the primary and secondary buttons dismiss the sheet and on cancel, but not
     * after verify.
     */
    private var dismissListener: (() -> Unit)? = null

    /**
     * Replaced in readArguments before observeState starts, so render sees the argument value.
     */
    private var origin: Origin = Origin.DEFAULT_CONNECT

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.ContextualPhotoUploadBottomSheetTheme)
        registerComponent()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = PhoneVerifyGamificationBinding.inflate(inflater, container, false)
        addLayoutListener(binding.root)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        readArguments()
        setupClickListeners()
        observeState()
    }

    fun setDismissListener(listener: (() -> Unit)?) {
        this.dismissListener = listener
    }

    /**
     * Held in a field because removeOnGlobalLayoutListener needs the same instance that was added.
     */
    private val globalLayoutListener: android.view.ViewTreeObserver.OnGlobalLayoutListener =
        android.view.ViewTreeObserver.OnGlobalLayoutListener {
            onLayoutReady()
        }

    lateinit var numberVerificationIntentHandler: NumberVerificationIntentHandler

    private fun onLayoutReady() {
        applyBottomSheetBehavior(binding.root)
    }

    private fun applyBottomSheetBehavior(view: View) {
        // If the root is not yet attached or its parent is not in a CoordinatorLayout, this
        // returns, and the still-registered listener tries again on the next layout pass.
        val parent = view.parent as View? ?: return
        val params =
            parent.layoutParams as? androidx.coordinatorlayout.widget.CoordinatorLayout.LayoutParams
                ?: return
        val behavior = params.behavior

        if (behavior is BottomSheetBehavior<*>) {
            // The listener is removed only once a behavior is found, so the peek, state and
            // callback setup runs a single time.
            removeLayoutListener(view)
            // Open fully expanded; the automatic peek height is restored once expanded.
            behavior.setPeekHeight(0)
            behavior.setState(BottomSheetBehavior.STATE_EXPANDED)
            behavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
                override fun onStateChanged(bottomSheet: View, newState: Int) {
                    // This fires on every transition into expanded, so Shown can be sent more than
                    // once if the sheet is dragged and re-expanded.
                    if (newState == BottomSheetBehavior.STATE_EXPANDED) {
                        behavior.setPeekHeight(BottomSheetBehavior.PEEK_HEIGHT_AUTO)
                        viewModel.handleEvent(PhoneVerifyEvent.Shown(eventSource))
                    }
                }

                override fun onSlide(bottomSheet: View, slideOffset: Float) {}
            })
        }
    }

    private fun setupClickListeners() {
        // The event is sent before dismiss, while eventSource and the view model are still in use.
        binding.btnPrimary.setOnClickListener {
            viewModel.handleEvent(PhoneVerifyEvent.Primary(eventSource))
            dismiss()
            dismissListener?.invoke()
        }
        binding.btnSecondary.setOnClickListener {
            viewModel.handleEvent(PhoneVerifyEvent.Secondary(eventSource))
            dismiss()
            dismissListener?.invoke()
        }
        binding.btnVerify.setOnClickListener {
            // When the fragment has no context the tap does nothing, and no event is sent.
            context?.let { ctx ->
                viewModel.handleEvent(PhoneVerifyEvent.Verify(eventSource))
                dismiss()
                // ctx was captured before dismiss, so it stays usable for launching the activity
                // afterwards.
                openPhoneVerification(ctx)
            }
        }
    }

    private fun addLayoutListener(view: View) {
        view.viewTreeObserver?.addOnGlobalLayoutListener(globalLayoutListener)
    }

    private fun removeLayoutListener(view: View) {
        view.viewTreeObserver?.removeOnGlobalLayoutListener(globalLayoutListener)
    }

    private fun observeState() {
        FlowVMConnector2(this, viewModel).connect(viewLifecycleOwner.lifecycleScope)
    }

    private fun openPhoneVerification(context: Context) {
        val intent = numberVerificationIntentHandler.createIntent().apply {
            putExtra("number_verification_reg_type", 1006)
        }
        (context as? AppCompatActivity)?.startActivityForResult(
            intent,
            257
        )
    }

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        // Back presses and outside taps cancel without passing through the button handlers, so the
        // layout listener is detached and the dismiss callback is run here as well.
        removeLayoutListener(binding.root)
        dismissListener?.invoke()
    }

    override fun render(state: PhoneVerifyGamificationState) {
        // Only Loaded states change the text; any other state leaves the previous text unchanged.
        if (state is PhoneVerifyGamificationState.Loaded) {
            binding.tvHeader.text = headerText(origin, state.count)
            binding.tvMessage.text = messageText(origin, state.count)
        }
    }

    /**
     * Only DEFAULT_CONNECT uses count. For example, a count of 3 is formatted into that header as
     * "3", while the other origins ignore it.
     */
    private fun headerText(popUpOrigin: Origin, count: Int): String =
        when (popUpOrigin) {
            Origin.BULK_INTEREST -> getString(R.string.header_gamification_layer_bulk_interest)
            Origin.INITIAL_CONNECT_AT_PROFILE -> getString(R.string.header_gamification_layer_initial_connect)
            Origin.DEFAULT_CONNECT -> getString(
                R.string.header_gamification_layer_default_connect,
                count.toString()
            )
        }

    private fun messageText(popUpOrigin: Origin, count: Int): String =
        when (popUpOrigin) {
            Origin.BULK_INTEREST ->
                if (count > 1) {
                    getString(R.string.message_gamification_layer_bulk_interest_multiple)
                } else {
                    getString(R.string.message_gamification_layer_bulk_interest_single)
                }

            Origin.INITIAL_CONNECT_AT_PROFILE ->
                getString(R.string.message_gamification_layer_initial_connect)

            Origin.DEFAULT_CONNECT ->
                getString(R.string.message_gamification_layer_default_connect)
        }

    private fun readArguments() {
        // valueOf throws IllegalArgumentException for a string that is not an Origin name; a
        // missing argument or bundle falls back to DEFAULT_CONNECT.
        origin = Origin.valueOf(
            arguments?.getString(ARG_ORIGIN, "DEFAULT_CONNECT") ?: "DEFAULT_CONNECT"
        )
        eventSource = arguments?.getString(ARG_EVENT_SOURCE, "") ?: ""
    }

    override fun onEvent(event: Unit) {
        return
    }

    private fun registerComponent() {
        // Fills viewModelFactory and numberVerificationIntentHandler; it runs in onCreate, before
        // any view-side code reads them.
        AppComponent.get().inject(this)
    }

    companion object {
        private const val ARG_ORIGIN = "origin"
        private const val ARG_EVENT_SOURCE = "event_source"

        /*
        * This function takes the fragment manager, connect origin and
        * a callback to dismiss and invoke the general connect flow
        * callback and decide which type of popup to be shown for verify phone
        * gamification.
        * */

        @JvmStatic
        fun show(
            fragmentManger: FragmentManager,
            origin: Origin,
            eventSource: String,
            dismissListener: (() -> Unit)? = null
        ) {
            val fragment = PhoneVerifyGamificationFragment()
            Log.d(fragment.TAG, "launchPhoneVerifyGamificationLayer: ${origin.name}")
            // Origin travels by its enum name, and readArguments turns it back into an Origin with
            // valueOf.
            val arguments = Bundle().apply {
                putString(ARG_ORIGIN, origin.name)
                putString(ARG_EVENT_SOURCE, eventSource)
            }
            fragment.arguments = arguments
            // The listener is kept as a plain field, not in the arguments bundle.
            fragment.setDismissListener(dismissListener)
            // The manager tracks the sheet under this tag.
            fragment.show(fragmentManger, "layer_verify_phone_gamification")
        }
    }
}
