/*
 * Turns pages of profile ids from MatchesLogic into a displayable list with bucket separators,
 * end-of-search redirects and banners. It reports list status, errors, onboarding layers, nudges
 * and toast messages through separate LiveData streams. Data enters through the lazy matchesList
 * mediator. Each list resource goes first to checker and then to handleListResource. Profile-menu
 * fetches and option clicks run through switchMap chains that fire when profileMenuIds and
 * profileOptionDataHolders are posted. initWithProfileType must run before matchesList is first
 * observed, because later steps read the lateinit profileType. setProfileId must run before
 * onActionClick, which reads profileId. A global broadcast collected from init refreshes the list
 * on the main dispatcher.
 */
package com.zalvara.android.feature.matches.revamp

import kotlinx.coroutines.flow.conflate
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope

import valueprop.ValuePropUseCase
import demo.DemoUsecases
import app.profile.data.ProfileRepository
import profilecard.ProfileCardItem
import journey.PaymentReferralData
import com.zalvara.android.data.models.profile.menu.IProfileOption
import com.zalvara.android.data.models.relationship.ACTIONS
import com.zalvara.android.data.models.relationship.ActionResponse
import com.zalvara.android.data.network.models.Education
import app.profession.Profession
import com.zalvara.android.data.preference.IPreferenceHelper
import com.zalvara.android.data.retrofitwrapper.Resource
import com.zalvara.android.feature.app_rating.AppRatingEvent
import com.zalvara.android.feature.app_rating.AppRatingLauncher
import com.zalvara.kmm.engagement.profile.matchesListing.domain.usecase.banner_helper.banner_handlers.model.NoEducationDetailsCardData
import com.zalvara.kmm.engagement.profile.matchesListing.domain.usecase.banner_helper.banner_handlers.model.NoEmployerDetailsCardData
import com.zalvara.kmm.engagement.profile.matchesListing.domain.usecase.banner_helper.banner_handlers.model.NoEmploymentDetailsCardData
import com.zalvara.android.feature.complete_your_profile.model.Profile
import com.zalvara.android.feature.matches.revamp.data.ErrorState
import com.zalvara.android.feature.matches.revamp.data.LoadingState
import com.zalvara.android.feature.matches.revamp.data.MatchesListOnBoardingEvent
import com.zalvara.android.feature.matches.revamp.data.MatchesListState
import com.zalvara.android.feature.matches.revamp.data.MatchesRedirectMatchesData
import com.zalvara.kmm.engagement.profile.matchesListing.presentation.viewmodel.ProfileId
import com.zalvara.android.feature.matches.revamp.data.ShowEndOfSearchListRedirectionToMyMatches
import com.zalvara.android.feature.matches.revamp.data.ShowFreeItsAMatch
import com.zalvara.android.feature.matches.revamp.data.ShowMyMatchesNudgeState
import com.zalvara.android.feature.matches.revamp.data.ShowOnBoardingProp
import com.zalvara.android.feature.matches.revamp.data.ShowOnBoardingWelcomeLayer
import com.zalvara.android.feature.matches.revamp.data.ShowSwitcherTooltip
import com.zalvara.android.feature.matches.revamp.data.SuccessState
import com.zalvara.kmm.engagement.profile.data.repository.model.ProfileTypeConstants
import com.zalvara.android.feature.profile.detail.data.isNearMe
import com.zalvara.android.repo.profile.data.PaginatedList
import dispatchers.AppCoroutineDispatchers
import com.zalvara.android.utils.snow_plow.SnowPlowCall
import com.zalvara.kmm.core.experiments.data.repository.model.ExperimentBucket
import com.shaaditech.helpers.arch.Status
import swipeparadigm.MyMatchesSwipeParadigmCase
import regtracking.RegOptionalDetailsTracking
import broadcast.GlobalBroadcast
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import matcheschecker.MatchesChecker
import separator.MatchesSeparator
import separator.NearMeSeparator
import separator.SearchSeparator
import javax.inject.Provider
import nudge.NudgeOnBoardingLauncher
import rvgating.RvGatingCarouselBannerHelper
import livedata.toLiveData
import itsamatch.ItsAMatchState
import itsamatch.ItsAMatchUseCase
import displayable.DisplayableItem
import matcheslogic.MatchesLogic
import app.engagement.message.ProfileActionMessages
import comparator.MatchesComparator
import listseparator.ListSeparatorEvent
import listseparator.MatchesListSeparatorUseCase

