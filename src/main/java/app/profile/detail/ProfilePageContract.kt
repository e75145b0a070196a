/*
 * Defines the MVI contract for a profile detail page: the states a screen can render, the events
 * returned from profile actions and option calls, and the actions a caller sends in. The states
 * cover idle, loading, a loaded page, a hidden profile and a load error. ProfileAction refuses a
 * Start event as soon as it is built.
 */
package app.profile.detail

import com.zalvara.kmm.core.helpers.data.GenderEnum
import com.zalvara.kmm.engagement.profile.data.repository.model.ProfileTypeConstants
import com.zalvara.kmm.engagement.profile.data.repository.network.model.ProfileDto
import com.zalvara.kmm.engagement.profile.data.repository.network.model.Section
import com.zalvara.kmm.engagement.profile.matchesListing.presentation.viewmodel.ProfileId
import calltoaction.PhotoVisibilityState
import calltoaction.AlneLixTagVisibility
import profileaction.ProfileActionResult
import app.profileaction.ProfileEvent
import app.tracking.EventJourney as TrackingEventJourney
import apiresult.ApiResult
import mvi.MviContract
import matches.listing.viewmodel.ListItem

interface ProfilePageContract :
    MviContract<ProfilePageContract.State, ProfilePageContract.Event, ProfilePageContract.Action> {

    sealed interface State {

        object Idle : State

        /**
         * Both fields are nullable, so loading can be shown either with details and sections
         * already at hand or with nothing yet.
         */
        data class Loading(
            val profileDetails: ProfilePageState.ProfileDetails?,
            val sections: List<Section>?
        ) : State

        /**
         * Also implements ListItem, so a hidden profile can sit in the same list as ProfileDetails
         * entries.
         */
        data class HiddenProfile(
            val profileId: ProfileId,
            val profileGender: GenderEnum,
            val displayName: String,
            val isProfileDeleted: Boolean,
            val moveToNext: Boolean
        ) : State, ListItem

        data class ErrorLoadingProfileDetail(
            val message: String,
        ) : State

        data class ProfilePageState(
            val profileDetails: ProfileDetails,
            val sections: List<Section>
        ) : State {

            /**
             * Bundles the profile with flags that decide which photo, call-to-action and tag parts
             * are shown; photoRequestViewState may be null.
             */
            data class ProfileDetails(
                val profile: ProfileDto,
                val profileOptionIconVisible: Boolean,
                val photoRequestViewState: PhotoVisibilityState?,
                val isAlneLixSenderSideOnListingsEnabled: Boolean,
                val alneLixTagVisibility: AlneLixTagVisibility,
                val shouldHidePhoto: Boolean,
                val shouldHideCta: Boolean,
                val isMemberPremium: Boolean,
            ) : ListItem
        }
    }

    sealed interface Event {

        data class ProfileActionEvent(val event: ProfileActionResult) : Event

        /**
         * Carries the outcome of an option call for one profile; on success the ApiResult holds a
         * String.
         */
        data class ProfileOptionActionResult(
            val profileId: ProfileId,
            val result: ApiResult<String>
        ) : Event

    }

    sealed interface Action {

        object Empty : Action

        data class StartForProfileId(
            val profileId: ProfileId,
            val profileTypeConstants: ProfileTypeConstants,
            val eventJourney: TrackingEventJourney
        ) : Action

        data class ProfileAction(
            val profile: ProfileDto,
            val profileAction: ProfileEvent
        ) : Action {

            /**
             * The check runs in init, so building a ProfileAction with ProfileEvent.Start throws
             * IllegalArgumentException right away, before any handler receives it.
             */
            init {
                if (profileAction is ProfileEvent.Start) {
                    throw IllegalArgumentException("Calling IProfileCardViewModel.Action.Start is not called internally by the viewModel hence not permitted to be called from outside")
                }
            }
        }

        /**
         * cache defaults to false when the caller does not pass it.
         */
        data class TrackAction(
            val event: String,
            val profileId: String,
            val cache: Boolean = false,
            val eventJourney: TrackingEventJourney,
        ) : Action

    }
}
