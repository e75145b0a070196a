/*
 * Sends one tracking payload for a profile event, carrying its id, its position and a fixed cache
 * flag.
 */
package matches.listing.viewmodel

import com.zalvara.kmm.engagement.tracking.data.utils.TrackableEvent

internal class TrackEventAction(
    private val profileId: String?,
    private val eventType: TrackableEvent,
    private val position: Int,
    private val viewModel: MatchesListingViewModel
) {
    suspend operator fun invoke() {
        // Without a profile id, nothing is tracked.
        if (profileId == null) return

        // The journey's extra params are added last, so they override any key of the same name.
        val payload = mapOf(
            "event_type" to eventType,
            "profile_id" to profileId,
            "cache" to "true",
            "position" to position
        ) + viewModel.eventJourney.extraParams

        viewModel.trackerManager.invoke(payload)
    }
}
