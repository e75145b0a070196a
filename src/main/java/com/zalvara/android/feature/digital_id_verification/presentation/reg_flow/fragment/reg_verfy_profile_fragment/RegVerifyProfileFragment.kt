package com.zalvara.android.feature.digital_id_verification.presentation.reg_flow.fragment.reg_verfy_profile_fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import com.muslimshaadi.android.R
import com.zalvara.android.feature.digital_id_verification.IdOption
import com.zalvara.android.feature.digital_id_verification.presentation.reg_flow.tracking.RegIdVerificationTrackingEvent
import com.shaaditech.helpers.performance_tracking.FirebasePerformanceBaseFragmentDatabinding
import javax.inject.Inject
import qm.RegVerifyProfileBinding
import com.zalvara.android.feature.digital_id_verification.presentation.reg_flow.tracking.IdVerificationTracker
import di.AppComponent
import com.zalvara.android.feature.digital_id_verification.presentation.select_id_to_verify_layer.IdOptionPicker
import com.zalvara.android.feature.digital_id_verification.presentation.select_id_to_verify_layer.OptionPickerListener

/**
 * Registration page offering Select ID or Skip. Every path that leaves it ends the host activity
 * with RESULT_OK and source_extra = "reg_flow". The result launcher is registered as a property so
 * it exists before the fragment reaches STARTED, which registerForActivityResult requires.
 */
class RegVerifyProfileFragment : FirebasePerformanceBaseFragmentDatabinding<RegVerifyProfileBinding>() {

    @Inject
    lateinit var tracker: IdVerificationTracker

    override fun getLayoutId(): Int
        = R.layout.fragment_verify_profile

    /**
     * Result launcher handed to the ID option picker.
     *
     * - RESULT_OK (-1) → finish this activity with source_extra = "reg_flow".
     * - Result code 90 → finish this activity with source_extra = "reg_flow".
     * - Any other result → do nothing; remain on this page.
     */
    private val resultLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            handleActivityResult(result)
        }

    private fun injectDependencies() {
        AppComponent.instance().inject(this)
    }

    /**
     * Handles the activity result from the ID option selection.
     *
     * - RESULT_OK: finish with reg_flow.
     * - RESULT_CANCELED: stay, do nothing.
     * - Result code 90: finish with reg_flow.
     */
    private fun handleActivityResult(result: ActivityResult) {
        // There is no else branch. RESULT_CANCELED and any other code fall through with no effect,
        // leaving the user on this page.
        when (result.resultCode) {
            Activity.RESULT_OK -> {
                finishWithResult()
            }
            90 -> {
                finishWithResult()
            }
        }
    }

    /**
     * Sets RESULT_OK with source_extra="reg_flow" and finishes the activity.
     *
     * Called when the ID verification flow returns a finishing result or
     * when the user taps Skip.
     */
    private fun finishWithResult() {
        val intent = Intent().apply {
            putExtra("source_extra", "reg_flow")
        }
        // Ends the whole host activity, not just this fragment. requireActivity throws
        // IllegalStateException if the fragment is detached.
        requireActivity().apply {
            setResult(Activity.RESULT_OK, intent)
            finish()
        }
    }

    /**
     * Click listener for "Select ID to verify profile" (Select ID) and "Skip" buttons.
     */
    private fun bindClickListeners() {
        binding.A.setOnClickListener { onSelectIdClicked(it) }
        binding.B.setOnClickListener { onSkipClicked(it) }
    }

    /**
     * User taps "Select ID" on the registration verification page.
     *
     * Fires the tracking event and shows [IdOptionPicker]
     * with the `"reg_flow"` source.
     */
    private fun onSelectIdClicked(view: View) {
        tracker.track(RegIdVerificationTrackingEvent.SELECT_ID_CLICKED_ON_VERIFY_PROFILE_PAGE)
        // The picker lives in childFragmentManager and gets this fragment's launcher, so results
        // come back to handleActivityResult here.
        IdOptionPicker.show(
            fragmentManager = childFragmentManager,
            source = "reg_flow",
            resultLauncher = resultLauncher,
            listener = IdOptionListener()
        )
    }

    /**
     * User tapped "Skip" on the registration verification page.
     * Fires the Skip tracking event, then finishes with the reg_flow result.
     */
    private fun onSkipClicked(view: View) {
        tracker.track(RegIdVerificationTrackingEvent.SKIP_CLICKED_ON_VERIFY_PROFILE_PAGE)
        finishWithResult()
    }

    /**
     * Selections take no action here. The page reacts only to results delivered through
     * resultLauncher.
     */
    private class IdOptionListener : OptionPickerListener {
        override fun onOptionSelected(option: IdOption) {
        }
    }

    /**
     * To track when the Page is shown during registration
     */
    private fun trackPageShown() {
        tracker.track(RegIdVerificationTrackingEvent.VERIFY_PROFILE_PAGE_SHOWN_DURING_REG)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // tracker is first used in onViewCreated, so injecting here keeps the lateinit set before
        // any tracking call.
        injectDependencies()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindClickListeners()
        // Fires on every view creation, so the page-shown event repeats if the view is recreated.
        trackPageShown()
    }

    companion object {
        fun newInstance() = RegVerifyProfileFragment()
    }
}
