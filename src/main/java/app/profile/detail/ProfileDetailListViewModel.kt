/*
 * Drives a swipeable list of profile details. A start intent fixes the profile type; profile ids
 * then come either straight from the intent or from a paging flow, and updateState turns them into
 * the displayed items. Depending on the profile type it inserts a separator banner, an email
 * verification page or end-of-list items. The state moves from EmptyState to InitialLoadedState on
 * the first display that names a profile to scroll to, and to UpdateUiState otherwise. Scroll
 * intents feed the load-more checker, and scrolls and some state changes recompute carousel button
 * visibility as an effect. Action and CTA results can send a ScrollToNextProfile effect through
 * the auto-move rules.
 */
package app.profile.detail

import app.member.profile.ProfessionalDetails
import app.profile.cache2.ProfileBannerCache
import app.profile.cache2.ProfilePagingCache
import app.profile.detail.ProfileListingContract.ListingEffect
import app.profile.detail.ProfileListingContract.ListingEffect.ChangeCarouselButtonVisibility
import app.profile.detail.ProfileListingContract.ListingEffect.DismissEffect
import app.profile.detail.ProfileListingContract.ListingEffect.ErrorState2
import app.profile.detail.ProfileListingContract.ListingEffect.ScrollToNextProfile
import app.profile.detail.ProfileListingContract.ListingIntent
import app.profile.detail.ProfileListingContract.ListingIntent.ListIsScrolledToPosition
import app.profile.detail.ProfileListingContract.ListingIntent.StartForListOfProfileIds
import app.profile.detail.ProfileListingContract.ListingIntent.StartForSingleProfile
import app.profile.detail.ProfileListingContract.ListingState
import app.profile.detail.ProfileListingContract.ListingState.EmptyState
import app.profile.detail.ProfileListingContract.ListingState.InitialLoadedState
import app.profile.detail.ProfileListingContract.ListingState.UpdateUiState
import app.tracking.EventJourney
import apiresult.ApiError
import apiresult.ApiException
import apiresult.ApiResult
import apiresult.LoadingResource
import apiresult.SuccessResult
import app.email.verification.EmailVerificationRepository
import dispatchers.AppCoroutineDispatchers2
import app.profile.banner.GlobalBroadcastPort as GlobalBroadcastSource
import com.zalvara.kmm.engagement.callToAction.domain.model.CtaAction
import com.zalvara.kmm.engagement.profile.data.repository.ProfileListBannerType
import com.zalvara.kmm.engagement.profile.data.repository.ProfileRepository
import com.zalvara.kmm.engagement.profile.data.repository.model.ProfileTypeConstants
import com.zalvara.kmm.engagement.profile.data.repository.network.model.ProfileDto
import com.zalvara.kmm.engagement.profile.matchesListing.presentation.viewmodel.ProfileId
import com.zalvara.kmm.engagement.tracking.data.utils.TrackableEvent
import ctaresult.ActionResult
import eligibility.ProfileEligibilityCheck
import emailverify.DrEmailVerificationPage
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import matches.listing.viewmodel.ListItem
import app.base.BaseViewModel
import profilepager.LoadMoreChecker
import profilepager.ProfilePagerUseCase
import listing.ProfileListResponse
import profile.banner.insertion.RecentVisitorsInsertable
import tracking.Tracker

/**
 * Starts in EmptyState and gets no data until add receives StartForListOfProfileIds or
 * StartForSingleProfile.
 */
