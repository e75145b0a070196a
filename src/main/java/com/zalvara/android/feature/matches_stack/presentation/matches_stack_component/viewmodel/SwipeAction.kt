package com.zalvara.android.feature.matches_stack.presentation.matches_stack_component.viewmodel

import com.zalvara.android.feature.profile.detail.data.Profile

/**
 * A swipe on a stack card.
 */
sealed class SwipeAction {

    /** A right swipe on the card of [candidate]. */
    class SwipeLike(private val candidate: Profile) : SwipeAction() {
        fun getCandidate(): Profile = candidate
    }
}
