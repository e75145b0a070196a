/*
 * Supplies the fixed list of event types the Matches tracker handles; being a zero-argument
 * function, it can serve directly as a lazy initializer, building a new list per call.
 */
package com.zalvara.kmm.engagement.tracking.data.trackers

import com.zalvara.kmm.engagement.tracking.data.utils.TrackableEvent

internal object MatchesEventTypesSupplier : () -> List<TrackableEvent> {
    override fun invoke(): List<TrackableEvent> {
        return listOf(
            TrackableEvent.connect, TrackableEvent.connect_confirmed,
            TrackableEvent.matches_card_viewed,
            TrackableEvent.profile_view_from_list,
            TrackableEvent.MARK_AS_VIEWED,
            TrackableEvent.super_connect, TrackableEvent.super_connect_confirmed
        )
    }
}