class ProfileDetailListViewModel(
    private val globalBroadcastBackport: GlobalBroadcastSource,
    private val profilePagerUseCase: ProfilePagerUseCase,
    private val profileRepository: ProfileRepository,
    private val checker: LoadMoreChecker,
    private val pageRepo: ProfilePagingCache,
    private val profileListBannerRepo: ProfileBannerCache,
    private val alneLixOnBoardingUseCase: ProfileEligibilityCheck,
    private val memberPreferenceEntryPort: ProfessionalDetails,
    private val trackingManager: Tracker,
    private val endOfListItemsHelperUseCase: RecentVisitorsInsertable,
    private val emailVerificationRepository: EmailVerificationRepository,
    appCoroutineDispatchers: AppCoroutineDispatchers2,
) : BaseViewModel<ListingState, ListingEffect, ListingIntent>(EmptyState, appCoroutineDispatchers),
    ProfileListingContract,
    ProfileListingCallbacks {

    /**
     * Set by either start intent. refreshData, loadProfiles and updateState read it, so they must
     * run only after one of those intents, or they throw.
     */
    private lateinit var profileTypeConstants: ProfileTypeConstants

    /**
     * Null until a start intent stores the journey that came with it.
     */
    private var eventJourney: EventJourney? = null

    override fun onProfileSelected(profile: ProfileDto) {
        scope.launch(dispatchers.io()) {
            // indexOfItem gives -1 when the profile is not displayed or the state is still
            // EmptyState, and the takeIf then ends the coroutine without checking eligibility.
            val currentPosition =
                indexOfItem(ProfileId(profile.id)).takeIf { it >= 0 } ?: return@launch
            // The eligibility check gets both the profile's position in the displayed list,
            // banners included, and the profile itself. DismissEffect is sent only when it answers
            // true.
            if (alneLixOnBoardingUseCase.isProfileEligibleForOnBoarding(currentPosition, profile)) {
                sendEffect(DismissEffect)
            }
        }
    }

    /**
     * Moves on to the next profile right away after a shortlist, report or block succeeded
     */
    override fun handleProfileResult(profileId: ProfileId, result: ApiResult<String>) {
        // Loading, exception and error results are ignored, as is a success with any other action
        // name, so no scroll happens for them.
        when (result) {
            is SuccessResult -> {
                when (result.data) {
                    "shortlist", "report", "block" -> {
                        handleAutoMove(moveImmediately = true, profileId)
                    }

                    else -> Unit
                }
            }

            else -> Unit
        }
    }

    /**
     * Shared by action results (immediate) and current-item changes (delayed, based on the
     * member's auto-move setting). An immediate move ignores whether auto-move is enabled. For
     * example, with auto-move enabled and a duration of 3000, a non-immediate call sends
     * ScrollToNextProfile(3000), while an immediate call sends ScrollToNextProfile(0).
     */
    private fun handleAutoMove(moveImmediately: Boolean, currentItem: ListItem) {
        val autoMoveSettings = memberPreferenceEntryPort.getAutoMoveSettings()

        // The elvis belongs to the else branch only, so a missing setting or duration gives a
        // delay of 0 rather than skipping the move.
        val delay = if (moveImmediately) 0L else autoMoveSettings?.duration ?: 0L

        if (autoMoveSettings?.isEnabled == true || moveImmediately) {
            val position = indexOfItem(currentItem)
            // An item that is not displayed gives -1 and fails this range check, so no scroll
            // effect is sent for a profile that has left the list.
            if (position in 0..<listSize()) {
                sendEffect(ScrollToNextProfile(delay))
            }
        }
    }

    /**
     * Runs on the io dispatcher. Loading, exception and error results, and success actions not
     * listed below, change nothing.
     */
    override fun onLoadResult(result: ApiResult<ActionResult>) {
        scope.launch(dispatchers.io()) {
            when (result) {
                is LoadingResource<ActionResult> -> Unit
                is SuccessResult<ActionResult> -> {
                    // Each listed CTA action goes through onCurrentItemChanged, so a scroll after
                    // it follows the member's auto-move setting and duration rather than moving at
                    // once.
                    when (result.data.action) {
                        CtaAction.ACCEPT -> onCurrentItemChanged(ProfileId(result.data.profileId))
                        CtaAction.DECLINE -> onCurrentItemChanged(ProfileId(result.data.profileId))
                        CtaAction.CONNECT -> onCurrentItemChanged(ProfileId(result.data.profileId))
                        CtaAction.SUPER_CONNECT -> onCurrentItemChanged(ProfileId(result.data.profileId))
                        CtaAction.CANCEL -> onCurrentItemChanged(ProfileId(result.data.profileId))
                        CtaAction.DELETE -> onCurrentItemChanged(ProfileId(result.data.profileId))
                        CtaAction.REMIND -> onCurrentItemChanged(ProfileId(result.data.profileId))
                        else -> Unit
                    }
                }

                is ApiException<ActionResult> -> Unit
                is ApiError<ActionResult> -> Unit
            }
        }
    }

    override fun add(action: ListingIntent) {
        when (action) {
            is StartForListOfProfileIds -> {
                // Sets profileTypeConstants before the tracking call, which then reads the type
                // from the intent.
                startListOfProfileIds(action)
                trackSource(action.profileTypeConstants, action.entrySource)
            }

            is StartForSingleProfile -> {
                // A single-profile start uses no pager. It shows a one-item list, so the carousel
                // update at position 0 gives back false and forward false (0 < 1 - 1 is false).
                profileTypeConstants = action.profileTypeConstants
                eventJourney = action.eventJourney
                setState(UpdateUiState(listOf(action.profileId)))
                updateCarouselButtons(0)
            }

            is ListIsScrolledToPosition -> {
                // Button visibility is recomputed against the current state on every scroll,
                // before any page load is considered.
                updateCarouselButtons(action.position)
                checker.updatePosition(action.position)
                if (checker.shouldLoadMore()) {
                    // The checker is reset before the page request is launched, so its count
                    // restarts ahead of the next scroll intent, while loadNextPage itself runs
                    // later on the main dispatcher.
                    checker.reset()
                    scope.launch(dispatchers.main()) {
                        profilePagerUseCase.loadNextPage()
                    }
                }
            }

            is ListingIntent.TrackAction -> {
                // Sends the journey referrer and location, the profile id and the event type to
                // the tracker in one map.
                scope.launch {
                    val toTrack: Map<String, Any > = mapOf(
                        "evt_ref" to action.eventJourney.eventReferrer,
                        "evt_loc" to action.eventJourney.eventLocation,
                        "profile_id" to action.profileId,
                        "event_type" to action.eventType,
                    )
                    trackingManager.invoke(toTrack)
                }
            }
        }
    }

    /**
     * Always takes the delayed auto-move path, so nothing scrolls unless auto-move is enabled in
     * the member's settings.
     */
    override fun onCurrentItemChanged(currentItem: ListItem) {
        handleAutoMove(moveImmediately = false, currentItem)
    }

    /**
     * Re-selects the profile type in the repository, then reloads from the page that the paging
     * cache plans for page 0, or page 0 when it plans none. Each call launches a new loadProfiles
     * collection with no supplied ids.
     */
    private fun refreshData() {
        scope.launch(dispatchers.main()) {
            profileRepository.selectProfileType(profileTypeConstants)
            val pageRequest = pageRepo.createPageRequest(profileType = profileTypeConstants, 0)
            loadProfiles(pageToLoad = pageRequest?.pageToLoad ?: 0)
        }
    }

    /**
     * Returns -1 in EmptyState or when the item is absent. Positions count every displayed item,
     * banners and inserted pages included.
     */
    private fun indexOfItem(item: ListItem): Int {
        return when (val currentState = state.value) {
            is InitialLoadedState -> currentState.displayableItems.indexOf(item)
            is UpdateUiState -> currentState.displayableItems.indexOf(item)
            else -> -1
        }
    }

    /**
     * Shows the supplied profileIds right away, or asks the pager for the next page when none are supplied,
     * and skips results whose items are all among the supplied profileIds, which are already shown
     */
    private fun loadProfiles(
        scrollToProfileId: String? = null,
        profileIds: List<ProfileId> = emptyList(),
        pageToLoad: Int = 0,
    ) {
        // The type is copied before launching, so the cache check in onStart uses the type current
        // at call time even if a later start intent replaces the field.
        val contants = profileTypeConstants
        scope.launch(dispatchers.main()) {
            val pagerActions: Flow<ApiResult<ProfileListResponse<ProfileId>>> =
                profilePagerUseCase.getProfileIdsForSpecifiedType()
                    .onStart {
                        // With no supplied ids, a page request goes out only when the cache lacks
                        // pageToLoad; a cached page is expected to reach the flow without one.
                        // With supplied ids, they are displayed before the first pager emission.
                        when (profileIds.isEmpty()) {
                            true -> {
                                val hasPage =
                                    pageRepo.hasPage(profileType = contants, page = pageToLoad)
                                when (hasPage) {
                                    true -> Unit
                                    false -> profilePagerUseCase.loadNextPage()
                                }
                            }

                            false -> updateState(profileIds, scrollToProfileId)
                        }
                    }
                    .distinctUntilChanged()
                    .map { result ->
                        checker.updateLoadedCount(result.size)
                        SuccessResult(
                            ProfileListResponse(
                                result.filterIsInstance<ProfileId>(),
                                result.size
                            )
                        )
                    }
                    .filter { listResult ->
                        !profileIds.containsAll(listResult.data?.items ?: emptyList())
                    }

            // collectLatest cancels an updateState still running, for example while it awaits
            // banners or email status, when a newer emission arrives.
            pagerActions.collectLatest { result ->
                when (result) {
                    is LoadingResource<ProfileListResponse<ProfileId>> -> Unit //do nothing
                    is SuccessResult<ProfileListResponse<ProfileId>> -> updateState(
                        result.data.items,
                        scrollToProfileId,
                    )

                    is ApiException<ProfileListResponse<ProfileId>>,
                    is ApiError<ProfileListResponse<ProfileId>>,
                    -> {
                        // An empty or missing item list makes updateState return without touching
                        // the state. The error effect is sent only when the server message is not
                        // blank.
                        updateState(
                            result.data?.items ?: emptyList(),
                            scrollToProfileId,
                        )
                        result.serverError?.error?.message?.takeIf { it.isNotBlank() }?.let {
                            sendEffect(
                                ErrorState2("Something", it),
                            )
                        }
                        Unit
                    }
                }
            }
        }
    }

    private fun startListOfProfileIds(action: StartForListOfProfileIds) {
        // Both fields are set before anything is launched, because refreshData and loadProfiles
        // read profileTypeConstants.
        profileTypeConstants = action.profileTypeConstants
        eventJourney = action.eventJourney
        scope.launch(dispatchers.main()) {
            // Every distinct broadcast value triggers refreshData for as long as the scope lives.
            // A repeat of the same value in a row is skipped.
            globalBroadcastBackport.subscribe().distinctUntilChanged().collect {
                refreshData()
            }
        }
        // The pager is started before either branch below, so it is running even when only the
        // supplied ids are shown.
        profilePagerUseCase.start(profileTypeConstants, null)
        // true shows exactly the supplied ids and never collects the pager flow. Otherwise the
        // supplied ids are shown first and pager results follow through loadProfiles.
        when (action.loadOnlySuppliedListOfProfileIds) {
            true ->
                scope.launch {
                    updateState(action.forProfileIds, action.currentProfileId?.id)
                }

            else -> loadProfiles(action.currentProfileId?.id, action.forProfileIds)
        }
    }

    /**
     * Records a listing view with the profile type and the entry source number.
     */
    private fun trackSource(profileType: ProfileTypeConstants, entrySource: Int) {
        scope.launch {
            val toTrack: Map<String, Any > = mapOf(
                "profile_type" to profileType,
                "ENTRY_SOURCE" to entrySource,
                "event_type" to TrackableEvent.listing_view,
            )

            trackingManager.invoke(toTrack)
        }
    }

    /**
     * Zero in EmptyState, so handleAutoMove's range check fails for every item until a list has
     * been displayed.
     */
    private fun listSize(): Int =
        when (val currentState = state.value) {
            is InitialLoadedState -> currentState.displayableItems.size
            is UpdateUiState -> currentState.displayableItems.size
            else -> 0
        }

    /**
     * Business logic for injecting banners into the list of profile ids being displayed
     */
    private suspend fun updateState(profileIds: List<ProfileId>, scrollToProfileId: String?) {
        // An empty id list returns here and leaves the previous state and buttons unchanged.
        coroutineScope {
            if (profileIds.isEmpty()) return@coroutineScope
            val banner =
                when {
                    // Only matches and search by criteria get a separator. singleOrNull yields
                    // null when the banner list has none, or more than one, MatchesSeparator.
                    profileTypeConstants == ProfileTypeConstants.matches ||
                        profileTypeConstants == ProfileTypeConstants.search_by_criteria -> {
                        profileListBannerRepo.getBanners(
                            profileType = profileTypeConstants,
                            isRefined = pageRepo.isRefined(profileTypeConstants),
                        )?.singleOrNull { it.type is ProfileListBannerType.MatchesSeparator }
                    }

                    else -> null
                }
            val listToDisplay =
                when {
                    // The separator goes in only strictly inside the list. For example, with five
                    // ids and position 2 the list becomes id0, id1, separator, id2, id3, id4,
                    // while position 0 or 5 inserts nothing.
                    banner != null && banner.position > 0 && banner.position < profileIds.size -> {
                        val mutableList: MutableList<ListItem> = profileIds.toMutableList()
                        mutableList.add(banner.position, banner.type)
                        mutableList
                    }

                    // The daily recommendations open on the email page while the member's email is unconfirmed.
                    profileTypeConstants == ProfileTypeConstants.daily_recommendations && isEmailUnconfirmed() ->
                        listOf(DrEmailVerificationPage) + profileIds

                    else -> profileIds
                }
            // Recent visitors get end-of-list items added on the io dispatcher. The last argument
            // is true when the cache reports no next page for the type.
            when (profileTypeConstants == ProfileTypeConstants.recent_visitors) {
                true -> {
                    val listToDisplay2: MutableList<ListItem> = withContext(dispatchers.io()) {
                        val items: MutableList<ListItem> = listToDisplay.toMutableList()
                        endOfListItemsHelperUseCase.insertBanner(items, profileTypeConstants, !pageRepo.hasNextPage(profileTypeConstants))
                        items
                    }
                    listToDisplay2.let {
                        // InitialLoadedState is used only for the first display that names a
                        // scroll target. Later updates keep the user's place through
                        // UpdateUiState.
                        when (scrollToProfileId != null && state.value is EmptyState) {
                            true -> {
                                val currentProfileIdPosition =
                                    it.indexOfFirst {
                                        it is ProfileId && it.id == scrollToProfileId
                                    }
                                // A target id that is not in the list falls back to position 0.
                                when (currentProfileIdPosition) {
                                    -1 -> 0
                                    else -> currentProfileIdPosition
                                }.let {
                                    setState(InitialLoadedState(it, listToDisplay2))
                                    // Runs after setState because updateCarouselButtons reads the
                                    // new state. For example, a list of [A, B, C] targeting B
                                    // gives position 1, back true and forward true (1 < 2).
                                    updateCarouselButtons(it)
                                }
                            }

                            false -> {
                                setState(UpdateUiState(it))
                                // Buttons are refreshed after an update only while the current
                                // page is 0, so later pages leave the existing visibility alone.
                                if (pageRepo.getCurrentPage(profileTypeConstants) == 0) {
                                    updateCarouselButtons(0)
                                }
                            }
                        }
                    }
                }

                // Same selection as the recent visitors branch, applied to the list without
                // end-of-list items.
                false -> when (scrollToProfileId != null && state.value is EmptyState) {
                    true -> {
                        val currentProfileIdPosition =
                            listToDisplay.indexOfFirst {
                                it is ProfileId && it.id == scrollToProfileId
                            }
                        when (currentProfileIdPosition) {
                            -1 -> 0
                            else -> currentProfileIdPosition
                        }.let {
                            setState(InitialLoadedState(it, listToDisplay))
                            updateCarouselButtons(it)
                        }
                    }

                    false -> {
                        setState(UpdateUiState(listToDisplay))
                        if (pageRepo.getCurrentPage(profileTypeConstants) == 0) {
                            updateCarouselButtons(0)
                        }
                    }
                }
            }
        }
    }

    /**
     * True only for a successful status whose verified flag is false. Loading, errors or missing
     * data count as confirmed, so no email page is shown for them.
     */
    private suspend fun isEmailUnconfirmed(): Boolean =
        (emailVerificationRepository.getVerificationStatus() as? SuccessResult)?.data?.verified == false

    /**
     * Rules for displaying carousel navigation buttons
     */
    private fun updateCarouselButtons(scrollToPosition: Int) {
        // The back button shows when the position is above 0, and forward when it is before the
        // last item. For example, position 0 in a one-item list gives (false, false). EmptyState
        // sends no effect.
        when (val currentState = state.value) {
            is InitialLoadedState -> {
                val canMoveForward = scrollToPosition < currentState.displayableItems.size - 1
                sendEffect(ChangeCarouselButtonVisibility(scrollToPosition > 0, canMoveForward))
            }

            is UpdateUiState -> {
                val canMoveForward = scrollToPosition < currentState.displayableItems.size - 1
                sendEffect(ChangeCarouselButtonVisibility(scrollToPosition > 0, canMoveForward))
            }

            else -> Unit
        }
    }
}
