package com.zalvara.android.feature.advanced_search.presentationLayer.ui

import tracking.Tracker

/**
 * Tracks what the member does from the empty and end states of a search-by-criteria list.
 */
class AdvanceSearchByCriteriaTracking(private val tracker: Tracker) {

    /** The tracked steps; the event name is the lower-case entry name. */
    enum class Events {
        GO_TO_MY_MATCHES_FROM_EMPTY_STATE,
        CHANGE_SEARCH_CRITERIA_FROM_EMPTY_STATE,
        GO_TO_MY_MATCHES_FROM_END_STATE,
    }

    fun track(event: Events) {
        tracker(mapOf("event_type" to event.name.lowercase(), "source" to "search_by_criteria"))
    }
}
