package com.zalvara.android.feature.digital_id_verification.presentation.id_verification_success.viewmodel

import androidx.lifecycle.ViewModel
import com.shaaditech.helpers.view.connector.FlowViewModel
import com.zalvara.android.feature.digital_id_verification.IdOption
import com.zalvara.android.feature.digital_id_verification.presentation.reg_flow.tracking.IdVerificationTracker
import com.zalvara.android.feature.digital_id_verification.presentation.reg_flow.tracking.RegIdVerificationTrackingEvent
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.emptyFlow

/** The ID-verified page's state: the ID verified and where the verification started. */
data class EventJourney(val option: IdOption? = null, val source: String? = null)

/** One-off events of the ID-verified page; it has none. */
sealed interface ViewEvent

/** What the ID-verified page does. */
sealed interface IdVerificationSuccessAction {
    /** The page shows the verification of [option] started from [source]. */
    data class Continue(val option: IdOption, val source: String) : IdVerificationSuccessAction

    /** The member closes the page. */
    object Done : IdVerificationSuccessAction
}

/** Holds which verification the page shows; a verification that started during registration is tracked. */
class IdVerificationSuccessViewModel(private val tracker: IdVerificationTracker) : ViewModel(), FlowViewModel<EventJourney, ViewEvent> {

    private val journey = MutableStateFlow(EventJourney())

    override val state: Flow<EventJourney> = journey

    override val event: Flow<ViewEvent> = emptyFlow()

    fun dispatch(action: IdVerificationSuccessAction) {
        when (action) {
            is IdVerificationSuccessAction.Continue -> {
                journey.value = EventJourney(action.option, action.source)
                if (action.source == "reg_flow") tracker.track(RegIdVerificationTrackingEvent.ID_VERIFICATION_SUCCESSFUL_IN_REG_FLOW)
            }
            IdVerificationSuccessAction.Done -> Unit
        }
    }
}
