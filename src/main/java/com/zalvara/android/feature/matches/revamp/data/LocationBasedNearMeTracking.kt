package com.zalvara.android.feature.matches.revamp.data

import tracking.Tracker

/**
 * Tracks what the member does on the near-me list, with the member's id.
 */
class LocationBasedNearMeTracking(private val tracker: Tracker) {

    /** The tracked steps; the event name is the lower-case entry name. */
    enum class State {
        GO_TO_MY_MATCHES_FROM_NEAR_ME,
    }

    fun track(memberId: String?, state: State) {
        tracker(mapOf("event_type" to state.name.lowercase(), "member_id" to memberId.orEmpty()))
    }
}
