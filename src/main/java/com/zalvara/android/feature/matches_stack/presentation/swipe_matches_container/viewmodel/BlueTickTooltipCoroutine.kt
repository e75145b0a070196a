package com.zalvara.android.feature.matches_stack.presentation.swipe_matches_container.viewmodel

import kotlinx.coroutines.delay
import com.zalvara.android.feature.matches_stack.presentation.swipe_matches_container.viewmodel.ShowBlueTickTooltip

/**
 * Shows the blue tick tooltip after a short delay,
 * then updates the loading state.
 */
internal suspend fun SwipeMatchesContainerViewModel.blueTickTooltipCoroutine() {
    // Cancelling the scope during this 500 ms wait skips both the tooltip and the loading change.
    delay(500)
    // Notify UI to display the blue-tick tooltip
    eventFlow.emit(ShowBlueTickTooltip)

    loadingState.setLoading(true)
}
