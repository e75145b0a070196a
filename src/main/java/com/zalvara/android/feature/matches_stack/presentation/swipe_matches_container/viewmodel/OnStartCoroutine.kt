package com.zalvara.android.feature.matches_stack.presentation.swipe_matches_container.viewmodel

/**
 * Restores event journey state on start.
 */
internal suspend fun SwipeMatchesContainerViewModel.onStartCoroutine(it: Boolean) {

    // A null provider or a null state leaves the event journey unchanged.
    this.getEventJourneyProvider?.invoke()?.let { state ->
        setEventJourney(state)
    }

}
