package swipetracking

import com.zalvara.android.feature.matches_stack.usecase.matches_swipe_paradigm_view_tracking.Events
import tracking.Tracker

/** One step of the member moving between the matches list and the swipe stack. */
data class SwipeViewEvent(val event: Events)

/**
 * Sends the list/stack switching steps to the app's [Tracker].
 */
class MatchesSwipeViewTracking(private val tracker: Tracker) {

    fun track(event: SwipeViewEvent) {
        tracker(mapOf("event_type" to event.event.name, "source" to "matches_swipe_view"))
    }
}