class MatchesListViewModel @Suppress constructor(
    private val logic: MatchesLogic,
    private val checker: MatchesChecker,
    private val itsAMatchUseCase: ItsAMatchUseCase,
    private val profileOptionsUseCase: IProfileOption.UseCase,
    private val profileActionMessages: ProfileActionMessages,
    private val appRatingLauncher: AppRatingLauncher,
    private val prefs: IPreferenceHelper,
    private val profileRepo: ProfileRepository,
    private val rvGatingCarouselBannerHelper: RvGatingCarouselBannerHelper,
    private val appCoroutineDispatchers: AppCoroutineDispatchers,
    private val globalBroadcast: GlobalBroadcast,
    private val demoUsecaes: DemoUsecases,
    private val myMatchesSwipeParadigmCase: MyMatchesSwipeParadigmCase,
    private val matchesListSeparatorUseCase: MatchesListSeparatorUseCase,
    private val iValuePropUseCase: ValuePropUseCase,
    private val nudgeOnBoardingLauncher: NudgeOnBoardingLauncher,
    private val regOptionalDetailsTracking: RegOptionalDetailsTracking,
    private val enhancedRVGatingExperiment: Provider<ExperimentBucket>
) : ViewModel(), MetaKey2 {

    /**
     * Index where the near-me list changes bucket, taken from
     * logic.getNearMeBucketTransitionIndex. It stays -1 until a value arrives and is passed to
     * applySeparators only for near_me.
     */
    private var nearMeBucketIndex = -1
    /**
     * Bucket index used for both matches and search_by_criteria. Written by the mediator source,
     * by setIndex, and reset to -1 by refreshList while logic is in refine mode.
     */
    private var matchesBucketIndex = -1

    /**
     * Set through setCanShowSearchSeparator. For search_by_criteria it picks SearchSeparator when
     * true and MatchesSeparator when false.
     */
    private var canShow: Boolean = false

    val tag = "MatchesListViewModel"

    /**
     * Read by handleListResource, filterListByBucket, refreshNudgeDisplay and the onboarding
     * checks. Reading it before initWithProfileType throws UninitializedPropertyAccessException.
     */
    lateinit var profileType: ProfileTypeConstants
    lateinit var eventJourney: PaymentReferralData

    val listState = MutableLiveData<MatchesListState?>()

    /**
     * Assigned only in setProfileId. onActionClick reads it, so an action before any profile id is
     * set throws.
     */
    private lateinit var profileId: String

    /**
     * Maps a profile card type to its tracking event name. It is filled by initCardSubmitEvents
     * only when matchesList is first built, so lookups before that return null.
     */
    private val optionDataMap = mutableMapOf<String, String>()

    /**
     * Carries one pending onboarding layer. onBoardingEventsConsumed posts null to clear it.
     */
    private val onBoardingEvent by lazy { MutableLiveData<MatchesListOnBoardingEvent?>() }

    private val listSeparatorEvents by lazy { MutableLiveData<ListSeparatorEvent>() }

    /**
     * Minimum number of ProfileId items needed before the my-matches nudge is posted.
     */
    private val nudgeThreshold = 2

    /**
     * While true, neither onboarding check posts an event. Both mark…Shown methods set it back to
     * false.
     */
    private var layerPropScreenVisible = false

    /**
     * Counts only ProfileId entries and ignores separators and banners. For example, [ProfileId,
     * separator, ProfileId] gives a count of 2, which meets nudgeThreshold, so
     * ShowMyMatchesNudgeState is posted; a single ProfileId posts nothing.
     */
    override fun tryForNudgeDisplay(displayableItems: List<DisplayableItem>) {
        viewModelScope.launch {
            var itemCount = 0
            displayableItems.forEach {
                if (it is ProfileId) ++itemCount
                if (itemCount >= nudgeThreshold) return@forEach
            }
            if (itemCount >= nudgeThreshold) {
                listState.postValue(ShowMyMatchesNudgeState)
            }
        }
    }

    /**
     * Fed by postActionMessage with text built by profileActionMessages.format.
     */
    val actionMessage by lazy { MutableLiveData<String>() }
    override fun getActionMessageLive(): LiveData<String> = actionMessage
    val profileMenuIds by lazy { MutableLiveData<String>() }
    private val profileOptionDataHolders by lazy { MutableLiveData<IProfileOption.UseCase.ProfileOptionDataHolder>() }

    /**
     * Each id posted to profileMenuIds by setProfileId switches to a new getProfileMenu LiveData.
     * It runs only while observed, which is why matchesList registers it as a source.
     */
    private val profileMenuLive by lazy {
        profileMenuIds.switchMap {
            profileOptionsUseCase.getProfileMenu(
                it!!
            )
        }
    }

    /**
     * Returns false for the three connect-limit short codes, so onResourceChanged shows no
     * ErrorState for them. A null code returns true.
     */
    private fun isNotLimitExceededError(messageShortCode: String?): Boolean {
        return !(messageShortCode == "request_super_connect_limit_exceeded_free"
                || messageShortCode == "request_connect_ai_limit_exceeded_free"
                || messageShortCode == "request_super_connect_limit_exceeded_premium")
    }

    /**
     * Each holder posted by onActionClick starts a new onProfileMenuOptionClick LiveData. Its
     * results are handled in the matchesList source.
     */
    private val profileMenuOptionResult by lazy {
        profileOptionDataHolders.switchMap {
            profileOptionsUseCase.onProfileMenuOptionClick(
                it!!
            )
        }
    }

    /**
     * Wraps every id of each premium carousel emission from logic in a PremiumCarouselItem holding
     * a ProfileId.
     */
    val premiumCarouselList by lazy {
        val premiumProfiles = logic.premiumCarouselData.map {
            it.map {
                PremiumCarouselItem(
                    ProfileId(it)
                )
            }
        }
        premiumProfiles
    }

    val profileIdSubject by lazy { MutableLiveData<String>() }
    /**
     * profileIdSubject is posted only by handleActionResponse when an ACCEPT action is loading.
     * Only the Free state of this stream is acted on.
     */
    val itsAMatchLive by lazy { profileIdSubject.switchMap { itsAMatchUseCase.observe(it!!) } }


    init {

        // Collects broadcasts on diskIO. conflate keeps only the newest event while a refresh is
        // still running, so a burst leads to fewer refreshes. Each refresh is switched to main,
        // and collection lasts as long as viewModelScope.
        viewModelScope.launch(appCoroutineDispatchers.diskIO) {
            globalBroadcast.events().conflate().collect {
                withContext(appCoroutineDispatchers.main) {
                    refreshList()
                }
            }
        }
        // Prepares the demo use case at construction, ahead of the shouldShowNudge checks in
        // refreshNudgeDisplay.
        demoUsecaes.init()
    }

    /**
     * Building this on first access wires every source and fills optionDataMap. The sources
     * deliver only while the mediator itself has an active observer.
     */
    val matchesList: MediatorLiveData<List<DisplayableItem>> by lazy {


        initCardSubmitEvents()
        val list = MediatorLiveData<List<DisplayableItem>>()
        list.addSource(logic.getProfileIdsForSpecifiedType()) {
            if (it != null) {

                // checker sees the resource before handleListResource, so isEndOfSearch and the
                // load-more state reflect this page.
                checker.handleResource(it)
                handleListResource(it)
            }
        }
        list.addSource(profileMenuLive) {
            // keeps the profile menu source active
        }
        list.addSource(profileMenuOptionResult) {
            // SUCCESS formats the result into a toast. ERROR and UNSUCCESSFUL post an ErrorState
            // only when the message is non-blank. LOADING or a null resource is ignored.
            when (it?.status) {
                Status.SUCCESS -> {
                    postActionMessage(it.data)
                }
                Status.ERROR -> {
                    it.errorModel?.takeIf { error -> !error.message.isNullOrBlank() }?.let {
                        listState.postValue(ErrorState(it.header, it.message!!))
                    }
                }
                Status.UNSUCCESSFUL -> {
                    it.errorModel?.takeIf { error -> !error.message.isNullOrBlank() }?.let {
                        listState.postValue(ErrorState(it.header, it.message!!))
                    }
                }
                else -> {
                }

            }
        }
        list.addSource(itsAMatchLive) {
            when (it) {
                is ItsAMatchState.Free -> {
                    listState.postValue(ShowFreeItsAMatch(it.profile))
                }
                else -> {
                }
            }
        }

        // Forwards each loaded locality unchanged to the stream exposed by getNudgeEventsLive.
        list.addSource(logic.getLoadedLocality()) {
            listSeparatorEvents.postValue(it)
        }

        // A null index keeps the previous value. A new index only affects the next list resource,
        // not the list already posted.
        list.addSource(logic.getNearMeBucketTransitionIndex()) { index ->
            index?.let { nearMeBucketIndex = it }
        }

        list.addSource(logic.getInActiveUserBucketTransitionIndex()) { index ->
            index?.let { matchesBucketIndex = it }
        }

        return@lazy list

    }

    private fun initCardSubmitEvents() {
        optionDataMap["profile_education_details"] =
            "college_card_submit"
        optionDataMap["profile_employer_details"] =
            "employer_card_submit"
        optionDataMap["profile_employment_details"] =
            "employment_card_submit"
    }

    /**
     * A null resource or page becomes an empty list. Separators are applied before the status is
     * checked, so every branch except RV gating posts the separated list.
     */
    private fun handleListResource(listResource: Resource<PaginatedList<String>>) {
        val profileIds = listResource.data?.data.orEmpty()

        val modelsConverted = profileIds.map { ProfileId(it) }
        var matchesListWithSeparators: List<DisplayableItem> = filterListByBucket(modelsConverted)

        when (listResource.status) {
            Status.LOADING -> {
                // LOADING with cached ids sorts them with MatchesComparator and shows them. With
                // no ids, a LoadingState is posted and an empty list is still shown.
                if (matchesListWithSeparators.isNotEmpty()) {
                    matchesListWithSeparators = matchesListWithSeparators.sortedWith(MatchesComparator)
                } else {
                    listState.postValue(LoadingState())
                }
                matchesList.postValue(matchesListWithSeparators)
            }
            Status.SUCCESS -> {
                // For experiment bucket B, with RV gating enabled and recent_visitors, the whole
                // list is replaced by banners built from an empty list, posted from diskIO, so no
                // profile ids are shown.
                if (
                    (enhancedRVGatingExperiment.get() == ExperimentBucket.B) && prefs.isRVGatingEnabled() && profileType == ProfileTypeConstants.recent_visitors
                ) {
                    viewModelScope.launch(appCoroutineDispatchers.diskIO) {

                        matchesList.postValue(
                            rvGatingCarouselBannerHelper.filterBanners(
                                emptyList(),
                                profileType
                            )
                        )
                    }
                } else if (checker.isEndOfSearch()) {
                    // At end of search, a non-empty near-me list gets a redirect item appended
                    // before banner filtering. For example, [A, B] becomes [A, B,
                    // MatchesRedirectMatchesData(false)]. Other lists are only banner-filtered.
                    val localCopy = matchesListWithSeparators
                    viewModelScope.launch {
                        if (localCopy.isNotEmpty() && isNearMe(profileType)) {
                            val ml = localCopy + listOf(MatchesRedirectMatchesData(false))
                            matchesList.postValue(
                                rvGatingCarouselBannerHelper.filterBanners(
                                    ml,
                                    profileType
                                )                            )
                        } else {
                            matchesList.postValue(
                                rvGatingCarouselBannerHelper.filterBanners(
                                    localCopy,
                                    profileType
                                )                            )
                        }

                    }
                } else {
                    matchesList.postValue(matchesListWithSeparators)
                }
                // SuccessState is posted right away, while the gated and end-of-search lists are
                // posted from coroutines, so the state can arrive before the list.
                val isRefine = logic.isRefine()
                listState.postValue(SuccessState(isRefine))

                // Onboarding starts only when the posted list has at least one item, separators
                // included.
                if (matchesListWithSeparators.isNotEmpty()) {
                    showOnBoardingFlow()
                }
            }

            // The ids received so far stay visible. A non-blank error message becomes an
            // ErrorState; otherwise LoadingState(false) stops the loader.
            Status.ERROR -> {
                matchesList.postValue(matchesListWithSeparators)
                listResource.errorModel?.takeIf { error -> !error.message.isNullOrBlank() }?.let {
                    listState.postValue(ErrorState(it.header, it.message!!))
                } ?: listState.postValue(LoadingState(false))
            }
            Status.UNSUCCESSFUL -> {
                matchesList.postValue(matchesListWithSeparators)
                listResource.errorModel?.takeIf { error -> !error.message.isNullOrBlank() }?.let {
                    listState.postValue(ErrorState(it.header, it.message!!))
                } ?: listState.postValue(LoadingState(false))
            }
        }
        // Runs for every status, LOADING included, so the switcher tooltip can show before data
        // arrives.
        refreshNudgeDisplay()
    }

    /**
     * Only in refine mode is matchesBucketIndex reset to -1. The next list is then separated
     * without the old bucket index.
     */
    private fun resetIndexIfRefine() {
        if (logic.isRefine()) {
            setIndex(-1)
        }
    }

    private fun postActionMessage(data: Any?) {
        val toastMessage = profileActionMessages.format(data)
        actionMessage.postValue(toastMessage)
    }

    /**
     * Separators are applied only for near_me, matches and search_by_criteria; every other type is
     * returned unchanged. Search reuses matchesBucketIndex with either separator.
     */
    private fun filterListByBucket(matchesListFromCache: List<DisplayableItem>): List<DisplayableItem> {

        // only show separators for near me, matches and search by criteria
        val matchesListWithSeparators: List<DisplayableItem> = when (profileType) {
            ProfileTypeConstants.near_me -> {
                matchesListSeparatorUseCase.applySeparators(
                    NearMeSeparator,
                    matchesListFromCache,
                    nearMeBucketIndex
                )
            }
            ProfileTypeConstants.matches -> {
                matchesListSeparatorUseCase.applySeparators(
                    MatchesSeparator,
                    matchesListFromCache,
                    matchesBucketIndex
                )
            }
            ProfileTypeConstants.search_by_criteria -> {
                if (canShow) {
                    matchesListSeparatorUseCase.applySeparators(
                        SearchSeparator,
                        matchesListFromCache,
                        matchesBucketIndex
                    )
                } else {
                    matchesListSeparatorUseCase.applySeparators(
                        MatchesSeparator,
                        matchesListFromCache,
                        matchesBucketIndex
                    )
                }
            }
            else -> {
                matchesListFromCache
            }
        }
        return matchesListWithSeparators
    }

    /**
     * Only an ActionResponse with ACCEPT is used: its profile id feeds itsAMatchLive. Any other
     * data is ignored.
     */
    private fun handleActionResponse(resource: Any?) {
        when (resource) {
            is ActionResponse -> {
                if (resource.actions == ACTIONS.ACCEPT) {
                    profileIdSubject.postValue(resource.profileId)
                }
            }
        }
    }

    /**
     * Marks the nudge as shown right after posting the tooltip, so whether it shows again depends
     * on demoUsecaes.
     */
    private fun refreshNudgeDisplay() {
        if (myMatchesSwipeParadigmCase.isEnabledFor(profileType) && demoUsecaes.shouldShowNudge()) {
            listState.postValue(ShowSwitcherTooltip)
            demoUsecaes.markNudgeShown()
        }
    }

    /**
     * The welcome layer takes priority. The value prop is checked only when no welcome layer is
     * pending. After the layer is marked shown, markOnBoardingWelcomeLayerShown runs the
     * value-prop check.
     */
    private fun showOnBoardingFlow() {
        viewModelScope.launch {
            if (iValuePropUseCase.isWelcomeLayerPending()) {
                if (!layerPropScreenVisible) {
                    onBoardingEvent.postValue(ShowOnBoardingWelcomeLayer)
                }
            } else {
                showOnBoardingValuePropIfAvailable()
            }
        }
    }

    private fun showOnBoardingValuePropIfAvailable() {
        viewModelScope.launch {
            if (iValuePropUseCase.shouldShowValueProp(profileType) && !layerPropScreenVisible) {
                onBoardingEvent.postValue(ShowOnBoardingProp)
            }
        }
    }

    /**
     * LOADING checks the data for an ACCEPT so the match check starts early. SUCCESS shows a
     * toast. CONNECT launches the Connect rating flow and notifies the nudge launcher; ACCEPT
     * launches the Accept rating flow. Errors with the three limit codes are not shown.
     */
    override fun onResourceChanged(state: Resource<*>) {
        when (state.status) {
            Status.LOADING -> handleActionResponse(state.data)
            Status.SUCCESS -> {
                postActionMessage(state.data)
                when (state.data) {

                    is ActionResponse -> {
                        if ((state.data as ActionResponse).actions == ACTIONS.CONNECT) {
                            appRatingLauncher.launch(AppRatingEvent.Connect)
                            nudgeOnBoardingLauncher.onConnect()
                        }
                        if ((state.data as ActionResponse).actions == ACTIONS.ACCEPT) {
                            appRatingLauncher.launch(AppRatingEvent.Accept)
                        }
                    }
                }
            }
            Status.ERROR -> {
                state.errorModel?.takeIf { error -> !error.message.isNullOrBlank() }?.let {
                    if (isNotLimitExceededError(it.message_shortcode)) {
                        listState.postValue(ErrorState(it.header, it.message!!))
                    }
                }
            }
            Status.UNSUCCESSFUL -> {
                state.errorModel?.takeIf { error -> !error.message.isNullOrBlank() }?.let {
                    if (isNotLimitExceededError(it.message_shortcode)) {
                        listState.postValue(ErrorState(it.header, it.message!!))
                    }
                }
            }


        }
    }

    override fun getPremiumCarouselLive(): LiveData<List<PremiumCarouselItem>> =
        premiumCarouselList.toLiveData()

    /**
     * Reading this builds matchesList, and with it every source, if that has not happened yet.
     */
    override fun getMatchesListLive(): LiveData<List<DisplayableItem>> =
        matchesList.toLiveData()

    override fun deleteOldProfile() {
        logic.deleteOldProfile()
    }

    /**
     * Must come before the list is observed, since profileType is read on each list resource.
     */
    override fun initWithProfileType(profileType: ProfileTypeConstants, eventJourney: PaymentReferralData) {
        this.profileType = profileType
        this.eventJourney = eventJourney
        logic.init(profileType)
    }

    override fun refreshWithLatestData() {
        logic.updateWithLatestData()
    }

    override fun triggerNudgeDismiss() {
        logic.triggerNudgeDismiss()
    }

    /**
     * The prop is stored as shown before the visibility flag is cleared, both in the same
     * coroutine.
     */
    override fun markOnBoardingPropShown() {
        viewModelScope.launch {
            iValuePropUseCase.markValuePropShown(profileType)
            setLayerPropScreenVisible(false)
        }
    }

    /**
     * After the welcome layer is stored as shown and the flag is cleared, the value prop is
     * offered next.
     */
    override fun markOnBoardingWelcomeLayerShown() {
        viewModelScope.launch {
            iValuePropUseCase.markWelcomeLayerShown()
            setLayerPropScreenVisible(false)
            showOnBoardingValuePropIfAvailable()
        }
    }

    /**
     * Asks logic to reload and, in refine mode, drops the matches bucket index.
     */
    override fun refreshList() {
        logic.refresh()
        resetIndexIfRefine()
    }

    override fun refreshWithLocation(isCurrentLocation: String, latitude: String, longitude: String, selectedPlaceText: String) {
        logic.refresh(isCurrentLocation, latitude, longitude, selectedPlaceText)
    }

    /**
     * Posting null clears the event, so a new observer does not receive it again.
     */
    override fun onBoardingEventsConsumed() {
        onBoardingEvent.postValue(null)
    }

    /**
     * Tells logic the list is gone before the base class finishes clearing.
     */
    override fun onCleared() {
        logic.onListGone()
        super.onCleared()
    }

    override fun getOnBoardingEventLive(): MutableLiveData<MatchesListOnBoardingEvent?> {
        return onBoardingEvent
    }

    override fun getMostPreferredToggleState(): LiveData<Boolean> {
        return logic.mostPreferredToggleState
    }

    override fun getListStateLive(): MutableLiveData<MatchesListState?> {
        return listState
    }

    /**
     * Posts null so the last list state is not delivered again.
     */
    override fun clearListState() {
        listState.postValue(null)
    }

    override fun setCanShowSearchSeparator(canShow: Boolean) {
        this.canShow = canShow
    }

    /**
     * Records the last visible position. When more is needed, the request is marked on checker
     * before logic is asked for the next page.
     */
    override fun onItemDisplayed(position: Int) {
        checker.updateLastVisiblePosition(position)
        if (checker.shouldLoadMore()) {
            checker.markLoadMoreRequested()
            logic.loadMoreProfilesOfType()
        }
    }

    /**
     * The redirect to my matches is posted only for search_by_criteria once checker reports end of
     * search.
     */
    override fun onEndOfListReached() {
        if (profileType == ProfileTypeConstants.search_by_criteria && checker.isEndOfSearch()) {
            listState.postValue(ShowEndOfSearchListRedirectionToMyMatches)
        }
    }

    /**
     * Overwrites the matches bucket index used for matches and search separators.
     */
    override fun setIndex(index: Int) {
        matchesBucketIndex = index
    }

    /**
     * Only the six listed action types reach the option use case; any other type is ignored. It
     * uses the current profileId and eventJourney, both lateinit.
     */
    @Suppress("UNCHECKED_CAST")
    override fun onActionClick(
        actionType: String,
        actionData: Map<String, String>?,
        blockAndReportReasons: List<String>?,
        fromNotification: Boolean,
        viewText: String
    ) {
        when (actionType) {
            "shortlist",
            "un_shortlist",
            "unblock",
            "dont_show_again",
            "block",
            "report" -> {
                val profileDataHolder = IProfileOption.UseCase.ProfileOptionDataHolder(
                    profileId,
                    actionType,
                    actionData,
                    blockAndReportReasons,
                    eventJourney = eventJourney
                )
                profileOptionDataHolders.postValue(profileDataHolder)
            }
        }
    }

    /**
     * Starts from a Profile with both sections null and fills only the section matching the card
     * type. The cast throws ClassCastException if the type string and the item class disagree. An
     * unmatched type sends the empty profile.
     */
    @Suppress("IMPLICIT_CAST_TO_ANY")
    override fun updateProfileData(item: ProfileCardItem): LiveData<Resource<Profile>> {

        val profile = Profile(null, null)
        when (item.type) {
            "profile_education_details" -> {
                val education =
                    Education()
                education.college1 = (item as NoEducationDetailsCardData).collegeName.f()
                profile.education = education
            }
            "profile_employer_details" -> {
                val profession =
                    Profession()
                profession.employer = (item as NoEmployerDetailsCardData).employer.f()
                profile.profession = profession
            }
            "profile_employment_details" -> {
                val profession =
                    Profession()
                val data = item as NoEmploymentDetailsCardData
                profession.workingWith = data.working_with.f()
                profession.occupation = data.occupation.f()
                profession.industry = data.industry
                profile.profession = profession
            }
        }

        return profileRepo.updateProfile(profile = profile, type = item.type)

    }

    /**
     * Besides storing the id, posting it to profileMenuIds fetches that profile's menu through
     * profileMenuLive.
     */
    override fun setProfileId(profileId: String) {
        this.profileId = profileId
        profileMenuIds.postValue(profileId)
    }

    /**
     * Runs onActionClick with no action data, no reasons, not from a notification and an empty
     * view text.
     */
    override fun onActionClickSimple(actionType: String) {
        onActionClick(actionType, null, null, false, "")
    }
    /**
     * Returns null for unknown card types or before matchesList has been built.
     */
    fun getOptionData(key: String) = optionDataMap[key]

    override fun refine() {
        logic.refine()
    }

    override fun removeRefine() {
        logic.removeRefine()
    }

    override fun getNudgeEventsLive(): LiveData<ListSeparatorEvent> =
        listSeparatorEvents


    override fun setLayerPropScreenVisible(layerPropScreenVisible: Boolean) {
        this.layerPropScreenVisible = layerPropScreenVisible
    }

    override fun updateLocation(
        isCurrentLocation: String,
        latitude: String,
        longitude: String
    ) {
        logic.updateWithLocationLatestData(isCurrentLocation, latitude, longitude)

    }

    /**
     * Sends the same event and listing type to both trackers, one after the other.
     */
    override fun trackProfileCompletion(eventType: String, listingType: String) {
        SnowPlowCall.snowPlowTrackProfileCompletion(eventType, prefs, listingType)
        regOptionalDetailsTracking.track(eventType, listingType)
    }

    /**
     * Card types without a mapped event are not tracked. Mapped ones are tracked with listing type
     * "matches".
     */
    override fun trackItemEvent(item: ProfileCardItem) {
        val itemEvent = getOptionData(item.type)
        itemEvent?.apply{
            trackProfileCompletion(itemEvent, "matches")
        }
    }
}
