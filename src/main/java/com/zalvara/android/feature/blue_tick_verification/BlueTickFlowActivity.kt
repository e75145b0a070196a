package com.zalvara.android.feature.blue_tick_verification

import android.os.Bundle
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import bluetick.BlueTickJourneyTracker
import com.zalvara.android.feature.blue_tick_verification.ui.BlueTickOrderSummaryFragment
import com.zalvara.kmm.growth.blue_tick_verification.BlueTickEntryPoint
import com.zalvara.kmm.growth.blue_tick_verification.BlueTickViewModel
import com.zalvara.kmm.growth.blue_tick_verification.IBlueTickViewModel
import di.AppComponent
import javax.inject.Inject
import kotlinx.coroutines.launch
import tracking.Tracker

/**
 * The blue-tick flow, opened with the [BlueTickEntryPoint] it was entered from (extra
 * "entry_point"): the order summary with its welcome offer ([BlueTickOrderSummaryFragment]),
 * whose events go to [BlueTickJourneyTracker] under that entry point. Skip or back
 * ("BLUE_TICK_EXIT_REASON") ends the flow. "Get verified" goes on to the ID verification, which
 * is not in this build: the request is tracked, and the flow ends with RESULT_OK.
 */
class BlueTickFlowActivity : AppCompatActivity(), BlueTickJourneyTracker.ScreenEventListener {

    @Inject
    lateinit var blueTickJourneyTracker: BlueTickJourneyTracker

    @Inject
    lateinit var tracker: Tracker

    private val viewModel: IBlueTickViewModel by viewModels<BlueTickViewModel>()

    private val entryPoint by lazy { intent.getSerializableExtra("entry_point") as BlueTickEntryPoint }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AppComponent.get().inject(this)
        supportFragmentManager.setFragmentResultListener("BLUE_TICK_EXIT_REASON", this) { _, _ -> finish() }
        lifecycleScope.launch {
            viewModel.events.collect { event ->
                if (event == IBlueTickViewModel.Event.ProceedToVerification) {
                    tracker(mapOf("event_type" to "blue_tick_verification_requested", "entry_point" to entryPoint.name))
                    setResult(RESULT_OK)
                    finish()
                }
            }
        }
        val summary = viewModel.state as? IBlueTickViewModel.UIState.BlueTickOrderSummary
        if (savedInstanceState == null && summary != null) {
            supportFragmentManager.beginTransaction()
                .add(android.R.id.content, BlueTickOrderSummaryFragment.newInstance(summary))
                .commit()
        }
    }

    override fun onScreenEvent(event: String, screenName: String?) {
        blueTickJourneyTracker.track(entryPoint, event, screenName)
    }
}
