package com.zalvara.android.feature.matches.revamp

/**
 * Whether the member dismissed the list/stack switcher card in this process; every matches list
 * reads it, so one dismissal hides the card everywhere until the app restarts.
 */
object MatchesSwitcherState {
    @Volatile
    var isDismissed: Boolean = false
}
