/*
 * Collects broadcast events and asks the view model to refresh on each one. The content of the
 * event is not used, so every event type triggers the same refresh.
 */
package matches.listing.viewmodel

import kotlinx.coroutines.flow.FlowCollector
import app.profile.banner.GlobalBroadcastEvent

internal class RefreshFlowCollector(
    private val viewModel: MatchesListingViewModel
) : FlowCollector<GlobalBroadcastEvent> {
    suspend fun onUpdate(value: GlobalBroadcastEvent) {
        viewModel.refreshData()
    }

    override suspend fun emit(value: GlobalBroadcastEvent) {
        onUpdate(value)
    }
}
