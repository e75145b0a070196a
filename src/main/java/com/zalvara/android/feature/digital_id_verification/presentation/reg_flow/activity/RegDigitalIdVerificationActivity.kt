package com.zalvara.android.feature.digital_id_verification.presentation.reg_flow.activity

import android.content.Intent
import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.commit
import com.muslimshaadi.android.R
import com.zalvara.android.feature.digital_id_verification.presentation.reg_flow.fragment.reg_verfy_profile_fragment.RegVerifyProfileFragment
import com.zalvara.android.feature.digital_id_verification.presentation.reg_flow.tracking.RegIdVerificationTrackingEvent
import com.shaaditech.helpers.performance_tracking.FirebasePerformanceBaseActivityDatabinding
import javax.inject.Inject
import qm.RegDigitalIdVerificationBinding
import com.zalvara.android.feature.digital_id_verification.presentation.reg_flow.tracking.IdVerificationTracker
import di.AppComponent

/**
 * Container activity for the digital ID verification flow during
 * **registration**.
 *
 * The fragment hosted here is [RegVerifyProfileFragment].
 *
 * Back presses are handled programmatically: they are tracked and the
 * activity finishes with `source_extra` set to `"reg_flow"`.
 *
 * @see RegVerifyProfileFragment
 */
class RegDigitalIdVerificationActivity : FirebasePerformanceBaseActivityDatabinding<RegDigitalIdVerificationBinding>() {

    @Inject
    lateinit var tracker: IdVerificationTracker

    override fun getLayoutId(): Int
        = R.layout.activity_reg_digital_id_verification

    /**
     * Registers the on-back-pressed callback with the AndroidX dispatcher.
     *
     * Fires the [RegIdVerificationTrackingEvent.SYSTEM_BACK_ON_VERIFY_PROFILE_PAGE]
     * event and then finishes the activity.
     */
    private fun setupBackHandler() {
        // Enabled from the start and tied to this activity's lifecycle. It takes every back press,
        // so the default back handling never finishes the activity without a result.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                tracker.track(RegIdVerificationTrackingEvent.SYSTEM_BACK_ON_VERIFY_PROFILE_PAGE)
                setResultAndFinish()
            }
        })
    }

    /**
     * Adds [RegVerifyProfileFragment] into the activity's main content
     * container.
     */
    private fun showVerifyFragment() {
        supportFragmentManager.commit {
            binding.A.id.let { add(it, RegVerifyProfileFragment.newInstance()) }
        }
    }

    /**
     * Sets a result intent with `source_extra = "reg_flow"` and finishes.
     *
     * Called on back press.
     */
    private fun setResultAndFinish() {
        val intent = Intent()
        intent.putExtra("source_extra", "reg_flow")
        // A back press reports RESULT_OK with the same extra as the fragment's Skip and finish
        // paths, so the caller gets one outcome for all of them.
        setResult(RESULT_OK, intent)
        finish()
    }

    /**
     * Injects Dagger dependencies.
     */
    private fun injectDependencies() {
        AppComponent.instance().inject(this)
    }

    /**
     * Standard activity setup:
     * 1. Injects dependencies ([injectDependencies]).
     * 2. Adds [RegVerifyProfileFragment] into the content container
     *    ([showVerifyFragment]).
     * 3. Registers programmatic back-press handling ([setupBackHandler]).
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // tracker is lateinit and is read by the back callback, so injection must come before the
        // callback is registered.
        injectDependencies()
        if (savedInstanceState == null) showVerifyFragment()
        setupBackHandler()
    }
}
