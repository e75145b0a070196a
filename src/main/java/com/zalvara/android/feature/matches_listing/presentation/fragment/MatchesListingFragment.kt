/*
 * Shows one list of match profiles for a profile type taken from the fragment arguments, rendering
 * whatever MatchesListingViewModel emits and sending every user action back to it.
 * FlowVMConnector2 feeds states into render, which swaps the skeleton loader for content, and
 * one-off events into onEvent, which opens dialogs, tooltips, nudges and the search screen.
 * buildDelegatesFor registers one adapter delegate per card kind in an AdapterDelegatesManager,
 * and MatchesListingAdapter diffs new item lists on a shared background pool. Activity-result
 * launchers for refine, search, report misuse and the match pool turn returned screens into
 * further ViewModel actions. onCreate must inject and read arguments before the ViewModel is
 * connected, and setupListeners must run before setupViews when the view is built.
 */
package com.zalvara.android.feature.matches_listing.presentation.fragment

import actionstate.ActionState
import actionstate.ActionStateListener
import actionstate.OpenChatActionState
import actionstate.ReportMisuseActionState
import actionstate.ResourceActionState
import adapter.MatchesListingAdapter
import adbanner.AdBannerClickHandler
import adbanner.AdBannerTrackingHelper
import adtracking.AdBannerTracking
import app.ads.usecase.AdBannerUseCase
import adscreen.AdScreenTracker
import analytics.AnalyticsTracker
import android.app.Activity
import android.content.Intent
import android.graphics.LinearGradient
import android.graphics.Shader
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.AsyncDifferConfig
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import bluetick.BlueTickJourneyTracker
import com.google.android.material.snackbar.Snackbar
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.AdapterDelegatesManager
import com.muslimshaadi.android.R
import com.zalvara.android.data.models.relationship.ACTIONS
import com.zalvara.android.data.models.relationship.ActionResponse
import com.zalvara.android.data.network.models.MiniProfileData
import com.zalvara.android.data.preference.IPreferenceHelper
import com.zalvara.android.data.preference.getGender
import com.zalvara.android.data.preference.getKmmGender
import com.zalvara.android.data.retrofitwrapper.Resource
import com.zalvara.android.feature.advanced_search.presentationLayer.ui.AdvanceSearchByCriteriaTracking
import com.zalvara.android.feature.advertisement_banner.data.advertisemen_banner.model.AdvertisementBannerContent
import com.zalvara.android.feature.advertisement_banner.data.advertisemen_banner.model.ScreenName
import com.zalvara.android.feature.advertisement_banner.data.advertisemen_banner.model.Type
import com.zalvara.android.feature.app_rating.AppRatingEvent
import com.zalvara.android.feature.app_rating.AppRatingLauncher
import com.zalvara.android.feature.chat.member_chat.PrivateChatActivity
import com.zalvara.android.feature.complete_your_profile.search.SearchActivity
import com.zalvara.android.feature.custom.PreCachingLayoutManager
import com.zalvara.android.feature.dashboard.ImagePickerBottomSheetFragment
import com.zalvara.android.feature.main.IMainActivity
import com.zalvara.android.feature.main.MainOnBoardingHelper
import com.zalvara.android.feature.match_pool_screens_soa.ui.components.MatchPoolScreensActivity
import com.zalvara.android.feature.matches.ZalveTiaHelper
import com.zalvara.android.feature.matches.SimilarProfilesCache
import com.zalvara.android.feature.matches.revamp.ICanProvideCurrentTab
import com.zalvara.android.feature.matches.revamp.MatchesActivity2
import com.zalvara.android.feature.matches.revamp.MatchesScreenNames
import com.zalvara.android.feature.matches.revamp.MatchesSwitcherState
import com.zalvara.android.feature.matches.revamp.SkeletonItemsProvider
import com.zalvara.android.feature.matches.revamp.data.LocationBasedNearMeTracking
import com.zalvara.android.feature.matches.revamp.nudge.NudgeBottomSheet
import com.zalvara.android.feature.matches.revamp.nudge.NudgeTrackerName
import com.zalvara.android.feature.matches_listing.presentation.tracking.KmmEventJourney
import com.zalvara.android.feature.matches_stack.presentation.matches_switcher.fragment.ICanSwitchBetweenMatchesListingAndStack
import com.zalvara.android.feature.matches_stack.presentation.swipe_matches_onboarding.fragment.IOnDemoFinishListener
import com.zalvara.android.feature.matches_stack.presentation.swipe_matches_onboarding.fragment.SwipeMatchesOnboardingFragment
import com.zalvara.android.feature.matches_stack.presentation.matches_switcher.fragment.IMatchesListingSwitchListener
import com.zalvara.android.feature.matches_stack.presentation.matches_switcher.fragment.MatchesSwitcherFragment
import com.zalvara.android.feature.matches_stack.usecase.matches_swipe_paradigm_view_tracking.Events
import com.zalvara.android.feature.profile_details.ProfileDetailLauncher
import com.zalvara.android.feature.profile_details.ProfileDetailsListFragment
import com.zalvara.android.feature.report_misuse.ReportMisuseActivity
import com.zalvara.android.tracking.metadata.SCREEN
import com.zalvara.android.tracking.metadata.TAB
import com.zalvara.android.utils.PaymentUtils
import com.zalvara.android.utils.ZalvaraUtils
import com.zalvara.android.utils.constants.AppConstants
import com.zalvara.android.utils.extensions.dpToPx
import com.zalvara.android.utils.extensions.toAnyMap
import com.zalvara.android.utils.extensions.toBundle
import com.zalvara.android.utils.goToMyMatches
import com.zalvara.android.utils.openMyMatches
import com.zalvara.android.utils.snow_plow.SnowPlowCall
import com.zalvara.android.utils.tool_tip.BalloonUtils
import com.zalvara.kmm.core.experiments.data.repository.model.ExperimentBucket
import com.zalvara.kmm.core.helpers.view.v2.FlowVMConnector2
import com.zalvara.kmm.engagement.profile.data.repository.ProfileListBannerType
import com.zalvara.kmm.engagement.profile.data.repository.model.ProfileTypeConstants
import com.zalvara.kmm.engagement.profile.matchesListing.domain.usecase.banner_helper.banner_handlers.model.CompleteProfileTYPE
import com.zalvara.kmm.engagement.profile.matchesListing.domain.usecase.banner_helper.banner_handlers.model.HintCardData
import com.zalvara.kmm.engagement.profile.matchesListing.domain.usecase.banner_helper.banner_handlers.model.ICompleteYourProfileCardData
import com.zalvara.kmm.engagement.profile.matchesListing.presentation.viewmodel.ProfileId
import com.zalvara.kmm.engagement.tracking.data.utils.TrackableEvent
import com.zalvara.kmm.growth.blue_tick_verification.BlueTickEntryPoint
import com.shaaditech.helpers.arch.Status
import com.shaaditech.helpers.performance_tracking.FirebasePerformanceBaseFragmentDatabinding
import com.shaaditech.helpers.performance_tracking.PerformanceTracker
import com.shaaditech.helpers.performance_tracking.PerformanceTracking
import common.BackgroundThreadFactory
import common.SkeletonAdapter
import common.ThreadConfig
import app.completeprofile.CompleteProfileCardSaver
import listeners.CardClickListener as CompleteProfileCardCallback
import app.profile.carousel.CompleteProfileCarouselDelegate as CompleteProfileCardDelegate
import app.profession.CompleteProfileData
import connect.ProfileActionListener
import databinding.FragmentMatchesListingBinding
import databinding.LayoutMatchesFromAnotherCityIndicatorBinding
import app.banner.ProfileTypeBannerFactory as EmptyStateDelegateFactory
import delegates.EndStateDelegateFactory
import delegates.MatchesListDiffCallback
import delegates.SimilarDelegateFactory
import delegates.advertisementBannerDelegate
import delegates.fallbackDelegate
import app.banner.createPersonalisedBannerDelegate
import app.banner.loaderDelegate
import app.banner.createMatchesRefineDelegate as matchesHeaderDelegate
import app.banner.createZalvaraLiveDelegate as matchesSwitcherDelegate
import app.banner.gatingBannerDelegate as premiumPitchDelegate
import delegates.swipeParadigmHeaderDelegate
import app.banner.createUpgradeDelegate as upgradeBannerDelegate
import di.AppComponent
import featured.FeaturedMatchesDelegate
import mvi.MviView
import helpers.ListingHelper
import journey.EventJourney
import journeyfactory.EventJourneyFactory
import journeymapper.toKmmEventJourney
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import matches.listing.viewmodel.FeaturedProfileItem
import matcheslisting.MatchesListItem
import matches.listing.viewmodel.MatchesListingAction
import matches.listing.viewmodel.MatchesListingEvent
import matches.listing.viewmodel.MatchesListingState
import matches.listing.viewmodel.MatchesListingViewModel
import matches.listing.viewmodel.MatchesListingItem
import matcheslisting.PremiumPitchItem
import nudge.NudgeOnBoardingLauncher
import onboarding.IMatchesOnBoardingTracking
import onboardingui.showMatchesOnboarding
import onboardingui.showTabTooltip
import payments.PaymentsFlowLauncher
import photocard.PhotoCardDelegate
import photonudge.PhotoNudgeCardDelegate
import photoupload.IPhotoUploadCallback
import profilecard.ProfileCardDelegate
import profiletype.toAndroidProfileType
import profiletype.toKmmProfileType
import refine.RefineIntentHandler
import reportmisuse.getReportMisuseExtras
import apiresult.ApiResult
import searchcache.SearchResultsCache
import similarprofiles.SimilarProfilesEvent
import similarprofiles.SimilarProfilesLoaded
import similarprofiles.SimilarProfilesViewModel
import similarprofiles.SimilarProfilesViewModelImpl
import swipeparadigm.MyMatchesSwipeParadigmCase
import swipetracking.MatchesSwipeViewTracking
import swipetracking.SwipeViewEvent
import switcher.SwitcherDismissListener
import titles.TitleMapper
import tracking.Tracker
import app.tracking.EventJourney as IEventJourney
import di.InstanceViewModelFactory as ViewModelFactory
import java.util.concurrent.Executors
import javax.inject.Inject
import javax.inject.Provider
import com.zalvara.kmm.engagement.profile.data.repository.model.ProfileTypeConstants as AndroidProfileTypeConstants

