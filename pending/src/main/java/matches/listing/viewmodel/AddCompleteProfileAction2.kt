package matches.listing.viewmodel

internal class AddCompleteProfileAction2(
    private val action: MatchesListingAction.CompleteYourProfileItem,
    private val viewModel: MatchesListingViewModel
) {
    suspend operator fun invoke() {
        val items = action.fieldSet
        val source = action.source
        viewModel.completeYourProfileCardData = action.cardData
        // Throws when cardData is null, though the null has already been stored on the view model.
        val data = checkNotNull(viewModel.completeYourProfileCardData)
        viewModel.emitUiEvent(
            MatchesListingEvent.CompleteYourProfileUiItem(items, source, data)
        )
    }
}
