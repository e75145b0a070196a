/*
 * Shows an order summary for profile verification with fixed price rows and a total, followed by a
 * two-step proceed flow. The first proceed tap shows a progress overlay and, one second later, a
 * welcome offer dialog. Applying the offer adds a discount row, sets the total to zero, plays
 * animations and sets isOfferApplied, so the next tap sends ProceedToVerification to the
 * activity-scoped view model. Skip and back press instead publish an exit reason as a fragment
 * result, both under the same key. pendingOfferDialog links the delayed dialog to the view
 * lifecycle, and trackEvent reports each shown, tapped or dismissed step.
 */
package com.zalvara.android.feature.blue_tick_verification.ui

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.setFragmentResult
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.muslimshaadi.android.R
import com.airbnb.lottie.LottieAnimationView
import com.shaaditech.helpers.fragment.BaseFragment
import com.zalvara.kmm.growth.blue_tick_verification.BlueTickViewModel
import com.zalvara.kmm.growth.blue_tick_verification.IBlueTickViewModel
import com.zalvara.kmm.growth.blue_tick_verification.IBlueTickViewModel.UIState.BlueTickOrderSummary
import databinding.ItemOrderSummaryBinding
import databinding.LayoutBlueTickOrderSummaryBinding
import databinding.LayoutWelcomeOfferDialogBinding
import spans.span
import bluetick.BlueTickJourneyTracker

class BlueTickOrderSummaryFragment : BaseFragment<LayoutBlueTickOrderSummaryBinding>(),BlueTickJourneyTracker.FragmentTrackingHost {

    companion object {
        private const val KEY_ORDER_SUMMARY = "order_summary"

        /**
         * The summary travels in the arguments bundle, so it is kept when the fragment is
         * recreated; it must be Parcelable because orderSummary reads it back with getParcelable.
         */
        fun newInstance(screenData: BlueTickOrderSummary): BlueTickOrderSummaryFragment {
            val fragment = BlueTickOrderSummaryFragment()
            val args =
                bundleOf(
                    KEY_ORDER_SUMMARY to screenData
                )
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Scoped to the activity, so this fragment shares one view model instance with anything else
     * in the same activity.
     */
    private val viewModel: IBlueTickViewModel by activityViewModels<BlueTickViewModel>()
    override fun getLayoutId(): Int = R.layout.layout_blue_tick_order_summary_new

    /**
     * Selects which branch onProceedClick takes: false until the offer is applied in
     * showWelcomeOfferApplied, then true for the rest of this instance.
     */
    private var isOfferApplied = false

    private val offerHandler = Handler(Looper.getMainLooper())

    /**
     * Non-null only while a delayed dialog task is queued; it blocks repeat proceed taps and lets
     * onDestroyView cancel the task.
     */
    private var pendingOfferDialog: Runnable? = null

    /**
     * Null when the fragment was created without the argument, in which case no rows are bound and
     * the post-offer proceed tap sends nothing.
     */
    private val orderSummary: BlueTickOrderSummary? by lazy {
        arguments?.getParcelable(KEY_ORDER_SUMMARY)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Report SKIPPED_VERIFICATION as the exit reason on back press
        requireActivity().onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                setFragmentResult(
                    "BLUE_TICK_EXIT_REASON",
                    bundleOf(
                        "BLUE_TICK_EXIT_REASON" to IBlueTickViewModel.ExitReason.SKIPPED_VERIFICATION
                    )
                )
            }
        })
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        trackEvent(this, "shown", "BT_ORDER_SUMMARY_SCREEN")
        binding.btnSkip.setOnClickListener {
            onSkipClick(it)
        }

        // Rows are appended to itemsContainer, so this must run once per view; a second call would
        // add duplicate rows.
        orderSummary?.let { bindOrderSummary(binding, it) }

