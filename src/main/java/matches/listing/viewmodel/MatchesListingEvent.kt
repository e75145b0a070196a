package matches.listing.viewmodel

import com.zalvara.kmm.engagement.profile.data.repository.model.ProfileTypeConstants
import com.zalvara.kmm.engagement.profile.matchesListing.domain.usecase.banner_helper.banner_handlers.model.ICompleteYourProfileCardData

/** One-off instructions from the matches listing view model to its screen. */
sealed interface MatchesListingEvent {

    /** Offer the "more matches" toggle, with [count] more matches when known. */
    data class ShowMoreMatches(val count: Int?) : MatchesListingEvent

    data class ShowSnackbar(val message: String) : MatchesListingEvent

    data class ShowAlert(val title: String?, val message: String) : MatchesListingEvent

    /** The general matches onboarding; answered with [MatchesListingAction.OnboardingDismissed]. */
    data object ShowMatchesOnboarding : MatchesListingEvent

    /** The onboarding of one list type; answered with [MatchesListingAction.TabTooltipDismissed]. */
    data class ShowTabTooltip(val profileType: ProfileTypeConstants) : MatchesListingEvent

    data object ShowBlueTickFilterAppliedTooltip : MatchesListingEvent

    /** New rows for the list. */
    data class UpdateItems(val items: List<ListItem>) : MatchesListingEvent

    /** The list scrolled to another position. */
    data object PositionChanged : MatchesListingEvent

    data class ShowNudge(val position: Int) : MatchesListingEvent

    /** Open the search for one complete-your-profile field set of the card at [position]. */
    data class OpenSearch(
        val fieldSet: ICompleteYourProfileCardData.CompleteYourProfileFieldSet,
        val position: Int,
        val cardData: ICompleteYourProfileCardData,
    ) : MatchesListingEvent

    data object HideSimilarProfiles : MatchesListingEvent

    /** Drop the conditional items shown beside the list. */
    data object ClearAction : MatchesListingEvent
}
