package onboarding

import tracking.Tracker

/**
 * [IMatchesOnBoardingTracking] that sends each onboarding step to the app's [Tracker].
 */
class MatchesOnBoardingTracking(private val tracker: Tracker) : IMatchesOnBoardingTracking {

    override fun track(event: String) {
        tracker(mapOf("event_type" to event, "source" to "matches_onboarding"))
    }
}
