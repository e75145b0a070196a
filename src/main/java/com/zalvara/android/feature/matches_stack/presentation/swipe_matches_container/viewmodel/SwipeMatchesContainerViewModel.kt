package com.zalvara.android.feature.matches_stack.presentation.swipe_matches_container.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import apiresult.ApiResult
import apiresult.SuccessResult
import app.engagement.relationship.RelationshipManagerFactory
import app.profile.mapper.toProfile
import app.tracking.EventJourney
import app.tracking.MetaKey
import com.shaaditech.helpers.arch.Status
import com.shaaditech.helpers.view.connector.FlowViewModel
import com.zalvara.android.data.models.relationship.ACTIONS
import com.zalvara.android.data.models.relationship.ActionResponse
import com.zalvara.android.data.retrofitwrapper.Resource
import com.zalvara.android.feature.matches_listing.presentation.tracking.KmmEventJourney
import com.zalvara.android.feature.matches_stack.presentation.matches_stack_component.utils.Direction
import com.zalvara.android.feature.matches_stack.presentation.matches_stack_component.viewmodel.SwipeAction
import com.zalvara.android.feature.matches_stack.usecase.profile_swipe_action_predictor.Intention
import com.zalvara.android.feature.matches_stack.usecase.profile_swipe_action_predictor.Prediction
import com.zalvara.android.feature.profile.detail.data.Profile
import com.zalvara.android.feature.profile.detail.data.RelationshipActions
import com.zalvara.kmm.engagement.callToAction.domain.model.RelationshipStatus
import com.zalvara.kmm.engagement.callToAction.domain.usecase.relationship_manager.IRelationshipManager.ExposedAction
import com.zalvara.kmm.engagement.profile.data.repository.ProfileRepository
import com.zalvara.kmm.engagement.profile.data.repository.model.ProfileTypeConstants
import ctaresult.ActionResult
import ctaresult.ActionResultListener
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import profile.dao.ProfileCache

/**
 * The swipe stack of my matches: the cards are the matches list, page by page as the list pages
 * ([ProfileRepository]), top first. A right swipe sends what [predictSwipeOutcome] foresees
 * (connect, or accept when the profile contacted the member first); a left swipe declines a
 * profile's connect and passes over any other card. The actions go through a relationship
 * manager per card ([RelationshipManagerFactory]), as the profile page's buttons do.
 */
