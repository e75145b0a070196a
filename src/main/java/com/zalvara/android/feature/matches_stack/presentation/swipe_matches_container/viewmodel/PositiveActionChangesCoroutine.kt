package com.zalvara.android.feature.matches_stack.presentation.swipe_matches_container.viewmodel

import com.zalvara.android.feature.matches_stack.usecase.profile_swipe_action_predictor.Intention
import com.zalvara.android.feature.matches_stack.usecase.profile_swipe_action_predictor.Prediction
import com.zalvara.android.feature.profile.detail.data.Profile
import com.zalvara.android.feature.profile.detail.data.RelationshipActions
import com.zalvara.android.feature.matches_stack.presentation.swipe_matches_container.viewmodel.ActionDispatcher
import kotlin.jvm.internal.Ref
import com.zalvara.android.feature.matches_stack.presentation.swipe_matches_container.viewmodel.AcceptEvent
import com.zalvara.android.feature.matches_stack.presentation.swipe_matches_container.viewmodel.ConnectEvent
import com.zalvara.android.feature.matches_stack.presentation.matches_stack_component.viewmodel.SwipeAction

/**
 * Maps the prediction outcome to the corresponding
 * positive flow (Accept, Connect or AlneLix).
 */
internal suspend fun SwipeMatchesContainerViewModel.positiveActionChangesCoroutine(
    json: RelationshipActions,
    initialized: Ref.BooleanRef,
    currentProfile: Profile?,
    nextProfile: SwipeAction.SwipeLike,
    it: ActionDispatcher)
{
    // Runs only once per captured flag
    if (!initialized.element) {
        // Set before any action is sent, so another call sharing this Ref never dispatches twice.
        // The flag stays set even when the prediction maps to no action, so that swipe is not
        // retried here.
        initialized.element = true

        // Determine the outcome of the positive swipe (Connect / AlneLix / Accept)
        when (
            predictSwipeOutcome(
                currentProfile = currentProfile,
                intention = Intention.Positive,
                targetProfile = nextProfile.getCandidate()
            )
        ) {

            // Send Connect and emit the connect event
            Prediction.Connect -> {
                it.connect()
                // Emitted only after connect() returns, so collectors see the event once the
                // action is dispatched.
                eventFlow.emit(ConnectEvent)
            }

            // Super connect flow
            Prediction.AlneLix -> {
                // Unlike Connect and Accept, this path emits no event.
                it.alneLix()
            }

            // Accept and emit the accept event
            Prediction.Accept -> {
                it.accept()
                eventFlow.emit(AcceptEvent)
            }

            // Default → no action
            else -> Unit
        }
    }
}
