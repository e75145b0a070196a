/*
 * Drives a paged listing screen. Actions arrive through add, which starts or refreshes a pager,
 * reacts to scroll positions and runs profile-option and first-run steps; results go out as
 * Content states or one-off events. Profile pages flow from the pager's collected stream through
 * buildList into the shared items list, after the dynamic-position use case has had its turn on
 * each page. Nearly every path reads or replaces items, and much of the work runs in launched
 * coroutines on the io dispatcher, so later actions see whatever list the last finished coroutine
 * stored. LoadMatches must come first, because it sets the lateinit profile type and event journey
 * that later steps read.
 */
package matches.listing.viewmodel

import app.base.BaseViewModel
import dispatchers.AppCoroutineDispatchers2
import app.listing.banner.ItemsAtDynamicPositionUseCase
import app.listing.items.BannerCardItem
import app.listing.items.BannerItem
import app.listing.items.DismissibleItem
import errorlogging.ErrorLogger
import app.engagement.message.ProfileActionMessages
import apiresult.ApiResult
import apiresult.ApiException
import apiresult.ApiError
import apiresult.LoadingResource
import apiresult.SuccessResult
import app.profile.banner.GlobalBroadcastPort as GlobalBroadcastSource
import app.matches.ports.MatchesDataPort
import profilepager.LoadMoreChecker
import profilepager.ProfilePagerUseCase
import app.profileoptions.CtaOptionsFactory
import app.profileoptions.CtaRelationshipModel
import app.profileoptions.OptionsRepository
import app.profileoptions.RelationShipModel
import app.relationship.RelationshipRepository
import storage.InMemoryLocalStorage
import matches.swipe.MyMatchesSwipeParadigmCase
import matches.swipe.SwipeDemoGate
import tracking.Tracker
import app.tracking.CustomCountDownTimer
import app.tracking.EventJourney
import untrack.ICanProvideUntrackedProfileIds
import com.zalvara.kmm.engagement.profile.data.repository.model.ProfileTypeConstants
import com.zalvara.kmm.engagement.profile.matchesListing.domain.usecase.banner_helper.banner_handlers.model.ICompleteYourProfileCardData
import com.zalvara.kmm.engagement.profile.matchesListing.presentation.viewmodel.ProfileId
import com.zalvara.kmm.engagement.tracking.data.utils.TrackableEvent
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.JsonElement

/**
 * Starts in MatchesListingState.Initial and holds its collaborators for its whole life; the
 * isLoadingMore flag and the items list below are shared by all action handlers.
 */
