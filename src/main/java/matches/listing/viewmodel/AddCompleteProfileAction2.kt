/*
 * Opens search for a clicked complete-profile card, passing along its field set, position and card
 * data.
 */
package matches.listing.viewmodel

internal class AddCompleteProfileAction2(
    private val action: MatchesListingAction.CompleteProfileCardClicked,
    private val viewModel: MatchesListingViewModel
) {
    suspend operator fun invoke() {
        val items = action.fieldSet
        val source = action.position
        viewModel.completeYourProfileCardData = action.cardData
        // Stored first, so later search selections (SearchSelectionReceived) fill this card.
        val data = checkNotNull(viewModel.completeYourProfileCardData)
        viewModel.sendEvent(
            MatchesListingEvent.OpenSearch(items, source, data)
        )
    }
}