/**
 * Matches listing screen driven by [MatchesListingViewModel].
 */
class MatchesListingFragment :
    FirebasePerformanceBaseFragmentDatabinding<FragmentMatchesListingBinding>(),
    PerformanceTracking,
    MviView<MatchesListingState, MatchesListingEvent>,
    SwipeRefreshLayout.OnRefreshListener,
    IPhotoUploadCallback,
    IMatchesListingSwitchListener,
    IOnDemoFinishListener {

    @Inject
    lateinit var adBannerTrackingHelper: AdBannerTrackingHelper

    @Inject
    lateinit var adBannerTracking: AdBannerTracking

    @Inject
    lateinit var adBannerUsecase: AdBannerUseCase

    @Inject
    lateinit var iPreferenceHelper: IPreferenceHelper

    @Inject
    lateinit var completeYourProfileUseCase: CompleteProfileCardSaver

    @Inject
    lateinit var iMatchesOnBoardingTracking: IMatchesOnBoardingTracking

    /**
     * Only bucket B lets a returned refine result carry the blue tick flag into RefineApplied.
     */
    @Inject
    lateinit var blueTickExperiment: ExperimentBucket

    @Inject
    lateinit var blueTickVerificationFlowTracker: BlueTickJourneyTracker

    @Inject
    lateinit var analyticsTracker: AnalyticsTracker

    @Inject
    lateinit var advanceSearchByCriteriaTracking: AdvanceSearchByCriteriaTracking

    @Inject
    lateinit var locationTracking: LocationBasedNearMeTracking

    @Inject
    lateinit var trackerManager: Tracker

    /**
     * Used only to obtain SimilarProfilesViewModelImpl in observeRefineData; the listing ViewModel
     * comes from viewModelProvider instead.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var appRatingLauncher: AppRatingLauncher

    @Inject
    lateinit var nudgeOnBoardingLauncher: NudgeOnBoardingLauncher

    @Inject
    lateinit var paymentsFlowLauncher: PaymentsFlowLauncher

    /**
     * Supplies the MatchesListingViewModel instance only when the fragment's ViewModelStore has
     * none stored yet.
     */
    @Inject
    lateinit var viewModelProvider: Provider<MatchesListingViewModel>

    @Inject
    lateinit var eventJourneyFactory: EventJourneyFactory

    @Inject
    lateinit var titleMapper: TitleMapper

    @Inject
    lateinit var refineIntentHandler: RefineIntentHandler

    @Inject
    lateinit var myMatchesSwipeParadigmCase: MyMatchesSwipeParadigmCase

    @Inject
    lateinit var matchesSwipeViewTracking: MatchesSwipeViewTracking

    @Inject
    lateinit var listingHelper: ListingHelper

    /**
     * Backs startTracking, stopTracking and addAttributeAndStop, which all forward to it.
     */
    private val tagHelper = PerformanceTracker("matches_listing_kmm")
    /**
     * The three delegate factories are created once per fragment instance and reached only through
     * the build*Delegate methods.
     */
    private val similarDelegateFactory = SimilarDelegateFactory()
    private val emptyStateDelegateFactory = EmptyStateDelegateFactory()
    private val endStateDelegateFactory = EndStateDelegateFactory()

    /**
     * Set only by readArguments from the "profile_type" argument and stays null without it; most
     * readers fall back to matches, but buildDelegatesFor dereferences it with !!, so a profile
     * type must be present before the view is created.
     */
    private var profileTypeConstants: ProfileTypeConstants? = null
    /**
     * Created in setupListeners; any use before the view is first set up throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var zalveTia: ZalveTiaHelper
    /**
     * Holds the "from_listing" argument and is resent to the ViewModel as SetFromListing on every
     * pull-to-refresh.
     */
    private var zalveTiaFlag = false
    /**
     * Becomes true once the refine screen returns code 123, after which checkAndOpenSearch no
     * longer refuses to run on an empty list.
     */
    private var hasShownPopup = false

    /**
     * Guards against opening [SearchActivity] twice before its result arrives.
     */
    private var isSearchActivityOpen = false

    /**
     * Adapter position of the first sticky-header banner, or -1 when the list has none.
     */
    private var stickyPosition = -1

    /**
     * Whether the bounce animation may run the next time the sticky header is shown.
     * Re-armed in [hideStickyHeader].
     */
    private var stickyVisible = true

    /**
     * Written by openReportMisuse just before the report screen launches and read when its result
     * returns; while it is null no ReportMisuseSubmitted action is sent.
     */
    private var pendingReportSource: String? = null

    /**
     * Filled by observeRefineData; parentListener forwards connects to it, so connects made before
     * the view is created are dropped.
     */
    var matchesListingViewModelHolder: SimilarProfilesViewModel? = null
        private set

    /**
     * Handles the refine screen; only result code 123 counts. The flag sent with RefineApplied is
     * true only when the experiment is bucket B and the result has is_blue_tick_applied set, so
     * bucket A with the extra set still sends false.
     */
    private val matchesLauncherResult =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { activityResult ->
            if (activityResult.resultCode == 123) {
                hasShownPopup = true
                val isBlueTickEnabled = blueTickExperiment == ExperimentBucket.B
                val isApplied = activityResult.data?.getBooleanExtra("is_blue_tick_applied", false) ?: false
                viewModel.onAction(MatchesListingAction.RefineApplied(isBlueTickEnabled && isApplied))
            }
        }

    /**
     * Any return from the see-all screen, whatever its result code or data, sends
     * OnReturnFromMatches.
     */
    private val matchPoolLauncherResult =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            viewModel.onAction(MatchesListingAction.OnReturnFromMatches)
        }

    /**
     * Clears the open-search guard first, so a cancelled or empty result still lets the next
     * OpenSearch event launch the screen.
     */
    private val searchLauncherResult =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { activityResult ->
            isSearchActivityOpen = false
            if (activityResult.resultCode == Activity.RESULT_OK && activityResult.data != null) {
                val extras = activityResult.data?.extras
                if (extras != null) {
                    // An absent "type" extra, or one fromValue does not accept, leaves the field
                    // set null in the action; the text and id extras can also be null.
                    val type = extras.getString("type")?.let {
                        ICompleteYourProfileCardData.CompleteYourProfileFieldSet.fromValue(it)
                    }
                    viewModel.onAction(
                        MatchesListingAction.SearchSelectionReceived(
                            type,
                            extras.getString("selection_text"),
                            extras.getString("selected_id")
                        )
                    )
                }
            }
        }

    /**
     * Scoped to this fragment through its ViewModelStore, so the factory lambda runs only when no
     * instance is stored; first reached from connectFlowVM in onCreate, which is why injection
     * must come first.
     */
    private val viewModel: MatchesListingViewModel by lazy {
        ViewModelProvider(this, ViewModelFactory { viewModelProvider.get() })
            .get(MatchesListingViewModel::class.java)
    }

    /**
     * Routes ViewModel state to render and events to onEvent once connect is called with
     * lifecycleScope in onCreate.
     */
    private val flowConnector: FlowVMConnector2<MatchesListingState, MatchesListingEvent, MatchesListingAction> by lazy {
        FlowVMConnector2(this, viewModel)
    }

    /**
     * The manager asks delegates in registration order, so the order of the list in
     * buildDelegatesFor decides which delegate claims an item; items no delegate claims go to the
     * fallback set in setupViews.
     */
    private val delegateAdapter: AdapterDelegatesManager<List<MatchesListItem>> by lazy {
        AdapterDelegatesManager<List<MatchesListItem>>()
    }

    /**
     * Lives as long as the fragment, not the view, so it is unregistered from scrollListener in
     * onDestroyView; every items assignment is diffed on the DiffConfigHolder pool.
     */
    private val adapter: MatchesListingAdapter by lazy {
        MatchesListingAdapter(DiffConfigHolder.createDiffer(), delegateAdapter, this)
    }

    /**
     * Bridges complete-profile cards to the save use case and to tracking; saving returns the use
     * case's flow unchanged.
     */
    private val completeProfileCardCallback = object : CompleteProfileCardCallback {
        override suspend fun saveCardData(item: ICompleteYourProfileCardData): Flow<ApiResult<CompleteProfileData>> {
            return completeYourProfileUseCase.save(item)
        }

        override fun onCardSubmitted(item: ICompleteYourProfileCardData) {
            // Card types missing from this map yield null and send no submit event; for example an
            // education card maps to "college_card_submit".
            val eventType = mapOf(
                CompleteProfileTYPE.PROFILE_EDUCATION_DETAILS to "college_card_submit",
                CompleteProfileTYPE.PROFILE_EMPLOYER_DETAILS to "employer_card_submit",
                CompleteProfileTYPE.PROFILE_EMPLOYMENT_DETAILS to "employment_card_submit"
            )[item.getType()]
            if (eventType != null) {
                trackCardEvent(eventType, "matches")
            }
        }

        override fun trackCardEvent(eventType: String, listingType: String) {
            // The two tracking calls run as independent IO coroutines on lifecycleScope and are
            // cancelled with the fragment.
            lifecycleScope.launch(Dispatchers.IO) {
                SnowPlowCall.snowPlowTrackProfileCompletion(eventType, iPreferenceHelper, listingType)
            }
            lifecycleScope.launch(Dispatchers.IO) {
                trackerManager.invoke(mapOf("event_type" to eventType, "listing_type" to listingType))
            }
        }
    }

    /**
     * Forwards only CONNECT actions, and only when the similar-profiles ViewModel exists; every
     * other action is ignored.
     */
    private val parentListener = object : ProfileActionListener {
        override fun onProfileAction(actions: ACTIONS, profileId: String) {
            if (actions == ACTIONS.CONNECT) {
                matchesListingViewModelHolder?.onConnect(profileId)
            }
        }
    }

    /**
     * Dispatches card action states by type; unmatched states do nothing and the method always
     * returns false.
     */
    private val onActionListener = object : ActionStateListener<ActionState> {
        override fun onActionStateReceived(state: ActionState): Boolean {
            when (state) {
                is ReportMisuseActionState -> openReportMisuse(state)
                is OpenChatActionState -> openPrivateChat(state.data.toMutableMap())
                is ResourceActionState -> handleResourceState(state.resource)
            }
            return false
        }
    }

    /**
     * Result of the report misuse screen; nothing is sent unless the returned report extras are
     * non-empty.
     */
    private val matchPoolLauncherResult2 =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { activityResult ->
            val reportData = getReportMisuseExtras(activityResult.data)
            if (reportData.isNotEmpty()) {
                // Copies the optional "files_path" list; a missing list leaves it empty rather
                // than stopping the submit.
                val filesPath = ArrayList<String>()
                if (activityResult.data != null) {
                    if (activityResult.data!!.getStringArrayListExtra("files_path") != null) {
                        for (path in activityResult.data!!.getStringArrayListExtra("files_path")!!) {
                            filesPath.add(path!!)
                        }
                    }
                }
                // Attributes the report to the source stored when the screen was opened.
                val source = pendingReportSource
                if (source != null) {
                    viewModel.onAction(MatchesListingAction.ReportMisuseSubmitted(source, reportData, filesPath))
                }
            }
        }

    /**
     * Observes adapter inserts, not scrolling. Inserting 5 items at position 0 scrolls to the top;
     * inserting 1 item at position 1, or 3 items at position 4, leaves the scroll alone.
     */
    private val scrollListener = object : RecyclerView.AdapterDataObserver() {
        override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
            // Jump back to the top when several items arrive near the top of the list.
            if (positionStart < 2 && itemCount > 1) {
                // Scroll failures are recorded as Crashlytics non-fatals and swallowed.
                try {
                    binding.rvProfileCardList.scrollToPosition(0)
                } catch (e: Exception) {
                    FirebaseCrashlytics.getInstance().recordException(e)
                    e.printStackTrace()
                }
            }
            super.onItemRangeInserted(positionStart, itemCount)
        }
    }

    /**
     * Builds a fixed featured, carousel, matches-tab journey; each call creates a fresh journey
     * for the featured delegate.
     */
    private fun buildEventJourneyFromFactory(): EventJourney? {
        return eventJourneyFactory.create(
            EventJourney(),
            AndroidProfileTypeConstants.featured,
            SCREEN.CAROUSEL,
            TAB.MATCHES
        )
    }

    /**
     * Picks the header delegate: the swipe header when the swipe paradigm is on for this profile
     * type (null counts as matches), otherwise the refine header, whose divider check is true only
     * when the "matches_listing_divider_index" argument is 0.
     */
    private fun buildMatchesDelegate(): AdapterDelegate<List<MatchesListItem>> {
        return if (myMatchesSwipeParadigmCase.isEnabled(
                toAndroidProfileType(profileTypeConstants ?: ProfileTypeConstants.matches)
            )
        ) {
            swipeParadigmHeaderDelegate(
                blueTickVerificationFlowTracker,
                { updateCtaTint(it) },
                { refreshOnBoarding() },
                { checkAndOpenSearch() },
                { openSwitcher() },
                { viewModel.onAction(MatchesListingAction.SwitcherTooltipDismissed) },
                { viewModel.onAction(MatchesListingAction.SwitcherOnBoardingDone) },
                { showSwipeDemo() }
            )
        } else {
            matchesHeaderDelegate(
                titleMapper,
                blueTickVerificationFlowTracker,
                { updateCtaTint(it) },
                { dividerIndex() == 0 },
                { refreshOnBoarding() },
                { checkAndOpenSearch() },
                { viewModel.onAction(MatchesListingAction.SwitcherTooltipDismissed) },
                { viewModel.onAction(MatchesListingAction.SwitcherOnBoardingDone) }
            )
        }
    }

    /** Runs the swipe demo the header asks for over the list, once until [onDemoFinish] takes it away. */
    private fun showSwipeDemo() {
        // A demo already attached under the tag makes the request a no-op.
        if (childFragmentManager.findFragmentByTag(SWIPE_DEMO_TAG) != null) return
        val demo = SwipeMatchesOnboardingFragment.newInstance(profileTypeConstants ?: ProfileTypeConstants.matches)
        // The demo goes into R.id.swipe_demo_container of this fragment's own child manager, so it
        // is removed with the fragment.
        childFragmentManager.beginTransaction().add(R.id.swipe_demo_container, demo, SWIPE_DEMO_TAG).commit()
    }

    /**
     * Removes the demo if one is attached, then reports SwipeDemoShown even when none was found.
     */
    override fun onDemoFinish() {
        childFragmentManager.findFragmentByTag(SWIPE_DEMO_TAG)?.let { childFragmentManager.beginTransaction().remove(it).commit() }
        viewModel.onAction(MatchesListingAction.SwipeDemoShown)
    }

    /**
     * Only a parent that implements ICanSwitchBetweenMatchesListingAndStack can switch; otherwise
     * nothing happens and nothing is tracked.
     */
    private fun openSwitcher() {
        if (parentFragment is ICanSwitchBetweenMatchesListingAndStack) {
            (parentFragment as ICanSwitchBetweenMatchesListingAndStack).switchToStack()
            matchesSwipeViewTracking.track(SwipeViewEvent(Events.switch_to_stack))
        }
    }

    /**
     * Read only by onActivityResult for request code 2022; a null or empty result re-enables
     * zalveTia instead of showing profiles.
     */
    private fun similarProfilesFromResult(): List<MiniProfileData>? {
        return SimilarProfilesCache().getProfiles(10)
    }

    /**
     * Acts only when the first MatchesListingItem says refine is visible: the floating refine
     * button hides while adapter position 0 is fully visible and shows once it scrolls off;
     * otherwise the button is left as it is.
     */
    private fun updateTopItemVisibility(linearLayoutManager: LinearLayoutManager) {
        val refineData = adapter.items.firstOrNull { it is MatchesListingItem } as? MatchesListingItem
        if (refineData?.refineVisible() == true) {
            if (linearLayoutManager.findFirstCompletelyVisibleItemPosition() == 0) {
                binding.fabRefine.hide()
            } else {
                binding.fabRefine.show()
            }
        }
    }

    /**
     * Both the header and the floating button call this. A quick second tap returns at once; an
     * empty list is ignored until a refine popup has returned; a list ending in PremiumPitchItem
     * opens payments instead of refine.
     */
    private fun checkAndOpenSearch() {
        if (ZalvaraUtils.isDoubleClicked()) return
        val items = adapter.items
        val isEmpty = items.isEmpty()
        if (isEmpty && !hasShownPopup) return

        if (!isEmpty && items.last() is PremiumPitchItem) {
            paymentsFlowLauncher.launch(
                requireContext(),
                "app_rv_premiumpitch_list",
                PaymentUtils.getPaymentReferralModel(getEventJourney())
            )
            return
        }

        // Without a profile type or cached search info the id is empty and the refine screen is
        // not opened.
        val searchInfo = profileTypeConstants?.let { SearchResultsCache.getSearchInfo(it, 0) }
        val searchId = if (searchInfo != null) searchInfo.searchId else ""
        if (!TextUtils.isEmpty(searchId)) {
            // The static flag is set before launching so the match pool screens see it when they
            // start.
            MatchPoolScreensActivity.setOpenedFromMatches(true)
            val intent = refineIntentHandler.createIntent()
            val bundle = Bundle()
            // requireArguments throws IllegalStateException if the fragment has no arguments.
            bundle.putBoolean("IsSearch", requireArguments().getBoolean("IsSearch", false))
            bundle.putString("pg_searchresults_id", searchId)
            bundle.putString("profile_type", getProfileType()?.toString())
            intent.putExtras(bundle)
            matchesLauncherResult.launch(intent)
        }
    }

    /**
     * Also re-arms the bounce so the next show animates again.
     */
    private fun hideStickyHeader() {
        stickyVisible = true
        binding.stickyHeaderContainer.visibility = View.GONE
    }

    /**
     * A null layout leaves the container untouched. Old views are removed first so repeated calls
     * do not stack headers, and inflating with no parent drops the root view's XML layout params.
     */
    private fun inflateStickyHeader(layoutId: Int?) {
        if (layoutId != null) {
            val container = binding.stickyHeaderContainer
            container.removeAllViews()
            val view = LayoutInflater.from(container.context).inflate(layoutId, null)
            container.addView(view)
            // Only the near_me header has the location text that gets the orange-to-red gradient.
            if (profileTypeConstants == ProfileTypeConstants.near_me) {
                val locationTextView = LayoutMatchesFromAnotherCityIndicatorBinding.bind(view).delegateLocationIconTextView
                applyGradientText(locationTextView, R.color.orange_1, R.color.red_23)
            }
        }
    }

    /**
     * The sheet cannot be cancelled, so it ends through ignore, close or confirm; all three send
     * NudgeResult for the same position, with confirm also passing true.
     */
    private fun handleNudge(position: Int) {
        val gender = iPreferenceHelper.getGender().name
        val nudgeBottomSheet = NudgeBottomSheet.newInstance(gender, position)
        nudgeBottomSheet.isCancelable = false
        nudgeBottomSheet.setOnIgnoreListener {
            viewModel.onAction(MatchesListingAction.NudgeResult(position))
            trackNudge(NudgeTrackerName.layer_ignored)
        }
        nudgeBottomSheet.setOnCloseListener {
            viewModel.onAction(MatchesListingAction.NudgeResult(position))
            trackNudge(NudgeTrackerName.layer_closed)
        }
        nudgeBottomSheet.setOnConfirmListener {
            viewModel.onAction(MatchesListingAction.NudgeResult(position, true))
            trackNudge(NudgeTrackerName.layer_action_confirmed)
            // After a confirm the list returns to the top 1900 ms later.
            Handler(Looper.getMainLooper()).postDelayed({
                binding.rvProfileCardList.scrollToPosition(0)
            }, 1900L)
        }
        // Added to the activity's fragment manager, so it is not tied to this fragment's child
        // fragments.
        requireActivity().supportFragmentManager.beginTransaction().add(nudgeBottomSheet, "NudgeBottomSheet").commit()
        trackNudge(NudgeTrackerName.layer_shown)
    }

    /**
     * Delegates must be registered before the adapter is attached so the manager can resolve view
     * types.
     */
    private fun setupViews() {
        binding.rvProfileCardList.layoutManager = PreCachingLayoutManager(context, 600)
        binding.rvProfileCardList.setHasFixedSize(true)
        for (delegate in buildDelegatesFor()) {
            delegateAdapter.addDelegate(delegate)
        }
        delegateAdapter.setFallbackDelegate(fallbackDelegate())
        binding.rvProfileCardList.adapter = adapter
        // Each scroll updates the refine button and sticky header and reports the last visible
        // position as an Add action; the cast requires the layout manager to be a
        // LinearLayoutManager, or it throws ClassCastException.
        binding.rvProfileCardList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val linearLayoutManager = binding.rvProfileCardList.layoutManager as LinearLayoutManager
                updateTopItemVisibility(linearLayoutManager)
                updateStickyHeader(linearLayoutManager)
                viewModel.onAction(MatchesListingAction.Add(linearLayoutManager.findLastVisibleItemPosition()))
            }
        })
        // Paired with the unregister in onDestroyView.
        adapter.registerAdapterDataObserver(scrollListener)
    }

    private fun setupListeners() {
        binding.swipeRefreshLayout.setOnRefreshListener(this)
        binding.swipeRefreshLayout.setColorSchemeResources(R.color.app_theme_color)
        // Creates zalveTia and attaches it to the root view; setupViews and setupView rely on it
        // existing.
        zalveTia = ZalveTiaHelper(activity, { }, false, paymentsFlowLauncher)
        zalveTia.attach(binding.root)
        binding.fabRefine.setOnClickListener { checkAndOpenSearch() }
        // Only matches, near_me and search_by_criteria have a sticky header layout; other types
        // leave the container empty.
        val layoutResId = when (profileTypeConstants) {
            ProfileTypeConstants.matches -> R.layout.list_item_delegate_matches_inactive_separator
            ProfileTypeConstants.near_me -> R.layout.layout_matches_from_another_city_indicator
            ProfileTypeConstants.search_by_criteria -> R.layout.layout_matches_based_on_preference_sticky_header
            else -> null
        }
        inflateStickyHeader(layoutResId)
        ZalvaraUtils.getCardViewImgHeight(activity)
    }

    /**
     * Suppresses the alert for the three limit shortcodes; null and any other shortcode are
     * allowed.
     */
    private fun isAllowedShortcode(message: String?): Boolean {
        return when (message) {
            "request_super_connect_limit_exceeded_free",
            "request_connect_ai_limit_exceeded_free",
            "request_super_connect_limit_exceeded_premium" -> false
            else -> true
        }
    }

    /**
     * Does nothing when the fragment is detached.
     */
    private fun refreshOnBoarding() {
        context?.let { MainOnBoardingHelper(it).refresh(false) }
    }

    /**
     * Must run after injection, because reaching viewModel calls the injected provider.
     */
    private fun connectFlowVM() {
        flowConnector.connect(lifecycleScope)
    }

    /**
     * Handles resource states from card actions. Errors show a dialog only when the message is not
     * blank and the shortcode is allowed; the dialog title can be null.
     */
    private fun handleResourceState(state: Resource<*>) {
        when (state.status) {
            Status.LOADING -> handleActionResponse(state.data)

            Status.ERROR, Status.UNSUCCESSFUL -> {
                val errorModel = state.errorModel?.takeIf { !it.message.isNullOrBlank() }
                if (errorModel != null) {
                    if (!isAllowedShortcode(errorModel.message_shortcode)) return
                    showAlertPopup(errorModel.header, errorModel.message!!)
                }
            }

            // A String payload becomes a snackbar; a CONNECT response triggers the app-rating and
            // nudge launchers, and ACCEPT triggers the rating launcher only.
            Status.SUCCESS -> {
                val data = state.data
                if (data is String) showSnackbar(data)
                if (data is ActionResponse) {
                    if (data.actions == ACTIONS.CONNECT) {
                        appRatingLauncher.trigger(AppRatingEvent.Connect)
                        nudgeOnBoardingLauncher.onConnect()
                    }
                    if (data.actions == ACTIONS.ACCEPT) {
                        appRatingLauncher.trigger(AppRatingEvent.Accept)
                    }
                }
            }

            else -> Unit
        }
    }

    /**
     * Missing "evt_ref" or "evt_loc" become empty strings. A missing or unknown "tab_name" makes
     * TAB.valueOf throw, which is recorded to Crashlytics and gives a null tab; for example no
     * tab_name means valueOf("") fails and tabName is null.
     */
    private fun extractEventJourneyFromBundle(bundle: Bundle?): EventJourney {
        val eventReferrer = bundle?.getString("evt_ref") ?: ""
        val eventLocation = bundle?.getString("evt_loc") ?: ""
        val tab = try {
            TAB.valueOf(bundle?.getString("tab_name") ?: "")
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
            null
        }
        return EventJourney(
            eventReferrer = eventReferrer,
            eventLocation = eventLocation,
            tabName = tab
        )
    }

    /**
     * The payment referral keeps only referrer, location and screen name from the current journey,
     * drops the tab and extras, and is tagged "upgrade_now".
     */
    private fun openUpgradeFromBanner() {
        val eventJourney = getEventJourney()
        val referralJourney = EventJourney(
            eventReferrer = eventJourney.eventReferrer,
            eventLocation = eventJourney.eventLocation,
            screenName = eventJourney.screenName
        )
        paymentsFlowLauncher.launch(
            requireContext(),
            eventJourney.screenName,
            PaymentUtils.getPaymentReferralModel(referralJourney, "upgrade_now")
        )
    }

    /**
     * getScreenID always returns LISTING, so the factory path is always taken; the empty journey
     * applies only if that ever returns null.
     */
    private fun getEventJourney(): EventJourney {
        return getScreenID()?.let { screenID ->
            eventJourneyFactory.create(
                getExistingEventJourney(),
                getProfileType(),
                screenID,
                getTabID(),
                getExtras()
            )
        } ?: EventJourney()
    }

    private fun getExistingEventJourney(): EventJourney {
        return extractEventJourneyFromBundle(arguments)
    }

    /**
     * Every argument is passed to the factory as a map entry; null without arguments.
     */
    private fun getExtras(): Map<String, Any>? = arguments?.toAnyMap()

    /**
     * Null when no profile type argument was given.
     */
    private fun getProfileType(): AndroidProfileTypeConstants? {
        return profileTypeConstants?.let { toAndroidProfileType(it) }
    }

    private fun getScreenID(): SCREEN? = SCREEN.LISTING

    /**
     * A missing or unknown "tab_name" is recorded to Crashlytics and gives null.
     */
    private fun getTabID(): TAB? {
        return try {
            TAB.valueOf(arguments?.getString("tab_name") ?: "")
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
            null
        }
    }

    /**
     * Adds the card-view parent source and journey fields to the caller's mutable copy. The tab
     * falls back from the journey's tab, to the argument tab, to an empty string.
     */
    private fun openPrivateChat(data: MutableMap<String, Any>) {
        val eventJourney = getEventJourney()
        val intent = Intent(requireContext(), PrivateChatActivity::class.java)
        data["parent_source"] = AppConstants.PANEL_ITEMS.CARD_VIEW.ordinal
        data["evt_ref"] = eventJourney.eventReferrer
        data["evt_loc"] = eventJourney.eventLocation
        data["tab_name"] = eventJourney.tabName?.value ?: getTabID()?.value ?: ""
        intent.putExtras(data.toBundle())
        startActivity(intent)
    }

    /**
     * Disables zalveTia until the "ProfileDetails" fragment result re-enables it in onViewCreated.
     */
    private fun openProfileDetails(
        profileId: String,
        profileType: ProfileTypeConstants,
        eventJourney: IEventJourney
    ) {
        zalveTia.setEnabled(false)

        // Featured profiles page through the ids of every premium carousel now in the adapter;
        // other types page through the adapter items that are ProfileId. Either way the journey
        // must be a KmmEventJourney or the cast throws ClassCastException.
        val launchParams = if (profileType == ProfileTypeConstants.featured) {
            val allLoadedProfileIds = adapter.items
                .filterIsInstance<ProfileListBannerType.PremiumProfileCarousel>()
                .flatMap { banner -> banner.featuredProfileIdsList.filterIsInstance<FeaturedProfileItem>() }
                .map { ProfileId(it.id) }

            ProfileDetailsListFragment.Companion.LaunchParams.LoadProfileIds(
                profileType,
                ProfileId(profileId),
                allLoadedProfileIds,
                eventJourney as KmmEventJourney
            )
        } else {
            val listedProfileIds = adapter.items.filterIsInstance<ProfileId>()

            ProfileDetailsListFragment.Companion.LaunchParams.FromListing(
                profileType,
                ProfileId(profileId),
                listedProfileIds,
                eventJourney as KmmEventJourney
            )
        }

        (requireActivity() as ProfileDetailLauncher).launch(launchParams)
        // The host activity must implement ProfileDetailLauncher; the view is tracked after the
        // launch call.
        trackProfileOpenedFromList(profileId)
    }

    /**
     * The picker is added to the activity's fragment manager; a finished upload reports
     * PhotoUploaded for the card position that opened it.
     */
    private fun openImagePicker(position: Int) {
        val eventJourney = getEventJourney()
        val eventReferrer = eventJourney.eventReferrer
        val eventLocation = eventJourney.eventLocation
        val argsBundle = Bundle()
        argsBundle.putBoolean("FirstTimeUser", true)
        argsBundle.putBoolean("IS_IMPORT_SELECTED_FROM_PREVIOUS_SCREEN", true)
        argsBundle.putString("eventReferrer", eventReferrer)
        argsBundle.putString("eventLoc", eventLocation)
        val bottomSheetFragment = ImagePickerBottomSheetFragment()
        bottomSheetFragment.setOnPhotoUploadListener { onPhotoUploaded(position) }
        bottomSheetFragment.arguments = argsBundle
        val transaction = requireActivity().supportFragmentManager.beginTransaction()
        transaction.add(bottomSheetFragment, "BottomSheet Fragment")
        transaction.commit()
    }

    /**
     * The flag makes the bounce run once per show cycle, so repeated scroll events while the
     * header stays visible do not restart it.
     */
    private fun animateStickyHeader() {
        if (stickyVisible) {
            stickyVisible = false
            val animation = AnimationUtils.loadAnimation(requireContext(), R.anim.simple_bounce)
            binding.stickyHeaderContainer.setAnimation(animation)
        }
    }

    /**
     * The gradient runs diagonally across a box as wide as the measured text and as tall as its
     * text size, and CLAMP holds the end colours beyond it. Text 200 px wide at 40 px spans 0,0 to
     * 200,40, measured once, so later text changes are not re-measured.
     */
    private fun applyGradientText(textView: TextView, startColorResId: Int, endColorResId: Int) {
        val textWidth = textView.paint.measureText(textView.text.toString())
        val shader = LinearGradient(
            0f, 0f, textWidth, textView.textSize,
            intArrayOf(
                ContextCompat.getColor(requireContext(), startColorResId),
                ContextCompat.getColor(requireContext(), endColorResId)
            ),
            null,
            Shader.TileMode.CLAMP
        )
        textView.paint.shader = shader
    }

    private fun handleActionResponse(state: Any?) {
        if (state is ActionResponse && state.actions == ACTIONS.CONNECT) {
        }
    }

    /**
     * AndroidProfileTypeConstants.valueOf throws IllegalArgumentException for an unknown
     * "profile_type"; with no arguments the profile type stays null and no ad screen is set.
     */
    private fun readArguments() {
        arguments?.let { args ->
            zalveTiaFlag = args.getBoolean("from_listing")
            val constants = args.getString("profile_type")?.let {
                toKmmProfileType(AndroidProfileTypeConstants.valueOf(it))
            }
            profileTypeConstants = constants
            trackScreenAds(constants)
        }
    }

    /**
     * Matches and recently_joined count as the My Matches ad screen; every other type, null
     * included, clears the screen name.
     */
    private fun trackScreenAds(profileType: ProfileTypeConstants?) {
        when (profileType) {
            ProfileTypeConstants.matches, ProfileTypeConstants.recently_joined ->
                AdScreenTracker.setScreenName(ScreenName.MY_MATCHES)
            else -> AdScreenTracker.setScreenName(null)
        }
    }

    /**
     * Observes with the view lifecycle owner; clearing the event after showing keeps it from
     * replaying when the view is recreated.
     */
    private fun observeRefineData() {
        matchesListingViewModelHolder = ViewModelProvider(this, viewModelFactory).get(SimilarProfilesViewModelImpl::class.java)
        matchesListingViewModelHolder?.setEnabled(true)
        matchesListingViewModelHolder?.events?.observe(viewLifecycleOwner, Observer<SimilarProfilesEvent> { event ->
            if (event is SimilarProfilesLoaded) {
                zalveTia.showProfiles(event.profiles)
                matchesListingViewModelHolder?.clearEvent()
            }
        })
    }

    /**
     * setupListeners must run before setupViews because it creates zalveTia and the sticky
     * header. Passing userVisibleHint back in sends LoadMatches once the view exists, since
     * setUserVisibleHint only loads while the fragment is added.
     */
    private fun setupView() {
        setupListeners()
        setupViews()
        zalveTia.setEnabled(true)
        setUserVisibleHint(userVisibleHint)
    }

    /**
     * Showing the header also starts the bounce, which animateStickyHeader allows only once per
     * show cycle.
     */
    private fun showStickyHeader() {
        binding.stickyHeaderContainer.visibility = View.VISIBLE
        animateStickyHeader()
    }

    /**
     * Skipped when detached; the dialog has a single OK button that only dismisses it.
     */
    private fun showAlertPopup(title: String?, msg: String) {
        context?.let {
            AlertDialog.Builder(it).setTitle(title).setMessage(msg).setNegativeButton("OK", null).show()
        }
    }

    /**
     * Every extra value is cast to String, so a non-String value throws ClassCastException. The
     * source is stored before launch so the result can be attributed.
     */
    private fun openReportMisuse(state: ReportMisuseActionState) {
        val intent = Intent(context, ReportMisuseActivity::class.java)
        for (key in state.extras.keys) {
            intent.putExtra(key, state.extras[key] as String)
        }
        pendingReportSource = state.source
        matchPoolLauncherResult2.launch(intent)
    }

    /**
     * Anchored to the coordinator layout so it sits above the bottom of the list.
     */
    private fun showSnackbar(message: String) {
        Snackbar.make(binding.coordinatorLayout, message, Snackbar.LENGTH_SHORT).show()
    }

    /**
     * Employer and college field sets use mode 423 and all others use 442. The text is prefilled
     * from the card's data for that field set, and only HintCardData cards add a hint.
     */
    private fun openSearchActivity(
        type: String,
        position: Int,
        data: ICompleteYourProfileCardData
    ) {
        val mode = if (type != ICompleteYourProfileCardData.CompleteYourProfileFieldSet.FIELD_SET_EMPLOYERS.value
            && type != ICompleteYourProfileCardData.CompleteYourProfileFieldSet.FIELD_SET_COLLEGES.value
        ) {
            442
        } else {
            423
        }
        val intent = Intent(context, SearchActivity::class.java)
        intent.putExtra("type", type)
        intent.putExtra("position", position)
        intent.putExtra("mode", mode)
        intent.putExtra("text", data.getData(type))
        if (data is HintCardData) {
            intent.putExtra("hint", data.hint)
        }
        searchLauncherResult.launch(intent)
        activity?.overridePendingTransition(android.R.anim.fade_in, 0)
    }

    /**
     * With stickyPosition 5, a first visible position of 3 hides the header and 7 shows it; no
     * separator (-1) always hides it, and a first visible position of -1 leaves it unchanged.
     */
    private fun updateStickyHeader(linearLayoutManager: LinearLayoutManager) {
        val currentPosition = linearLayoutManager.findFirstVisibleItemPosition()
        if (stickyPosition == -1) {
            hideStickyHeader()
        } else if (currentPosition != -1) {
            if (currentPosition < stickyPosition) {
                hideStickyHeader()
            } else {
                showStickyHeader()
            }
        }
    }

    /**
     * Runs on the calling thread, with the listing type fixed to "matches".
     */
    private fun trackProfileCompletion(eventType: String) {
        SnowPlowCall.snowPlowTrackProfileCompletion(eventType, iPreferenceHelper, "matches")
    }

    /**
     * Sent on an IO coroutine in lifecycleScope, so it is dropped if the fragment is destroyed
     * first.
     */
    private fun trackNudge(eventTrackName: NudgeTrackerName) {
        lifecycleScope.launch(Dispatchers.IO) {
            trackerManager.invoke(mapOf("event_type" to eventTrackName.toString()))
        }
    }

    /**
     * Needs an attached context, an AppCompatActivity host and a non-null profile type; list order
     * is registration order, so earlier delegates get first claim on each item.
     */
    private fun buildDelegatesFor(): List<AdapterDelegate<List<MatchesListItem>>> {
        return listOf(
            loaderDelegate(),
            buildRedirectDelegate(
                profileTypeConstants,
                onRedirectClick = { onRedirectFromMatches(it) },
                onResetClick = { onResetFromMatches(it) }
            ),
            buildMatchesDelegate(),
            PhotoCardDelegate(
                requireContext(),
                iPreferenceHelper,
                { position, _ ->
                    openImagePicker(position)
                    // Both photo delegates open the picker for the tapped position and send the
                    // same submit event.
                    trackProfileCompletion("photo_card_submit")
                },
                { onPhotoUploaded(it) }
            ),
            PhotoNudgeCardDelegate(
                requireContext(),
                iPreferenceHelper,
                { position, _ ->
                    openImagePicker(position)
                    trackProfileCompletion("photo_card_submit")
                },
                { onPhotoUploaded(it) }
            ),
            buildSimilarDelegate(profileTypeConstants),
            matchesSwitcherDelegate(
                getProfileType() ?: AndroidProfileTypeConstants.matches,
                childFragmentManager,
                object : SwitcherDismissListener {
                    // Besides telling the ViewModel, the static MatchesSwitcherState flag is set
                    // so other screens see the dismissal.
                    override fun onDismissed() {
                        viewModel.onAction(MatchesListingAction.SwitcherDismissed)
                        MatchesSwitcherState.isDismissed = true
                    }
                }
            ),
            advertisementBannerDelegate(
                { onAdBannerShown(it) },
                { onAdBannerClicked(it) }
            ),
            FeaturedMatchesDelegate(
                toKmmEventJourney(buildEventJourneyFromFactory()),
                { kmmProfileTypeConstants ->
                    viewModel.onAction(MatchesListingAction.FeaturedSeeAllClicked)
                    // See-all opens MatchesActivity2 for the carousel's profile type, and its
                    // return sends OnReturnFromMatches through matchPoolLauncherResult.
                    val intent = Intent(context, MatchesActivity2::class.java)
                    intent.putExtra("profile_type", toAndroidProfileType(kmmProfileTypeConstants).toString())
                    intent.putExtra("from_listing", true)
                    matchPoolLauncherResult.launch(intent)
                },
                { profileId ->
                    openProfileDetails(
                        profileId,
                        ProfileTypeConstants.featured,
                        toKmmEventJourney(buildEventJourneyFromFactory())
                    )
                },
                lifecycleScope
            ),
            createPersonalisedBannerDelegate(iPreferenceHelper) { openUpgradeFromBanner() },
            upgradeBannerDelegate(iPreferenceHelper) { openUpgradeFromBanner() },
            ProfileCardDelegate(
                activity as AppCompatActivity,
                profileTypeConstants!!,
                toKmmEventJourney(getEventJourney()),
                { profileId, profileType, eventJourney -> openProfileDetails(profileId, profileType, eventJourney) },
                { showSnackbar(it) },
                onActionListener,
                parentListener,
                lifecycleScope
            ),
            CompleteProfileCardDelegate(
                { position, data, type ->
                    viewModel.onAction(MatchesListingAction.CompleteProfileCardClicked(type, position, data))
                },
                completeProfileCardCallback,
                { viewModel.onAction(MatchesListingAction.CompleteProfileCardDismissed) },
                lifecycleScope
            ),
            buildEmptyStateDelegate(profileTypeConstants) { onEmptyStateAction(it) },
            premiumPitchDelegate(iPreferenceHelper.getKmmGender(), onUpgradeClickListener = { paymentSource ->
                launchPaymentFlow(paymentSource)
            })
        )
    }

    /**
     * Matches goes to the More Matches sub-tab, recently_joined to My Matches, search_by_criteria
     * tracks and opens My Matches, and near_me does nothing. Any other type, null included,
     * selects Search inside an IMainActivity host or finishes other hosts.
     */
    private fun onRedirectFromMatches(profileType: ProfileTypeConstants?) {
        when (profileType) {
            ProfileTypeConstants.matches ->
                (context as? IMainActivity)?.selectSubTab(AppConstants.SUBTAB.MORE_MATCHES)

            ProfileTypeConstants.near_me -> Unit

            ProfileTypeConstants.recently_joined ->
                (context as? IMainActivity)?.selectSubTab(AppConstants.SUBTAB.MY_MATCHES)

            ProfileTypeConstants.search_by_criteria -> {
                advanceSearchByCriteriaTracking.track(AdvanceSearchByCriteriaTracking.Events.GO_TO_MY_MATCHES_FROM_EMPTY_STATE)
                (context as? Activity)?.let { openMyMatches(it) }
            }

            else -> {
                if (context is IMainActivity) {
                    (context as IMainActivity).selectSubTab(AppConstants.SUBTAB.SEARCH)
                } else {
                    (context as? Activity)?.finish()
                }
            }
        }
    }

    /**
     * Always finishes an Activity host; only search_by_criteria is tracked first.
     */
    private fun onResetFromMatches(profileType: ProfileTypeConstants?) {
        if (profileType == ProfileTypeConstants.search_by_criteria) {
            advanceSearchByCriteriaTracking.track(AdvanceSearchByCriteriaTracking.Events.CHANGE_SEARCH_CRITERIA_FROM_EMPTY_STATE)
        }
        (context as? Activity)?.finish()
    }

    /**
     * Types other than search_by_criteria and near_me set the static skipNextLoad flag before
     * navigating to My Matches.
     */
    private fun onEmptyStateAction(profileType: ProfileTypeConstants?) {
        when (profileType) {
            ProfileTypeConstants.search_by_criteria -> {
                advanceSearchByCriteriaTracking.track(AdvanceSearchByCriteriaTracking.Events.GO_TO_MY_MATCHES_FROM_END_STATE)
                (context as? Activity)?.let { openMyMatches(it) }
            }

            ProfileTypeConstants.near_me -> {
                locationTracking.track(
                    iPreferenceHelper.memberId,
                    LocationBasedNearMeTracking.State.GO_TO_MY_MATCHES_FROM_NEAR_ME
                )
                context?.let { goToMyMatches(it) }
            }

            else -> {
                MatchesSwitcherFragment.skipNextLoad = true
                context?.let { goToMyMatches(it) }
            }
        }
    }

    /**
     * Any type other than matches, null included, is logged under the recently joined event name.
     */
    private fun onAdBannerShown(ad: ProfileListBannerType.SingleCommerceAdBanner) {
        if (profileTypeConstants == ProfileTypeConstants.matches) {
            adBannerTrackingHelper.track("my_matches_advertisment_banner_shown", ad.advertisementBannerContent.campaign)
        } else {
            adBannerTrackingHelper.track("recently_joined_advertisment_banner_shown", ad.advertisementBannerContent.campaign)
        }
    }

    /**
     * Only recently_joined uses the recently joined click event; every other type uses the my
     * matches one.
     */
    private fun onAdBannerClicked(ad: ProfileListBannerType.SingleCommerceAdBanner) {
        val bannerContent = ad.advertisementBannerContent
        val eventName = if (getProfileType() == AndroidProfileTypeConstants.recently_joined) {
            "recently_joined_advertisment_banner_clicked"
        } else {
            "my_matches_advertisment_banner_clicked"
        }
        // Converts the banner into the Android model by enum name; a name with no matching
        // constant makes valueOf throw IllegalArgumentException, and the last two fields are left
        // null.
        val advertisementBannerContent = AdvertisementBannerContent(
            bannerContent.image,
            bannerContent.link,
            bannerContent.thirdPartyName,
            ScreenName.valueOf(bannerContent.screenName.toString()),
            Type.valueOf(bannerContent.type.toString()),
            bannerContent.campaign,
            bannerContent.nativeLink,
            null,
            null
        )
        AdBannerClickHandler.onBannerClicked(
            requireContext(),
            eventName,
            advertisementBannerContent,
            adBannerTracking,
            adBannerUsecase,
            paymentsFlowLauncher,
            iPreferenceHelper
        )
    }

    /**
     * Used by the premium pitch card, with the payment source the card reports.
     */
    private fun launchPaymentFlow(paymentSource: String) {
        paymentsFlowLauncher.launch(
            requireContext(),
            paymentSource,
            PaymentUtils.getPaymentReferralModel(getEventJourney())
        )
    }

    /**
     * The profile id goes in first, then the journey map, and event_type is written last, so it
     * replaces any event_type the journey supplied; the tracker runs in lifecycleScope.
     */
    private fun trackProfileOpenedFromList(profileId: String) {
        val trackingData = LinkedHashMap<String, String>()
        trackingData["profile_id"] = profileId
        trackingData.putAll(getEventJourney().toTrackingMap())
        trackingData["event_type"] = TrackableEvent.profile_view_from_list.toString()
        lifecycleScope.launch {
            trackerManager.invoke(trackingData)
        }
    }

    /**
     * -1 when the argument, or the whole arguments bundle, is missing.
     */
    private fun dividerIndex(): Int {
        return arguments?.getInt("matches_listing_divider_index", -1) ?: -1
    }

    /**
     * A visible, enabled refine gets a blue background and white icon; visible but disabled gets a
     * white background and no icon tint; when refine is hidden the button is left as it is.
     */
    private fun updateCtaTint(matchesRefineData: MatchesListingItem) {
        if (matchesRefineData.refineVisible()) {
            if (matchesRefineData.refineEnabled()) {
                if (activity != null) {
                    binding.fabRefine.backgroundTintList =
                        ContextCompat.getColorStateList(requireActivity(), R.color.blue_4)
                    binding.fabRefine.supportImageTintList =
                        ContextCompat.getColorStateList(requireActivity(), R.color.white)
                }
            } else if (activity != null) {
                binding.fabRefine.backgroundTintList =
                    ContextCompat.getColorStateList(requireActivity(), R.color.white)
                binding.fabRefine.supportImageTintList = null
            }
        }
    }

    /**
     * Builds the empty-state delegate whose redirect and reset buttons route to
     * onRedirectFromMatches and onResetFromMatches.
     */
    fun buildRedirectDelegate(
        profileType: ProfileTypeConstants?,
        onRedirectClick: (ProfileTypeConstants?) -> Unit,
        onResetClick: (ProfileTypeConstants?) -> Unit
    ): AdapterDelegate<List<MatchesListItem>> {
        return emptyStateDelegateFactory.createDelegate(profileType, onRedirectClick, onResetClick)
    }

    /**
     * Built by the end-state factory; its button routes to onEmptyStateAction.
     */
    fun buildEmptyStateDelegate(
        profileType: ProfileTypeConstants?,
        onRedirectClick: (ProfileTypeConstants?) -> Unit
    ): AdapterDelegate<List<MatchesListItem>> {
        return endStateDelegateFactory.create(profileType, onRedirectClick)
    }

    fun buildSimilarDelegate(profileType: ProfileTypeConstants?): AdapterDelegate<List<MatchesListItem>> {
        return similarDelegateFactory.create(profileType)
    }

    override fun getLayoutId(): Int = R.layout.fragment_matches_listing

    /**
     * Also used by the photo card delegates and the image picker callback for the card's position.
     */
    override fun onPhotoUploaded(position: Int) {
        viewModel.onAction(MatchesListingAction.PhotoUploaded(position))
    }

    /**
     * SetFromListing is sent before RefreshData so the refresh sees the current flag.
     */
    override fun onRefresh() {
        viewModel.onAction(MatchesListingAction.SetFromListing(zalveTiaFlag))
        viewModel.onAction(MatchesListingAction.RefreshData)
    }

    override fun onSwitchedToListing() {
        viewModel.onAction(MatchesListingAction.SwitchedToListing)
    }

    override fun addAttributeAndStop(value: String) {
        tagHelper.addAttributeAndStop(value)
    }

    /**
     * Loading installs a new skeleton adapter, shows the refresh spinner and scrolls to the top;
     * Content swaps in the items through the async differ and hides both loaders.
     */
    override fun render(state: MatchesListingState) {
        when (state) {
            MatchesListingState.Loading -> {
                val skeletonAdapter = SkeletonAdapter(
                    SkeletonItemsProvider.getItems(getProfileType() ?: AndroidProfileTypeConstants.matches)
                        .toMutableList()
                )
                binding.rvSkeletonLoader.setHasFixedSize(true)
                binding.rvSkeletonLoader.adapter = skeletonAdapter
                binding.swipeRefreshLayout.isRefreshing = true
                binding.rvSkeletonLoader.visibility = View.VISIBLE
                binding.rvProfileCardList.scrollToPosition(0)
            }

            is MatchesListingState.Content -> {
                adapter.items = state.items
                binding.swipeRefreshLayout.isRefreshing = false
                binding.rvSkeletonLoader.visibility = View.GONE

                // Example: items of header, card, card, separator, card give 3; no separator gives
                // -1. The header only reacts on the next scroll event.
                stickyPosition = state.items.indexOfFirst { it is ProfileListBannerType.MatchesSeparator }

                // The first MatchesListingItem, if any, decides the refine button's tint.
                val refineData = state.items.firstOrNull { it is MatchesListingItem }
                if (refineData != null) {
                    updateCtaTint(refineData as MatchesListingItem)
                }
            }

            else -> Unit
        }
    }

    /**
     * Only request code 2022 is handled; the returned position defaults to 0 when the data or
     * extra is missing.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 2022) {
            val profiles = similarProfilesFromResult()
            if (!profiles.isNullOrEmpty()) {
                val position = data?.getIntExtra("CURRENT_POSITION", 0) ?: 0
                zalveTia.showProfilesAt(profiles, position)
            } else {
                zalveTia.setEnabled(true)
            }
        }
    }

    /**
     * Injection must come before readArguments and connectFlowVM, because the ViewModel is built
     * from an injected provider.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AppComponent.getComponent().inject(this)
        readArguments()
        connectFlowVM()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)
        // The view returned is the data-binding root, which holds every view used here.
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The adapter outlives the view, so the observer is removed to keep it from scrolling a
        // destroyed list.
        adapter.unregisterAdapterDataObserver(scrollListener)
    }

    override fun onResume() {
        super.onResume()
        // Screen-view tracking is sent only when a profile type is known.
        val profileType = profileTypeConstants?.let { toAndroidProfileType(it) }
        if (context != null && profileType != null) {
            ZalvaraUtils.gaTracker(activity, MatchesScreenNames.getScreenName(requireContext(), profileType))
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupView()
        observeRefineData()
        // Listens on the activity's fragment manager under "ProfileDetails", tied to this
        // fragment's lifecycle, so returning from profile details can restore the list position.
        requireActivity().supportFragmentManager.setFragmentResultListener("ProfileDetails", this) { requestKey, result ->
            if (requestKey == "ProfileDetails") {
                // The result must contain "profileTypeConstant"; the cast throws when it is
                // missing.
                val profileTypeConstants = result.getSerializable("profileTypeConstant") as ProfileTypeConstants
                val scrollToId = result.getString("scrollToIndex")
                // For featured profiles the scroll happens inside the carousel, and only while its
                // view holder is bound; an off-screen carousel has no holder and nothing scrolls.
                if (profileTypeConstants == ProfileTypeConstants.featured) {
                    val index = adapter.items.indexOfFirst { it is ProfileListBannerType.PremiumProfileCarousel }
                    if (index >= 0) {
                        val viewHolder = binding.rvProfileCardList.findViewHolderForAdapterPosition(index)
                        if (viewHolder is FeaturedMatchesDelegate.ViewHolder && scrollToId != null) {
                            viewHolder.scrollToProfile(ProfileId(scrollToId))
                        }
                    }
                } else if (scrollToId != null) {
                    val index = adapter.items.indexOfFirst { it is ProfileId && it.id == scrollToId }
                    binding.rvProfileCardList.scrollToPosition(index)
                }
            }
            // Runs for every result, undoing the disable done by openProfileDetails.
            zalveTia.setEnabled(true)
        }
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        // Loads only when visible and added; the type falls back to matches, and the entry source
        // is -1 when absent or null without arguments.
        if (isVisibleToUser && isAdded) {
            viewModel.onAction(
                MatchesListingAction.LoadMatches(
                    profileTypeConstants ?: ProfileTypeConstants.matches,
                    toKmmEventJourney(getEventJourney()),
                    arguments?.getInt("ENTRY_SOURCE", -1)
                )
            )
            // Each load returns the list to the top and re-enables zalveTia.
            binding.rvProfileCardList.scrollToPosition(0)
            zalveTia.setEnabled(true)
        }
    }

    override fun startTracking() {
        tagHelper.startTracking()
    }

    override fun stopTracking() {
        tagHelper.stopTracking()
    }

    override fun onEvent(event: MatchesListingEvent) {
        when (event) {
            is MatchesListingEvent.ShowAlert -> showAlertPopup(event.title, event.message)

            is MatchesListingEvent.ShowSnackbar -> showSnackbar(event.message)

            MatchesListingEvent.ShowMatchesOnboarding -> {
                context?.let {
                    showMatchesOnboarding(it) {
                        viewModel.onAction(MatchesListingAction.OnboardingDismissed)
                    }
                }
            }

            is MatchesListingEvent.ShowTabTooltip -> {
                // Needs a parent implementing ICanProvideCurrentTab with a current tab; without
                // either the tooltip is skipped and TabTooltipDismissed is never sent.
                if (parentFragment is ICanProvideCurrentTab) {
                    val tab = (parentFragment as ICanProvideCurrentTab).getCurrentTab()
                    if (tab != null) {
                        context?.let {
                            showTabTooltip(
                                it,
                                toAndroidProfileType(event.profileType),
                                tab.view,
                                iMatchesOnBoardingTracking
                            ) {
                                viewModel.onAction(MatchesListingAction.TabTooltipDismissed)
                            }
                        }
                    }
                }
            }

            MatchesListingEvent.ShowBlueTickFilterAppliedTooltip -> {
                // Shown only while added, anchored 58 dp below the top of the list.
                if (isAdded) {
                    blueTickVerificationFlowTracker.track(BlueTickEntryPoint.MatchesFilter, "filter_applied_matches", "")
                    val blueTickFilterAppliedBalloon = BalloonUtils.getBlueTickFilterAppliedBalloon(requireContext())
                    blueTickFilterAppliedBalloon.showAlignBottom(binding.rvProfileCardList, 0, binding.root.dpToPx(58f))
                }
            }

            is MatchesListingEvent.UpdateItems -> adapter.items = event.items

            is MatchesListingEvent.ShowNudge -> handleNudge(event.position)

            is MatchesListingEvent.OpenSearch -> {
                // The guard stays set until searchLauncherResult returns, so repeated OpenSearch
                // events launch one screen.
                if (!isSearchActivityOpen) {
                    isSearchActivityOpen = true
                    openSearchActivity(event.fieldSet.value, event.position, event.cardData)
                }
            }

            MatchesListingEvent.HideSimilarProfiles -> zalveTia.setEnabled(false)

            else -> Unit
        }
    }

    /**
     * Every adapter instance shares one two-thread pool for diffing.
     */
    private object DiffConfigHolder {
        /**
         * Created on the first createDiffer call; its threads come from BackgroundThreadFactory.
         */
        private val service by lazy { Executors.newFixedThreadPool(2, BackgroundThreadFactory(ThreadConfig())) }

        /**
         * Each call builds a new config with a new diff callback, but all of them share the same
         * executor.
         */
        fun createDiffer(): AsyncDifferConfig<MatchesListItem> {
            return AsyncDifferConfig.Builder(MatchesListDiffCallback()).setBackgroundThreadExecutor(service).build()
        }
    }
}

/**
 * Tag that showSwipeDemo and onDemoFinish use to find the demo fragment.
 */
private const val SWIPE_DEMO_TAG = "swipe_demo"
