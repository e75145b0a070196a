/*
 * Sends a clear event only when the conditional item asks for clearing; otherwise it does nothing.
 */
package matches.listing.viewmodel

internal class AddConditionalAction(
    private val action: MatchesListingAction.ConditionalItem,
    private val viewModel: MatchesListingViewModel
) {
    suspend operator fun invoke() {
        if (action.shouldClear) {
            viewModel.sendEvent(MatchesListingEvent.ClearAction)
        }

    }
}
