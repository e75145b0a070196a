/*
 * Drives a profile detail screen by turning a repository's stream of results for one profile id
 * into screen states, queuing user actions on that profile for an actions manager, and sending
 * tracking data. A StartForProfileId action starts the observation, and each time that stream
 * starts it makes sure one collector for queued profile actions is running. Results of those
 * actions come back as ProfileActionEvent events. Loading and success results become either a
 * hidden-profile state or a details state built from photo, tag and membership checks, and
 * failures become error states with a message. From construction on, results from the actions
 * manager's own stream are also passed to the UI as option-result events.
 */
package app.profile.detail

import com.zalvara.kmm.core.helpers.data.GenderEnum
import com.zalvara.kmm.engagement.callToAction.domain.model.RelationshipStatus
import com.zalvara.kmm.engagement.profile.data.repository.model.ProfileTypeConstants
import com.zalvara.kmm.engagement.profile.data.repository.network.model.Section2
import com.zalvara.kmm.engagement.profile.matchesListing.presentation.viewmodel.ProfileId
import dispatchers.AppCoroutineDispatchers
import app.tracking.MetaKey
import app.base.BaseViewModel as MviViewModel
import app.photorequest.ProfileRepository as ProfileDetailRepo
import apiresult.ApiError
import apiresult.ApiException
import apiresult.LoadingResource
import apiresult.SuccessResult
import tracking.Tracker as HomePageTracker
import calltoaction.PhotoVisibilityMapper as ProfilePhotoStatusUseCase
import calltoaction.AlneLixTagPolicy as SuperConnectTagVisibilityUseCase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

/**
 * Keeps no profile data in fields; the screen's profile lives only in the state passed to
 * updateState, and profileActionsManager is bound to the profile id each time a visible profile
 * arrives.
 */
