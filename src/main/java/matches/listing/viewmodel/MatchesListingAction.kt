package matches.listing.viewmodel

import com.zalvara.android.feature.matches_listing.presentation.tracking.KmmEventJourney
import com.zalvara.kmm.engagement.profile.data.repository.model.ProfileTypeConstants
import com.zalvara.kmm.engagement.profile.matchesListing.domain.usecase.banner_helper.banner_handlers.model.ICompleteYourProfileCardData

/** What the matches listing screen sends its view model. */
sealed interface MatchesListingAction {

    /** (Re)start the list for [profileType]; [entrySource] is tracked as "entry_source". */
    data class LoadMatches(
        val profileType: ProfileTypeConstants,
        val eventJourney: KmmEventJourney,
        val entrySource: Int?,
        val extras: Map<String, String>? = null,
    ) : MatchesListingAction

    /**
     * A report filed from the report screen about [profileId], with the report fields
     * ([trackingData]) and the paths of the attached files ([reasons]).
     */
    data class ReportMisuseSubmitted(
        val profileId: String,
        val trackingData: Map<String, String>?,
        val reasons: List<String>?,
    ) : MatchesListingAction

    data class Feedback(val isHandled: Boolean) : MatchesListingAction

    /** The list scrolled to [position]. */
    data class Add(val position: Int) : MatchesListingAction

    /** Load the items shown beside the list; [shouldClear] drops the shown ones first. */
    data class ConditionalItem(val shouldClear: Boolean = false) : MatchesListingAction

    data object RefreshData : MatchesListingAction

    data object Retry : MatchesListingAction

    data object Reset : MatchesListingAction

    data object SyncProfiles : MatchesListingAction

    data object DismissLiveBanner : MatchesListingAction

    data object RemoveBanners : MatchesListingAction

    data object RemoveDismissibleItems : MatchesListingAction

    data class CompleteYourProfileCardLoaded(val cardData: ICompleteYourProfileCardData) : MatchesListingAction

    /**
     * The value picked in the search opened for a complete-your-profile field set: [fieldValue] is
     * the shown text and [profileId] the id of the picked entry.
     */
    data class SearchSelectionReceived(
        val fieldType: ICompleteYourProfileCardData.CompleteYourProfileFieldSet?,
        val fieldValue: String?,
        val profileId: String?,
    ) : MatchesListingAction

    /** A field set of the complete-your-profile card at [position] was tapped. */
    data class CompleteProfileCardClicked(
        val fieldSet: ICompleteYourProfileCardData.CompleteYourProfileFieldSet,
        val position: Int,
        val cardData: ICompleteYourProfileCardData,
    ) : MatchesListingAction

    data object CompleteProfileCardDismissed : MatchesListingAction

    data class RefineApplied(val isBlueTickFilterApplied: Boolean) : MatchesListingAction

    data object OnReturnFromMatches : MatchesListingAction

    data object FeaturedSeeAllClicked : MatchesListingAction

    /** The nudge at [position] was answered; [confirmed] when its action was taken. */
    data class NudgeResult(val position: Int, val confirmed: Boolean = false) : MatchesListingAction

    data class PhotoUploaded(val position: Int) : MatchesListingAction

    data class SetFromListing(val isFromListing: Boolean) : MatchesListingAction

    data object SwitchedToListing : MatchesListingAction

    data object SwitcherDismissed : MatchesListingAction

    /** The general onboarding was shown and closed. */
    data object OnboardingDismissed : MatchesListingAction

    /** The onboarding of the current list type was shown and closed. */
    data object TabTooltipDismissed : MatchesListingAction

    data object SwitcherTooltipDismissed : MatchesListingAction

    data object SwitcherOnBoardingDone : MatchesListingAction

    data object SwipeDemoShown : MatchesListingAction

    data class ToggleMoreMatches(val enabled: Boolean, val moreMatchesCount: Int) : MatchesListingAction
}