        binding.btnProceed.setOnClickListener {
            onProceedClick(it)
        }
    }

    override fun onDestroyView() {
        // Removing the queued task stops showWelcomeOfferDialog from reaching binding after the
        // view is gone.
        pendingOfferDialog?.let { offerHandler.removeCallbacks(it) }
        pendingOfferDialog = null
        super.onDestroyView()
    }

    private fun onProceedClick(it: View) {
        if (isOfferApplied.not()) {
            // Ignores taps during the one-second wait, so only one dialog is scheduled.
            if (pendingOfferDialog != null) return
            trackEvent(this, "proceed_tapped", "BT_ORDER_SUMMARY_SCREEN")
            showProgressViews()
            val task = Runnable {
              // Cleared before the dialog is shown so that onDestroyView does not try to remove a
              // task that has already run.
              pendingOfferDialog = null
              showWelcomeOfferDialog()
            }
            pendingOfferDialog = task
            offerHandler.postDelayed(task, 1000)
        } else {
            trackEvent(this, "get_verify_tapped", "BT_ORDER_SUMMARY_SCREEN")
            orderSummary?.let {
                viewModel.add(IBlueTickViewModel.Event.ProceedToVerification)
            }
        }
    }

    private fun showProgressViews() {
        binding.background.visibility = View.VISIBLE
        binding.progressIndicator.visibility = View.VISIBLE
        binding.tvProgress.visibility = View.VISIBLE
    }

    private fun hideProgressViews() {
        binding.background.visibility = View.GONE
        binding.progressIndicator.visibility = View.GONE
        binding.tvProgress.visibility = View.GONE
    }

    private fun skipVerification() {
        trackEvent(this, "skip", "BT_ORDER_SUMMARY_SCREEN")
        // Uses the same result key as the back-press path but a different reason, so the listener
        // can tell an explicit skip from backing out.
        parentFragmentManager.setFragmentResult(
            "BLUE_TICK_EXIT_REASON",
            bundleOf(
                "BLUE_TICK_EXIT_REASON" to IBlueTickViewModel.ExitReason.SKIPPED_INITIAL_PITCH
            )
        )
    }

    private fun onSkipClick(view: View) {
        skipVerification()
    }

    private fun bindOrderSummary(binding: LayoutBlueTickOrderSummaryBinding, blueTickOrderSummary: BlueTickOrderSummary) {
        val summary = buildDiscountedSummary(blueTickOrderSummary)
        binding.tvTotalAmount.text = summary.total
        summary.items.forEach { item ->
            addOrderSummaryItem(binding, item)
        }
    }

    /**
     * The rows and total are fixed: 399 minus a 300 discount gives the 99 total. Only title and
     * subtitle are taken from the argument.
     */
    private fun buildDiscountedSummary(summary: BlueTickOrderSummary): BlueTickOrderSummary {
        val items = mutableListOf<BlueTickOrderSummary.Item>().apply {
            add(BlueTickOrderSummary.Item("Verify Profile & all benefits", "₹399",false))
            add(BlueTickOrderSummary.Item("Discount on MRP", "-₹300",false))
        }

        return BlueTickOrderSummary(
            items = items,
            total = "₹99",
            title = summary.title,
            subtitle = summary.subtitle,
        )
    }

    private fun addOrderSummaryItem(
        binding: LayoutBlueTickOrderSummaryBinding,
        item: BlueTickOrderSummary.Item
    ) {
        // Attaching to the container appends each new row after the existing ones, which places
        // the WELCOME99 row below the two fixed rows.
        val itemBinding = ItemOrderSummaryBinding.inflate(
            LayoutInflater.from(binding.itemsContainer.context),
            binding.itemsContainer,
            true
        )

        // Discount rows and negative amounts use the discount color
        itemBinding.tvTitle.text = span {
            val titleColor = if (item.isDiscount) R.color.discountColor else R.color.grey_18
            foregroundColor(ContextCompat.getColor(itemBinding.root.context, titleColor)) {
                append(item.title)
            }
        }.build()
        itemBinding.tvAmount.text = span {
            bold {
                // An amount uses the discount color when the row is marked as a discount or the
                // price starts with a minus sign. For example, "-₹300" has isDiscount false, so
                // its title stays grey while its amount is colored.
                val amountColor =
                    if (!item.isDiscount && !item.price.startsWith("-")) R.color.grey_18 else R.color.discountColor
                foregroundColor(ContextCompat.getColor(itemBinding.root.context, amountColor)) {
                    append(item.price)
                }
            }
        }.build()
    }
    // Shows the WELCOME99 offer dialog
    private fun showWelcomeOfferDialog() {
        // The delayed task runs here, so the overlay from showProgressViews is removed just before
        // the dialog appears.
        hideProgressViews()
        val dialogBinding = LayoutWelcomeOfferDialogBinding.inflate(layoutInflater)

        val dialog = MaterialAlertDialogBuilder(requireContext(), R.style.WelcomeOfferDialogTheme)
            .setView(dialogBinding.root)
            .create()

        dialogBinding.btnContinue.setOnClickListener {
            trackEvent(this, "tap_to_apply_tapped", "BT_WELCOME_OFFER_POPUP")
            // Add WELCOME99 to order summary
            val welcomeItem = BlueTickOrderSummary.Item("WELCOME99", "-₹99",true)
            // After this row the visible arithmetic is 399 − 300 − 99 = 0, which matches the total
            // set below.
            addOrderSummaryItem(binding, welcomeItem)

            // Update total
            binding.tvTotalAmount.text = "₹0"
            showWelcomeOfferApplied(dialogBinding){
                /** dismiss one second after the animation ends */
                Handler().postDelayed({ dialog.dismiss() }, 1000)
            }

        }

        dialog.setOnShowListener {
            trackEvent(this, "shown", "BT_WELCOME_OFFER_POPUP")
        }

        dialog.setOnDismissListener {
            // showWelcomeOfferApplied hides btnContinue, so a visible button means the dialog was
            // closed without applying the offer.
            if(dialogBinding.btnContinue.isVisible){
                trackEvent(this, "welcome_offer_dismiss", "BT_WELCOME_OFFER_POPUP")
            } else {
                trackEvent(this, "welcome_offer_applied", "BT_WELCOME_OFFER_APPLIED_POPUP")
            }
        }

        // A transparent window background lets only the inflated layout's own shape show.
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.window?.attributes?.windowAnimations = R.style.WelcomeOfferDialogTheme
        dialog.show()
    }

    private fun showWelcomeOfferApplied(dialogBinding: LayoutWelcomeOfferDialogBinding,function :() -> Unit) {
       // Changes the open dialog into a confirmation state instead of opening a second dialog.
       dialogBinding.tvHeading.text = getString(R.string.welcome99_applied)
        dialogBinding.tvSubHeading.text = span {
            bold {
                append("Blue Tick is now")
                foregroundColor(ContextCompat.getColor(requireContext(), R.color.discountColor)) {
                    append(" FREE!")
                }
            }
        }.build()
        dialogBinding.btnContinue.isVisible = false
        dialogBinding.description.isVisible = false
        // The callback runs when the icon animation ends; the caller uses it to schedule dismissal
        // of the dialog.
        playAnimation(dialogBinding.headingIconAnimationView) {
            function()
        }
        // Starts the screen's own animation 300 ms after the icon animation, on the fragment
        // layout rather than the dialog.
        Handler().postDelayed({ playHeadingAnimation(this) }, 300)
        binding.btnProceed.text = getString(R.string.get_verified)
        trackEvent(this, "shown", "BT_WELCOME_OFFER_APPLIED_POPUP")
        // From now on onProceedClick takes the verification branch, which matches the "get
        // verified" button label.
        isOfferApplied = true
    }

    private fun playHeadingAnimation(fragment: BlueTickOrderSummaryFragment) {
        playAnimation(fragment.binding.animationView) {}
    }

    /**
     * The listener is attached after playback starts, and onComplete runs when the animation ends.
     * The default no-op is used for the heading animation.
     */
    private fun playAnimation(view: LottieAnimationView,onComplete : () -> Unit = {}){
        view.playAnimation()
        view.addAnimatorListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                onComplete()
            }
        })
    }
}
