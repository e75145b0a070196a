/*
 * Defines the state, intent and effect types that parameterise MviContract for a profile listing.
 * Intents carry inputs: a scroll position, two ways to start (one profile or a list of profile
 * ids) and a tracking event. States carry the displayable ListItem list. Effects carry one-off
 * signals: an error, carousel button visibility, a delayed scroll and a dismissal.
 */
package app.profile.detail

import app.tracking.EventJourney
import com.zalvara.kmm.engagement.profile.data.repository.model.ProfileTypeConstants
import com.zalvara.kmm.engagement.profile.matchesListing.presentation.viewmodel.ProfileId
import mvi.MviContract
import matches.listing.viewmodel.ListItem

interface ProfileListingContract : MviContract<ProfileListingContract.ListingState, ProfileListingContract.ListingEffect, ProfileListingContract.ListingIntent> {
    interface ListingState {
        /**
         * As an object it is a single instance with no items, so every empty state compares equal.
         */
        object EmptyState : ListingState
        /**
         * Unlike UpdateUiState, this carries a scroll position alongside the items.
         */
        data class InitialLoadedState(
            val scrollToDisplayableItem: Int,
            val displayableItems: List<ListItem>
        ) : ListingState

        /**
         * Carries only the items, so consumers get no scroll target with this state.
         */
        data class UpdateUiState(
            val displayableItems: List<ListItem>
        ) : ListingState
    }

    interface ListingIntent {
        data class ListIsScrolledToPosition(val position: Int) : ListingIntent
        data class StartForSingleProfile(
            var profileId: ProfileId,
            var profileTypeConstants: ProfileTypeConstants,
            var eventJourney: EventJourney,
            var entrySource: Int
        ) : ListingIntent

        /**
         * currentProfileId may be null, and callers that omit the last two arguments get
         * entrySource -1 and loadOnlySuppliedListOfProfileIds false.
         */
        data class StartForListOfProfileIds(
            val currentProfileId: ProfileId?,
            val forProfileIds: List<ProfileId>,
            val profileTypeConstants: ProfileTypeConstants,
            val eventJourney: EventJourney,
            val entrySource: Int = -1,
            val loadOnlySuppliedListOfProfileIds: Boolean = false,
        ) : ListingIntent

        data class TrackAction(
            val eventJourney: EventJourney,
            val eventType: String,
            val profileId: String
        ) : ListingIntent
    }

    interface ListingEffect {
        /**
         * title is nullable while msg is always required.
         */
        data class ErrorState2(val title: String?, val msg: String) : ListingEffect
        data class ChangeCarouselButtonVisibility(
            val btnPreviousVisible: Boolean,
            val btnNextVisible: Boolean
        ) : ListingEffect

        data class ScrollToNextProfile(val showAfterDelay: Long) : ListingEffect
        object DismissEffect : ListingEffect
    }
}
