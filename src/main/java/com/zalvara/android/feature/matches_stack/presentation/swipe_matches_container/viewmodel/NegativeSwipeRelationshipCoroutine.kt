package com.zalvara.android.feature.matches_stack.presentation.swipe_matches_container.viewmodel

import com.zalvara.android.feature.matches_stack.presentation.swipe_matches_container.viewmodel.ActionDispatcher
import com.zalvara.android.feature.profile.detail.data.RelationshipActions
import kotlin.jvm.internal.Ref

/**
 * Executes negative swipe action (decline flow) once,
 * then refreshes the relationship state.
 */
internal suspend fun SwipeMatchesContainerViewModel.negativeSwipeRelationshipCoroutine(
    json: RelationshipActions,
    initialized: Ref.BooleanRef,
    it: ActionDispatcher)
{
    if (!initialized.element) {
        // Set before declining, so a repeat call sharing this Ref neither declines nor refreshes
        // again.
        initialized.element = true

        // Perform decline action
        it.decline()

        refreshRelationship()
    }
}