class MatchesListingViewModel(
    appCoroutineDispatchers: AppCoroutineDispatchers2,
    private val globalBroadcastBackport: GlobalBroadcastSource,
    private val profileOptionSelectionUseCaseFactory: CtaOptionsFactory,
    private val profilePagerUseCase: ProfilePagerUseCase,
    internal val itemsAtDynamicPosition: ItemsAtDynamicPositionUseCase,
    private val checker: LoadMoreChecker,
    private val myMatchesSwipeParadigmCase: MyMatchesSwipeParadigmCase,
    private val demoUseCase: SwipeDemoGate,
    private val inMemoryLocalStorage: InMemoryLocalStorage,
    private val profileActionMessages: ProfileActionMessages,
    private val relationshipRepository: RelationshipRepository,
    private val onBoardingEventsPort: MatchesDataPort,
    private val iErrorLogger: ErrorLogger,
    internal val trackerManager: Tracker,
    private val iCanProvideUnTrackProfileIds: ICanProvideUntrackedProfileIds,
) : BaseViewModel<MatchesListingState, MatchesListingEvent, MatchesListingAction>(
    MatchesListingState.Initial,
    appCoroutineDispatchers,
) {

    /**
     * Assigned only in the ReportMisuseSubmitted handler, from the factory and the relationship
     * just read; being lateinit, reading it before that throws.
     */
    private lateinit var profileOptionSelectionUseCase: OptionsRepository

    // profile relationship data
    private lateinit var relationshipModel: RelationShipModel

    /**
     * Set when CompleteYourProfileCardLoaded arrives; while it is null, SearchSelectionReceived
     * writes nothing.
     */
    internal var completeYourProfileCardData: ICompleteYourProfileCardData? = null

    /**
     * Assigned by onStart from LoadMatches; buildList, the toggle check and the first-run steps
     * read it, and any read before that throws.
     */
    internal lateinit var profileTypeConstants: ProfileTypeConstants

    // tracking
    internal lateinit var eventJourney: EventJourney

    /**
     * Gate flag. It is set when the more-matches event is sent or when a first-run pass takes the
     * gate, and only applyInitialState clears it. While it is true, neither that event nor another
     * first-run pass starts.
     */
    private var isLoadingMore = false
    /**
     * Only the latest scrolled position keeps live timers; manageScrollTimers cancels both before
     * it creates new ones.
     */
    private var scrollViewTimer: CustomCountDownTimer? = null
    private var scrollPastTimer: CustomCountDownTimer? = null
    /**
     * Kept so that a repeated LoadMatches cancels the previous broadcast subscription before
     * subscribing again.
     */
    private var broadcastJob: Job? = null
    /**
     * Kept so that a repeated LoadMatches leaves only one collector of the pager's id stream.
     */
    private var pagerJob: Job? = null
    /**
     * Makes the check-and-set of isLoadingMore in triggerOnBoardingEvents atomic across concurrent
     * passes.
     */
    private val onBoardingGateMutex = Mutex()

    /**
     * Latest assembled rows, and the list whose indexes Add positions refer to. Most handlers
     * replace it with a new list instead of changing it in place.
     */
    private var items: MutableList<ListItem> = mutableListOf()

    /**
     * Smallest number of profile rows that must lie above the scrolled position before
     * ShowMoreMatches is sent.
     */
    private val matchThreshold = 2
    /**
     * Each interval feeds its own timer: the longer one for scroll_view, the shorter one for
     * scroll_past.
     */
    private val scrollViewIntervalMillis = 5000L
    private val scrollPastIntervalMillis = 1000L

    /**
     * True only when the swipe-paradigm case allows the stack tooltip for the current type and the
     * demo gate agrees. In triggerOnBoardingEvents, a true result leads to the swipe demo flag on
     * the switcher card.
     */
    private suspend fun attemptSwitcherTooltip(): Boolean {
        val fromMyMatches = myMatchesSwipeParadigmCase.canShowSwitchToStackTooltip(profileTypeConstants)
        // With &&, shouldShow is asked only after the first check has passed.
        return fromMyMatches && demoUseCase.shouldShow()
    }

    /**
     * Sends ShowMoreMatches at most once until the gate is cleared, and only when the port's
     * toggle is on, the tab is matches and enough profiles lie above position. Example: with items
     * [header, P1, banner, P2, P3], position 3 counts only P1, so nothing is sent; position 4
     * counts P1 and P2, which is 2, so the event is sent and the gate is set.
     */
    private fun attemptToEnableMoreMatchesToggle(position: Int) {
        viewModelScope.launch {
            // The boolean decides whether the toggle is on; the int travels unchanged in the
            // ShowMoreMatches event.
            val (booleanValue, intValue) = onBoardingEventsPort.getMostPreferredToggleState()
            if (profileTypeConstants == ProfileTypeConstants.matches && booleanValue) {
                // Positions at or past the end of items are skipped, and subList is never asked
                // for an index past the list.
                if (position < items.size) {
                    // subList(0, position) excludes the row at position itself, so only the rows
                    // above it are counted.
                    val profileCount = items.subList(0, position)
                        .count { it is ProfileId }

                    if (profileCount >= matchThreshold && !isLoadingMore) {
                        isLoadingMore = true
                        sendEvent(MatchesListingEvent.ShowMoreMatches(intValue))
                    }
                }
            }
        }
    }

    /**
     * Turns a page of profile rows into the full row list. The dynamic-position use case works on
     * res using the checker's current value; the result then replaces items, and its size is
     * recorded in the checker.
     */
    private suspend fun buildList(onlyProfiles: List<ListItem>): List<ListItem> {
        // The use case gets this mutable copy, so any change it makes stays out of the caller's
        // onlyProfiles.
        val res = onlyProfiles.toMutableList()
        itemsAtDynamicPosition(res, profileTypeConstants, checker())
        // A page without profiles gets the empty-state row (and the header) in their place.
        if (res.isEmpty()) res.addAll(MakeUiListAction(res, this)())
        items = res
        // The recorded count is the size of the whole list, banners and empty-state rows included,
        // not just profiles.
        checker.updateLoadedCount(res.size)
        return res
    }

    /**
     * Keeps, in their order, the ids not yet tracked for an event. For example, cached {a} with
     * input [a, b] gives [b]; an empty input gives an empty list.
     */
    private fun filterOutCachedIds(
        cachedIds: Set<String>,
        toBeFiltered: List<String>,
    ): List<String> = toBeFiltered.filterNot { cachedIds.contains(it) }.toList()

    /**
     * Maps an option-submission result to the UI. Success shows a snackbar when a message exists
     * for the action; an exception or error shows an alert only when the server error has a
     * non-blank message; loading shows nothing.
     */
    private fun handleProfileActionResult(
        result: ApiResult<JsonElement>,
        profileAction: String,
    ) {
        when (result) {
            is SuccessResult -> {
                // A null message for this action means no snackbar is shown.
                profileActionMessages.successMessage(profileAction)?.also {
                    sendEvent(MatchesListingEvent.ShowSnackbar(it))
                }
            }

            is ApiException, is ApiError -> {
                // Handle api error
                val errorModel = result.serverError()?.error
                val finalErrorModel =
                    errorModel.takeIf { !it?.message.isNullOrBlank() }
                if (finalErrorModel != null) {
                    sendEvent(MatchesListingEvent.ShowAlert(finalErrorModel.header, finalErrorModel.message!!))
                }
            }

            is LoadingResource -> {
            }
        }
    }

    private fun isSwitcherShown(): Boolean {
        // Looks only at the first MatchesListingItem; when items has none, the answer is false.
        return (items.firstOrNull { it is MatchesListingItem } as? MatchesListingItem)?.isInterestPending() ?: false
    }

    /**
     * Returns a new list in which each MatchesListingItem is replaced by its copy() and every
     * other row is kept as it is. The list handed to states and events is therefore a different
     * list object from items.
     */
    private suspend fun buildListInBackground(currentList: List<ListItem>): List<ListItem> {
        return withContext(dispatchers.io) {
            currentList.map { item ->
                when (item) {
                    is MatchesListingItem -> item.copy()
                    else -> item
                }
            }
        }
    }

    /**
     * Sets up one listing session. It stores the type and the journey first, because the
     * collectors started below read them. It then resubscribes to broadcasts, starts the pager,
     * asks for a refresh and collects page emissions into Content states.
     */
    private fun onStart(action: MatchesListingAction.LoadMatches) {
        profileTypeConstants = action.profileType
        eventJourney = action.eventJourney
        // Cancelling first keeps a single broadcast collector across repeated LoadMatches actions.
        broadcastJob?.cancel()
        broadcastJob = viewModelScope.launch(dispatchers.io) {
            // distinctUntilChanged drops consecutive equal broadcast values, so only a changed
            // value triggers refreshData.
            globalBroadcastBackport.subscribe().distinctUntilChanged().collect {
                refreshData()
            }
        }
        action.extras
        profilePagerUseCase.start(profileTypeConstants, null)
        viewModelScope.launch(dispatchers.io) {
            refreshData()
        }
        pagerJob?.cancel()
        // collectLatest cancels the block still handling an older page when a newer one arrives,
        // so only the newest page's handling is sure to finish.
        pagerJob = viewModelScope.launch(dispatchers.io) {
            profilePagerUseCase.getProfileIdsForSpecifiedType().collectLatest { profiles ->
                val list = buildList(profiles)
                setState(MatchesListingState.Content(buildListInBackground(list)))
                // The first-run steps (onboarding, tooltips, swipe demo) start once a list is shown.
                triggerOnBoardingEvents()
            }
        }
    }

    /**
     * Releases the isLoadingMore gate and, when resetList is true, empties items. It does not
     * touch the state, the timers or the jobs.
     */
    private fun applyInitialState(resetList: Boolean = false) {
        isLoadingMore = false
        if (resetList) {
            items = mutableListOf()
        }
    }

    /**
     * Clears all three first-run flags on the first switcher card and writes that card over every
     * MatchesListingItem in items; with no switcher, items stays as it was. Nothing is sent here,
     * so the cleared flags show only in the next list that is published.
     */
    private fun refreshSwitcherCard() {
        val currentItems = items

        (currentItems.firstOrNull { it is MatchesListingItem } as? MatchesListingItem)?.also { switcher ->
            val newSwitcherCard = switcher.copy(
                showSwitcherTooltip = false,
                showSwitcherOnBoarding = false,
                showSwipeDemo = false,
            )

            // Every MatchesListingItem is replaced by the same new card, the one built from the
            // first switcher.
            items = currentItems.map {
                when (it) {
                    is MatchesListingItem -> newSwitcherCard
                    else -> it
                }
            }.toMutableList()
        }
    }

    // Tracking
    private fun trackCardViewed(
        type: TrackableEvent,
        profileId: String,
        position: Int,
    ) {
        // Sends one map with the event type, the id and the position, then the journey's extra
        // params. putAll runs after those three keys, so an extra param with the same key
        // overwrites them.
        viewModelScope.launch {
            mutableMapOf<String, Any>(
                "event_type" to type,
                "profile_id" to profileId,
                "position" to position,
            ).apply {
                putAll(eventJourney.extraParams)
            }.run { trackerManager.invoke(this) }
        }
    }

    /**
     * Restarts tracking for the card at position. Both timers of the previous position are
     * cancelled first; then a card-viewed event is tracked at once, and two timers are started
     * whose second callbacks track scroll_past and scroll_view. Because each call cancels the
     * previous timers, only the latest position's timers can still run their callbacks.
     */
    private fun manageScrollTimers(position: Int) {
        scrollViewTimer?.cancel()
        scrollViewTimer = null

        scrollPastTimer?.cancel()
        scrollPastTimer = null

        if (items.isNotEmpty()) {
            // The bounds check comes before indexing. Non-profile rows, such as banners, get no
            // tracking and no timers, and the old timers are already cancelled.
            if (position <= items.size - 1 && items[position] is ProfileId) {
                val profileId = items[position] as? ProfileId
                val currentIdCandidate = profileId?.id
                // A missing or blank id returns here, after the cancels, so no timers are left
                // running.
                if (currentIdCandidate.isNullOrBlank()) return

                trackCardViewed(TrackableEvent.matches_card_viewed, currentIdCandidate, position)

                // This non-null local is the value both timer callbacks capture.
                val currentId = currentIdCandidate
                scrollPastTimer = CustomCountDownTimer(
                    scrollPastIntervalMillis,
                    100,
                    viewModelScope,
                    {},
                    {
                        val trackableEvent = TrackableEvent.scroll_past
                        // Ids already stored for scroll_past are dropped, so this card is not
                        // reported again for that event.
                        val alreadySeenItemIds =
                            iCanProvideUnTrackProfileIds.getTrackedProfileIds(trackableEvent.toString())
                        val profileIdsToTrack =
                            filterOutCachedIds(alreadySeenItemIds, listOf(currentId))
                        trackScrollEvent(trackableEvent, profileIdsToTrack)
                    },
                ).also {
                    it.start()
                }

                scrollViewTimer = CustomCountDownTimer(
                    scrollViewIntervalMillis,
                    1000,
                    viewModelScope,
                    {},
                    {
                        // scroll view: card kept in the viewport for the longer interval
                        val trackableEvent = TrackableEvent.scroll_view
                        // Same dedupe as for scroll_past, but keyed by the scroll_view event name.
                        val alreadySeenItemIds =
                            iCanProvideUnTrackProfileIds.getTrackedProfileIds(trackableEvent.toString())
                        val profileIdsToTrack =
                            filterOutCachedIds(alreadySeenItemIds, listOf(currentId))
                        trackScrollEvent(trackableEvent, profileIdsToTrack)
                    },
                ).also {
                    it.start()
                }
            }
        }
    }

    /**
     * Stores the ids as tracked for the event before sending anything, then sends one map per id
     * with the journey extras merged last. An empty list sends nothing.
     */
    private fun trackScrollEvent(
        event: TrackableEvent,
        profileIds: List<String>,
    ) {
        viewModelScope.launch(dispatchers.io) {
            iCanProvideUnTrackProfileIds.addTrackedProfileIds(event.toString(), profileIds)
            profileIds.forEach {
                mapOf(
                    "event_type" to event,
                    "profile_id" to it
                ).toMutableMap()
                    .apply {
                        putAll(eventJourney.extraParams)
                    }
                    .run { trackerManager.invoke(this) }
            }
        }
    }

    /**
     * Fires two separate tracking maps: the profile type with the entry source, and a fixed
     * card-type event. A null entrySource becomes the text "null" through toString. Neither map
     * includes journey extras.
     */
    private fun trackSource(
        profileTypeConstants: ProfileTypeConstants,
        entrySource: Int?,
    ) {
        viewModelScope.launch {
            hashMapOf(
                "profile_type" to profileTypeConstants.toString(),
                "entry_source" to entrySource.toString(),
            ).run { trackerManager.invoke(this) }
        }
        viewModelScope.launch {
            hashMapOf(
                "event_type" to TrackableEvent.matches_card_type.toString(),
                "action" to "Matches_Card_B"
            ).run { trackerManager.invoke(this) }
        }
    }

    /**
     * Runs at most one first-run step per pass, in this priority: value-prop onboarding, tab
     * tooltip, switcher onboarding flag, switcher tooltip flag, swipe demo flag. A step that shows
     * something keeps the gate held. Each dismissal action clears the gate through
     * applyInitialState, records the step in the port and calls this again, so the next step in
     * line is reached.
     */
    private fun triggerOnBoardingEvents() {
        viewModelScope.launch(dispatchers.io) {
            // show on boarding screens|tooltips only once per cycle
            val gateTaken = onBoardingGateMutex.withLock {
                if (isLoadingMore) {
                    false
                } else {
                    isLoadingMore = true
                    true
                }
            }
            // A pass that finds the gate taken, for example because the more-matches event already
            // set it, does nothing.
            if (!gateTaken) return@launch
            if (onBoardingEventsPort.shouldShowValueProp()) {
                sendEvent(MatchesListingEvent.ShowMatchesOnboarding)
                return@launch
            }
            if (onBoardingEventsPort.shouldShowValuePropForProfileType(profileTypeConstants)) {
                sendEvent(MatchesListingEvent.ShowTabTooltip(profileTypeConstants))
                return@launch
            }

            // Needs both the port's approval and a first switcher card whose isInterestPending()
            // is true.
            if (onBoardingEventsPort.shouldShowToolTip(profileTypeConstants) && isSwitcherShown()) {
                val switcher = items.firstOrNull { it is MatchesListingItem } as? MatchesListingItem
                // If the card is no longer in items by the time of this lookup, the gate is
                // released and nothing is shown.
                if (switcher == null) {
                    applyInitialState()
                    return@launch
                }
                val newSwitcherCard = switcher.copy(showSwitcherOnBoarding = true)
                items = items.map {
                    when (it) {
                        is MatchesListingItem -> newSwitcherCard
                        else -> it
                    }
                }.toMutableList()
                // The updated rows go out as an UpdateItems event, not as a new Content state.
                sendEvent(MatchesListingEvent.UpdateItems(buildListInBackground(items)))
                return@launch
            }

            // A false result means no swipe demo; either the switcher tooltip or a plain release
            // follows.
            if (!attemptSwitcherTooltip()) {
                // The tooltip needs the preferred layer visible, the matches tab and a pending
                // switcher card.
                if (onBoardingEventsPort.isMostPreferredVisible() &&
                    profileTypeConstants == ProfileTypeConstants.matches &&
                    isSwitcherShown()
                ) {
                    val switcher = items.firstOrNull { it is MatchesListingItem } as? MatchesListingItem
                    if (switcher != null) {
                        val newSwitcherCard = switcher.copy(showSwitcherTooltip = true)
                        items = items.map {
                            when (it) {
                                is MatchesListingItem -> newSwitcherCard
                                else -> it
                            }
                        }.toMutableList()
                        sendEvent(MatchesListingEvent.UpdateItems(buildListInBackground(items)))
                        return@launch
                    }
                    // Reached when the switcher left items between the check and the lookup; the
                    // gate is released with nothing shown.
                    applyInitialState()
                    return@launch
                }
                // Nothing is left to show: the gate is released and the current items are sent
                // once more.
                applyInitialState()
                sendEvent(MatchesListingEvent.UpdateItems(buildListInBackground(items)))
                return@launch
            }

            // Swipe demo path, reached only when attemptSwitcherTooltip returned true.
            val switcher = items.firstOrNull { it is MatchesListingItem } as? MatchesListingItem
            if (switcher == null) {
                applyInitialState()
                return@launch
            }
            val newSwitcherCard = switcher.copy(showSwipeDemo = true)
            items = items.map {
                when (it) {
                    is MatchesListingItem -> newSwitcherCard
                    else -> it
                }
            }.toMutableList()
            sendEvent(MatchesListingEvent.UpdateItems(buildListInBackground(items)))
        }
    }

    /**
     * Clears items and the gate at once, then asks the pager to refresh. The new rows arrive
     * through the stream collected in onStart, not through this call.
     */
    internal fun refreshData() {
        applyInitialState(true)
        viewModelScope.launch(dispatchers.io) {
            profilePagerUseCase.refresh()
        }
    }

    /**
     * Single entry point for screen actions. Many branches launch coroutines, some on io, so the
     * order in which they finish need not match the order in which the actions arrived.
     */
    override fun add(action: MatchesListingAction) {
        when (action) {
            is MatchesListingAction.LoadMatches -> {
                // Items are cleared before tracking and starting, so a new session begins from an
                // empty list.
                applyInitialState(true)
                trackSource(action.profileType, action.entrySource)
                onStart(action)
            }

            is MatchesListingAction.ReportMisuseSubmitted -> {
                viewModelScope.launch(dispatchers.io) {
                    // Only the first relationship value is used. If there is none, nothing is
                    // submitted and no message is shown.
                    relationshipRepository.observeRelationship(action.profileId).firstOrNull()?.also {
                        relationshipModel = CtaRelationshipModel(it)
                        // The options repository is built again from this relationship on every
                        // report.
                        profileOptionSelectionUseCase = profileOptionSelectionUseCaseFactory.create(relationshipModel)
                        val options = OptionsRepository.ProfileOptionDataHolder(
                            action.profileId,
                            "report",
                            action.trackingData,
                            eventJourney,
                            action.reasons,
                        )
                        val result = profileOptionSelectionUseCase.submitOption(options)
                        handleProfileActionResult(result, "report")
                    }
                }
            }

            is MatchesListingAction.Feedback -> {
                // Only feedback that is not yet handled clears items and reloads the pager.
                if (!action.isHandled) {
                    applyInitialState(true)
                    viewModelScope.launch(dispatchers.io) {
                        profilePagerUseCase.reload()
                    }
                }
            }

            is MatchesListingAction.Add -> {
                // PositionChanged is sent before any load or tracking work for the new position.
                sendEvent(MatchesListingEvent.PositionChanged)
                val position = action.position
                checker.updatePosition(position)
                // When the checker asks for more, it is reset right away, before the next page
                // request is launched.
                if (checker.shouldLoadMore()) {
                    checker.reset()
                    viewModelScope.launch(dispatchers.io) {
                        profilePagerUseCase.loadNextPage()
                    }
                }
                attemptToEnableMoreMatchesToggle(position)
                manageScrollTimers(position = position)
            }

            is MatchesListingAction.ConditionalItem -> {
                // Two independent coroutines: the conditional-items load and the re-run of the
                // dynamic-position step on the current items do not wait for each other.
                viewModelScope.launch(dispatchers.io) { profilePagerUseCase.loadConditionalItems() }
                viewModelScope.launch(dispatchers.io) {
                    val list = items.toMutableList()
                    itemsAtDynamicPosition(list, profileTypeConstants, checker())
                    items = list
                    setState(MatchesListingState.Content(buildListInBackground(list)))
                }
            }

            MatchesListingAction.RefreshData -> {
                refreshData()
            }

            MatchesListingAction.Retry -> {
                viewModelScope.launch(dispatchers.io) { profilePagerUseCase.retry() }
            }

            MatchesListingAction.Reset -> {
                viewModelScope.launch(dispatchers.io) { profilePagerUseCase.reset() }
            }

            MatchesListingAction.SyncProfiles -> {
                viewModelScope.launch(dispatchers.io) {
                    // After the sync, the list is rebuilt from the profile rows already in items,
                    // so the dynamic-position step starts from profiles only.
                    profilePagerUseCase.sync()
                    val profiles = items.filterIsInstance<ProfileId>()
                    val list = buildList(profiles)
                    setState(MatchesListingState.Content(buildListInBackground(list)))
                }
            }

            MatchesListingAction.DismissLiveBanner -> {
                viewModelScope.launch(dispatchers.io) {
                    // The dismissed flag is written before the list is rebuilt from profile rows
                    // only.
                    inMemoryLocalStorage.putBoolean("zalvaraLiveBannerDismissed", true)
                    val profiles = items.filterIsInstance<ProfileId>()
                    val list = buildList(profiles)
                    setState(MatchesListingState.Content(buildListInBackground(list)))
                }
            }

            MatchesListingAction.RemoveBanners -> {
                viewModelScope.launch(dispatchers.io) {
                    val list = ArrayList(items)
                    // Walking from the end keeps removeAt from shifting indexes that are still to
                    // be visited.
                    for (index in list.size - 1 downTo 0) {
                        val item = list[index]
                        // Both banner row types are removed; every other row keeps its order.
                        if (item is BannerItem || item is BannerCardItem) {
                            list.removeAt(index)
                        }
                    }
                    items = list
                    setState(MatchesListingState.Content(buildListInBackground(list)))
                }
            }

            MatchesListingAction.RemoveDismissibleItems -> {
                viewModelScope.launch(dispatchers.io) {
                    val list = ArrayList(items)
                    // Same backward walk, here removing every DismissibleItem.
                    for (index in list.size - 1 downTo 0) {
                        if (list[index] is DismissibleItem) {
                            list.removeAt(index)
                        }
                    }
                    items = list
                    setState(MatchesListingState.Content(buildListInBackground(list)))
                }
            }

            is MatchesListingAction.CompleteYourProfileCardLoaded -> {
                viewModelScope.launch {
                    completeYourProfileCardData = action.cardData
                }
            }

            is MatchesListingAction.SearchSelectionReceived -> {
                viewModelScope.launch {
                    val event = action.fieldType?.value
                    // Skipped when no card data has been loaded or when the field type has no
                    // value.
                    if (completeYourProfileCardData != null && event != null) {
                        val field = action.fieldValue
                        val profileId = action.profileId
                        try {
                            completeYourProfileCardData?.setData(event, field)
                            // The id is written only when it is non-blank and is not the text
                            // "null" in any letter case.
                            if (profileId.isNullOrBlank().not() && !profileId.equals("null", true)) {
                                completeYourProfileCardData?.setData("id", profileId)
                            }
                        } catch (e: Exception) {
                            // A failure in setData is printed and logged, then swallowed, so the
                            // coroutine ends normally.
                            e.printStackTrace()
                            iErrorLogger.log(e)
                        }
                    }
                }
            }

            // Each dismissal releases the gate, records the step as done in the port and starts a
            // new pass, which moves on to the next step.
            MatchesListingAction.OnboardingDismissed -> {
                viewModelScope.launch {
                    applyInitialState()
                    onBoardingEventsPort.updateValueProp()
                    triggerOnBoardingEvents()
                }
            }

            MatchesListingAction.TabTooltipDismissed -> {
                viewModelScope.launch {
                    applyInitialState()
                    onBoardingEventsPort.updateValuePropForProfileType(profileTypeConstants)
                    triggerOnBoardingEvents()
                }
            }

            MatchesListingAction.SwitcherTooltipDismissed -> {
                viewModelScope.launch {
                    applyInitialState()
                    onBoardingEventsPort.setMostPreferredToggle(false)
                    // Clearing the switcher flags before the next pass leaves on only the flag
                    // that pass may set.
                    refreshSwitcherCard()
                    triggerOnBoardingEvents()
                }
            }

            MatchesListingAction.SwitcherOnBoardingDone -> {
                viewModelScope.launch {
                    applyInitialState()
                    onBoardingEventsPort.onToolTipShown()
                    refreshSwitcherCard()
                    triggerOnBoardingEvents()
                }
            }

            MatchesListingAction.SwipeDemoShown -> {
                viewModelScope.launch {
                    applyInitialState()
                    // The demo is marked shown before the flags are cleared and the next pass
                    // starts.
                    demoUseCase.markShown()
                    refreshSwitcherCard()
                    triggerOnBoardingEvents()
                }
            }

            is MatchesListingAction.ToggleMoreMatches -> {
                viewModelScope.launch {
                    applyInitialState()
                    // The gate is released first, so the more-matches event can fire again. Then
                    // the pager gets the choice, and the toggle layer is called with false and the
                    // count.
                    profilePagerUseCase.toggleMoreMatches(action.enabled)
                    onBoardingEventsPort.showMostPreferredToggleLayer(false, action.moreMatchesCount)
                }
            }

            is MatchesListingAction.RefineApplied -> {
                // The backend keeps the refinement: the list is loaded again, refined.
                applyInitialState(true)
                // Items and the gate are cleared before the reload, so the refined rows come in
                // through the pager stream.
                viewModelScope.launch(dispatchers.io) { profilePagerUseCase.reload() }
            }

            is MatchesListingAction.CompleteProfileCardClicked -> {
                // The click is handled by a separate action object that is given this view model.
                viewModelScope.launch { AddCompleteProfileAction2(action, this@MatchesListingViewModel)() }
            }

            // The screen's own actions (header taps, nudges) are not handled here.
            else -> Unit
        }
    }

    override fun onCleared() {
        super.onCleared()
        // Leaves the gate cleared and items empty when the view model is cleared.
        applyInitialState(true)
    }
}
