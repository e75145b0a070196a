package matches.listing.viewmodel

/** What the matches listing screen shows: nothing yet, the skeleton, or the list rows. */
sealed interface MatchesListingState {

    data object Initial : MatchesListingState

    data object Loading : MatchesListingState

    /** The rows of the list: profiles, banners and cards, in display order. */
    data class Content(val items: List<ListItem>) : MatchesListingState
}
