package com.zalvara.android.feature.matches_stack.presentation.matches_switcher.fragment

/**
 * A host that shows either the matches list or the swipe stack, and can move to the stack.
 */
interface ICanSwitchBetweenMatchesListingAndStack {

    fun switchToStack()
}