class SwipeMatchesContainerViewModel(
    private val profileRepository: ProfileRepository,
    private val profileCache: ProfileCache,
    private val relationshipManagerFactory: RelationshipManagerFactory,
) : ViewModel(), FlowViewModel<List<Profile>, SwipeMatchesContainerEvent> {

    val eventFlow = MutableSharedFlow<SwipeMatchesContainerEvent>(extraBufferCapacity = 8)

    val loadingState = LoadingState()

    /** Gives the journey the screen was opened with; read on start. */
    var getEventJourneyProvider: (() -> EventJourney?)? = null

    private var eventJourney: EventJourney = KmmEventJourney(profileType = ProfileTypeConstants.matches)
    private var profileIds = emptyList<String>()
    private val swiped = mutableSetOf<String>()
    private val cards = MutableStateFlow<List<Profile>>(emptyList())

    override val state: Flow<List<Profile>> = cards
    override val event: Flow<SwipeMatchesContainerEvent> = eventFlow

    init {
        loadingState.setLoading(true)
        viewModelScope.launch {
            profileRepository.observeProfiles(ProfileTypeConstants.matches).collect { result ->
                result.data?.items?.let {
                    profileIds = it
                    refreshRelationship()
                }
            }
        }
        viewModelScope.launch {
            profileRepository.selectProfileType(ProfileTypeConstants.matches)
            profileRepository.fetchMatchesProfiles(ProfileTypeConstants.matches, refresh = true)
        }
    }

    fun onStart(visible: Boolean) {
        viewModelScope.launch { onStartCoroutine(visible) }
    }

    fun setEventJourney(state: EventJourney) {
        eventJourney = state
    }

    /** Takes [profileId]'s card off the stack and sends the relationship action of a swipe to [direction]. */
    fun onSwipe(profileId: String, direction: Direction) {
        val profile = cards.value.firstOrNull { it.id == profileId } ?: return
        swiped += profileId
        cards.value = cards.value - profile
        if (cards.value.size < 2) viewModelScope.launch { profileRepository.refreshLocationProfiles(ProfileTypeConstants.matches, null) }
        when {
            direction == Direction.Right -> withRelationship(profile, { viewModelScope.launch { applyActionResult(it) } }) { json, initialized, dispatcher ->
                positiveActionChangesCoroutine(json, initialized, profile, SwipeAction.SwipeLike(profile), dispatcher)
            }
            direction == Direction.Left && contactedMember(profile) -> withRelationship(profile, NegativeSwipeResultHandler(this)) { json, initialized, dispatcher ->
                negativeSwipeRelationshipCoroutine(json, initialized, dispatcher)
            }
        }
    }

    suspend fun applyActionResult(result: Resource<ActionResponse>) {
        if (result.status == Status.ERROR) eventFlow.emit(ActionFailed(result.message.orEmpty()))
    }

    /** Reads the cards still on the stack again from the profile cache, with their relationship as it stands. */
    fun refreshRelationship() {
        viewModelScope.launch {
            cards.value = profileIds.mapNotNull { profileCache.getProfile(it)?.toProfile() }.filter { it.id !in swiped }
            loadingState.setLoading(false)
        }
    }

    fun predictSwipeOutcome(currentProfile: Profile?, intention: Intention, targetProfile: Profile): Prediction? = when (intention) {
        Intention.Positive -> when {
            contactedMember(targetProfile) -> Prediction.Accept
            targetProfile.relationshipActions.contactStatusEnum() == RelationshipStatus.NOT_CONTACTED -> Prediction.Connect
            else -> null
        }
    }

    private fun contactedMember(profile: Profile): Boolean =
        profile.relationshipActions.contactStatusEnum() in setOf(RelationshipStatus.PROFILE_CONTACTED, RelationshipStatus.PROFILE_FILTERED_CONTACTED)

    /**
     * Runs [action] once [profile]'s relationship manager has read the relationship, with the
     * manager's actions; their results go to [onResult].
     */
    private fun withRelationship(
        profile: Profile,
        onResult: (Resource<ActionResponse>) -> Unit,
        action: suspend (RelationshipActions, Ref.BooleanRef, ActionDispatcher) -> Unit,
    ) {
        val manager = relationshipManagerFactory.createRelationshipManager(profile.id, MetaKey(profile.id, eventJourney), viewModelScope)
        var collector: Job? = null
        manager.setNavigator(object : ActionResultListener {
            override fun onActionResult(actionResult: ApiResult<ActionResult>) {
                onResult(actionResult.toResource())
                collector?.cancel()
            }
        })
        val dispatcher = object : ActionDispatcher {
            override fun connect() = manager.performAction(ExposedAction.AutoConnect)
            override fun accept() = manager.performAction(ExposedAction.Accept)
            override fun decline() = manager.performAction(ExposedAction.Decline)

            /** The relationship manager sends no super connect, and no swipe is foreseen as one. */
            override fun alneLix() = Unit
        }
        val initialized = Ref.BooleanRef()
        collector = viewModelScope.launch {
            manager.observeRelationshipState().collect { action(profile.relationshipActions, initialized, dispatcher) }
        }
    }

    private fun ApiResult<ActionResult>.toResource(): Resource<ActionResponse> =
        if (this is SuccessResult) Resource.success(ActionResponse(data.profileId, ACTIONS.valueOf(data.action.name)))
        else Resource.error(message)
}
