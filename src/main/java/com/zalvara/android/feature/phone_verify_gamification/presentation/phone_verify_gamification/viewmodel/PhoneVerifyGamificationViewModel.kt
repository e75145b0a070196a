package com.zalvara.android.feature.phone_verify_gamification.presentation.phone_verify_gamification.viewmodel

import app.base.BaseViewModel
import dispatchers.AppCoroutineDispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import tracking.Tracker

/**
 * Behind the phone-verify layer: loads the member's connect count ([connectCount]) that the layer
 * names, and tracks each [PhoneVerifyEvent] with its source.
 */
class PhoneVerifyGamificationViewModel(
    dispatchers: AppCoroutineDispatchers,
    private val tracker: Tracker,
    private val connectCount: suspend () -> Int,
) : BaseViewModel<PhoneVerifyGamificationState, Unit, PhoneVerifyEvent>(PhoneVerifyGamificationState.Idle, dispatchers) {

    init {
        viewModelScope.launch {
            updateState(PhoneVerifyGamificationState.Loaded(withContext(dispatchers.io) { connectCount() }))
        }
    }

    fun handleEvent(event: PhoneVerifyEvent) = add(event)

    override fun add(action: PhoneVerifyEvent) {
        tracker(mapOf("event_type" to action.eventName, "source" to action.source))
    }
}
