/*
 * Reports a listing view to the tracker, with the profile type and the entry source.
 */
package matches.listing.viewmodel

import com.zalvara.kmm.engagement.profile.data.repository.model.ProfileTypeConstants
import com.zalvara.kmm.engagement.tracking.data.utils.TrackableEvent

internal class TrackSourceAction(
    private val profileTypeConstants: ProfileTypeConstants,
    private val entrySource: Int?,
    private val viewModel: MatchesListingViewModel
) {
    suspend operator fun invoke() {
        // The map allows null values, so a null entry source is still sent as a key with a null
        // value.
        viewModel.trackerManager(
            mutableMapOf<String, Any?>().apply {
                this["profile_type"] = profileTypeConstants
                this["ENTRY_SOURCE"] = entrySource
                this["event_type"] = TrackableEvent.listing_view
            }
        )
    }
}
