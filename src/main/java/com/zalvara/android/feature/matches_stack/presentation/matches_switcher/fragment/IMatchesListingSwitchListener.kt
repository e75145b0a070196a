package com.zalvara.android.feature.matches_stack.presentation.matches_switcher.fragment

/**
 * The matches list, told by its host that it is shown again after the swipe stack.
 */
interface IMatchesListingSwitchListener {

    fun onSwitchedToListing()
}