class ProfileDetailItemViewModel(
    private val appCoroutineDispatchers: AppCoroutineDispatchers,
    private val profileDetailRepo: ProfileDetailRepo,
    private val photoStatusUseCase: ProfilePhotoStatusUseCase,
    private val alneLixTagVisibilityUseCase: SuperConnectTagVisibilityUseCase,
    private val profileActionsManager: ProfileActionsManager,
    private val trackingManager: HomePageTracker
) : MviViewModel<ProfilePageContract.State, ProfilePageContract.Event, ProfilePageContract.Action>(
    ProfilePageContract.State.Idle, appCoroutineDispatchers
), ProfilePageContract {
    private val tag = "ProfileDetailItemViewModel"

    /**
     * Created with the default Channel() capacity, which is rendezvous, so each send suspends
     * until the collector started by processProfileActions receives the action.
     */
    private val actionFlow: Channel<ProfilePageContract.Action.ProfileAction> = Channel()

    /**
     * Holds the outer launch from the last StartForProfileId so a later start can cancel it, and
     * with it the child coroutine that startForProfileId launches inside that scope.
     */
    private var profileObservationJob: Job? = null

    /**
     * Holds the single collector of actionFlow; processProfileActions checks it so a restarted
     * observation does not add a second consumer.
     */
    private var profileActionsJob: Job? = null

    init {
        // Null emissions are dropped, and each pair is split into the two arguments of
        // ProfileOptionActionResult; this collection runs in viewModelScope for the ViewModel's
        // whole life.
        profileActionsManager.observeProfileActionResults()
            .filterNotNull()
            .onEach {
                sendEvent(
                    ProfilePageContract.Event.ProfileOptionActionResult(
                        it.first,
                        it.second
                    )
                )
            }
            .launchIn(viewModelScope)
    }

    /**
     * Adds an action to the ViewModel, processing it to update the UI state as needed.
     * @param action The action to be processed.
     */
    override fun add(action: ProfilePageContract.Action) {
        // Routes each action to a coroutine or a state change; only Empty in the final branch has
        // an effect, and other unmatched actions are ignored.
        when (action) {
            is ProfilePageContract.Action.StartForProfileId -> {
                // The observation runs in viewModelScope until the ViewModel is cleared. Another
                // StartForProfileId cancels the previous observer before starting a new one.
                profileObservationJob?.cancel()
                // startForProfileId launches a child of this coroutine, so the outer job stays
                // active while the profile stream is collected, and cancelling it stops that
                // collection.
                profileObservationJob = viewModelScope.launch {
                    startForProfileId(
                        this,
                        action.profileId,
                        MetaKey(eventJourney = action.eventJourney),
                        action.profileTypeConstants
                    )
                }
            }

            is ProfilePageContract.Action.ProfileAction -> {
                // Sent from its own coroutine because the rendezvous send suspends. Until a
                // StartForProfileId has started the collector, these coroutines wait, and their
                // actions are handled once a collector runs.
                viewModelScope.launch {
                    actionFlow.send(action)
                }
            }

            is ProfilePageContract.Action.TrackAction -> {
                viewModelScope.launch {
                    // All values go into one string map; cache is a non-string value turned into
                    // text with toString, and the referrer and location come from the action's
                    // eventJourney.
                    trackingManager(
                        mapOf(
                            "profile_id" to action.profileId,
                            "event_type" to action.event,
                            "cache" to action.cache.toString(),
                            "evt_ref" to action.eventJourney.eventReferrer,
                            "evt_loc" to action.eventJourney.eventLocation
                        )
                    )
                }
            }

            else -> {
                // Only Empty resets the screen to Idle, and it does so without cancelling the
                // observation or action jobs.
                if(action == ProfilePageContract.Action.Empty) {
                    updateState(ProfilePageContract.State.Idle)
                }
            }
        }
    }

    /**
     * Starts the consumer that passes each queued ProfileAction to profileActionsManager together
     * with the profile it carries.
     */
    private fun processProfileActions() {
        // Makes repeated calls cheap: when the collector is still active, nothing new is launched.
        if (profileActionsJob?.isActive == true) return
        // Runs on the io dispatcher, so processAction and sendEvent are called from that
        // dispatcher.
        profileActionsJob = viewModelScope.launch(context = appCoroutineDispatchers.io) {
            // receiveAsFlow lets each action be taken by one receiver only. collectLatest cancels
            // the processAction call still running for the previous action when a new one arrives,
            // so a fast second tap can cut off the first.
            actionFlow.receiveAsFlow().collectLatest { action ->
                val result =
                    profileActionsManager.processAction(action.profileAction, action.profile)
                // A null result from processAction produces no event.
                if (result != null) {
                    sendEvent(
                        ProfilePageContract.Event.ProfileActionEvent(
                            result
                        )
                    )
                }
            }
        }
    }

    /************************ START #BLOCK REGION for START FOR PROFILE ID *************************/
    /**
     * TAG DESCRIPTION: - The first step in retrieving a Profile Object
     * **********************************************************************************************/
    private fun startForProfileId(
        coroutine: CoroutineScope,
        profileId: ProfileId,
        metaKey: MetaKey,
        profileTypeConstants: ProfileTypeConstants,
    ): Job {
        // The returned Job is a child of the passed scope, so the caller can cancel the whole
        // observation through that scope.
        return coroutine.launch(context = appCoroutineDispatchers.io) {
            // onStart runs before the first result of every new collection, so the action consumer
            // is ready before any state for this profile is published.
            profileDetailRepo.observeProfileResult(profileId.id).onStart {
                // This runs every time the profile observation starts. The channel collector is
                // only launched when none is already active.
                processProfileActions()
            }.collect {
                // Each emission maps to exactly one state. For example, a LoadingResource with
                // cached data that is not hidden becomes Loading with full details, and a later
                // SuccessResult for the same data becomes ProfilePageState.
                val finalState = when (it) {
                    is LoadingResource -> {
                        val data = it.data
                        // A loading result may carry earlier data; without it the screen gets an
                        // empty Loading state.
                        if (data != null) {
                            // Either test alone hides the profile. A profile with hidden false but
                            // a contactStatus equal to PROFILE_BLOCKED.value still becomes
                            // HiddenProfile, and none of the detail checks below run.
                            if (data.accountInfo.hidden || data.relationshipActions.contactStatus == RelationshipStatus.PROFILE_BLOCKED.value) {
                                // isProfileDeleted is true only when status is exactly "deleted";
                                // moveToNext is always true here.
                                ProfilePageContract.State.HiddenProfile(
                                    profileId = profileId,
                                    profileGender = GenderEnum.getEnum(data.basic.gender),
                                    displayName = data.basic.displayName,
                                    isProfileDeleted = data.accountInfo.status == "deleted",
                                    moveToNext = true
                                )
                            } else {
                                // update active profile object
                                profileActionsManager.bindToProfileId(
                                    profileId,
                                    profileTypeConstants,
                                    metaKey
                                )

                                // A missing flags block is treated as not gated.
                                val photoRequestState = photoStatusUseCase.resolveState(
                                    data.photoDetails.photoStatus,
                                    data.flags?.isRvGated == true,
                                    data.basic.isMale,
                                    data.basic.displayName,
                                    data.id
                                )
                                // This check and those after it run after bindToProfileId, against
                                // the profile just bound.
                                val profileOptionIconVisible = profileActionsManager.hasProfileOptions()

                                val alneLixSenderSideEnabled =
                                    alneLixTagVisibilityUseCase.isAlneLixTagEnabled()
                                val alneLixTagVisibility =
                                    alneLixTagVisibilityUseCase.getAlneLixTagVisibility(
                                        data,
                                        profileTypeConstants,
                                        isFromProfileDetails = true
                                    )
                                val hidePhofoButton = profileActionsManager.isPhotoUnavailable(data)
                                val hideCTASection = profileActionsManager.isProfileUnavailable(data)
                                val isPremiumMember = profileActionsManager.isPremiumUser()

                                // The data is shown while loading continues, and one extra
                                // Section2 marked "loading" with this profile id is appended after
                                // the real sections.
                                ProfilePageContract.State.Loading(
                                    profileDetails = ProfilePageContract.State.ProfilePageState.ProfileDetails(
                                        profile = data,
                                        profileOptionIconVisible = profileOptionIconVisible,
                                        photoRequestViewState = photoRequestState,
                                        isAlneLixSenderSideOnListingsEnabled = alneLixSenderSideEnabled,
                                        alneLixTagVisibility = alneLixTagVisibility,
                                        shouldHidePhoto = hidePhofoButton,
                                        shouldHideCta = hideCTASection,
                                        isMemberPremium = isPremiumMember
                                    ),
                                    sections = data.sections + Section2(section = "loading", profileId = profileId.id)
                                )
                            }
                        } else {
                            // With no data yet, both details and sections are null.
                            ProfilePageContract.State.Loading(null, null)
                        }
                    }

                    is SuccessResult -> {
                        // A success result is read as carrying data, and it passes the same hidden
                        // and blocked test as the loading branch.
                        val data = it.data
                        if (data.accountInfo.hidden || data.relationshipActions.contactStatus == RelationshipStatus.PROFILE_BLOCKED.value) {
                            ProfilePageContract.State.HiddenProfile(
                                profileId = profileId,
                                profileGender = GenderEnum.getEnum(data.basic.gender),
                                displayName = data.basic.displayName,
                                isProfileDeleted = data.accountInfo.status == "deleted",
                                moveToNext = true
                            )
                        } else {
                            // update active profile object
                            profileActionsManager.bindToProfileId(
                                profileId,
                                profileTypeConstants,
                                metaKey
                            )

                            // Uses the same inputs as the loading branch; a missing flags block is
                            // read as not gated.
                            val photoRequestState = photoStatusUseCase.resolveState(
                                data.photoDetails.photoStatus,
                                data.flags?.isRvGated == true,
                                data.basic.isMale,
                                data.basic.displayName,
                                data.id
                            )
                            val profileOptionIconVisible = profileActionsManager.hasProfileOptions()

                            val alneLixSenderSideEnabled =
                                alneLixTagVisibilityUseCase.isAlneLixTagEnabled()
                            val alneLixTagVisibility =
                                alneLixTagVisibilityUseCase.getAlneLixTagVisibility(
                                    data,
                                    profileTypeConstants,
                                    isFromProfileDetails = true
                                )
                            val hidePhofoButton = profileActionsManager.isPhotoUnavailable(data)
                            val hideCTASection = profileActionsManager.isProfileUnavailable(data)
                            val isPremiumMember = profileActionsManager.isPremiumUser()
                            // Unlike Loading, this state uses the sections exactly as returned,
                            // without the "loading" entry.
                            ProfilePageContract.State.ProfilePageState(
                                profileDetails = ProfilePageContract.State.ProfilePageState.ProfileDetails(
                                    profile = data,
                                    profileOptionIconVisible = profileOptionIconVisible,
                                    photoRequestViewState = photoRequestState,
                                    isAlneLixSenderSideOnListingsEnabled = alneLixSenderSideEnabled,
                                    alneLixTagVisibility = alneLixTagVisibility,
                                    shouldHidePhoto = hidePhofoButton,
                                    shouldHideCta = hideCTASection,
                                    isMemberPremium = isPremiumMember
                                ),
                                sections = data.sections
                            )
                        }
                    }

                    is ApiException -> {
                        // The message comes from the exception's own message, then from the
                        // wrapped throwable's message, and is an empty string if both are null.
                        ProfilePageContract.State.ErrorLoadingProfileDetail(
                            message = it.message ?: it.throwable?.message.orEmpty()
                        )
                    }

                    is ApiError -> {
                        // When the error carries no message, a fixed prompt to refresh is shown
                        // instead.
                        ProfilePageContract.State.ErrorLoadingProfileDetail(
                            message = it.message ?: "Couldn't load the full profile refresh to try again!"
                        )
                    }
                }
                // Each emission replaces the whole state, so a later Loading emission can replace
                // a finished ProfilePageState.
                updateState(finalState)
            }
        }
    }
    /************************* END *BLOCK REGION* for START FOR PROFILE ID *************************/
}
