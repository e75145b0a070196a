/*
 * Shows a swipeable pager of profile detail pages, driven by an MVI view model. onCreate injects
 * dependencies, reads LaunchParams from the arguments and sends the start intent. onViewCreated
 * then builds the adapter, wires the buttons and page callbacks, and connects the view model so
 * that states reach render and effects reach onEvent. Page changes report the scroll position and
 * send tracking events that fire once per profile, with TrackingPreference recording what has been
 * sent. On back, the fragment may first offer an app-rating dialog; otherwise it publishes the
 * current profile id as a fragment result and hands the press on.
 */
package com.zalvara.android.feature.profile_details

import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.withResumed
import androidx.viewpager2.widget.ViewPager2
import com.muslimshaadi.android.R
import com.zalvara.android.data.network.models.MiniProfileData
import com.zalvara.android.feature.app_rating.AppRatingLauncher
import com.zalvara.android.feature.matches.SimilarProfilesCache
import com.zalvara.android.feature.matches.revamp.MatchesRevampView
import com.zalvara.android.feature.matches_listing.presentation.tracking.KmmEventJourney
import com.zalvara.kmm.engagement.profile.data.repository.model.ProfileTypeConstants
import com.zalvara.android.tracking.metadata.SCREEN
import com.zalvara.android.tracking.metadata.TAB
import com.zalvara.kmm.core.helpers.view.v2.FlowVMConnector2
import com.zalvara.kmm.engagement.callToAction.domain.tracker.model.RelationshipCtaEvents
import com.zalvara.kmm.engagement.profile.data.repository.network.model.ProfileDto
import com.zalvara.kmm.engagement.profile.matchesListing.presentation.viewmodel.ProfileId
import com.zalvara.kmm.growth.zalvara_live.domain.usecase.zalvara_live_tracking.ZalvaraLiveEndStateReferrer
import com.shaaditech.helpers.performance_tracking.FirebasePerformanceBaseFragmentDatabinding
import com.zalvara.android.utils.extensions.toAnyMap
import dailylimit.DailyLimitAnimator
import databinding.ActivityDashboardTempProfilePageBinding
import di.AppComponent
import journeyfactory.EventJourneyFactory
import dev.chrisbanes.insetter.applyInsetter
import javax.inject.Inject
import javax.inject.Provider
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.parcelize.Parcelize
import journeymapper.toKmmEventJourney
import mapper.toPaymentReferralData
import mvi.MviView
import preferences.TrackingPreference
import app.profile.detail.ProfileDetailListViewModel
import app.profile.detail.ProfileListingContract
import app.profile.detail.ProfileListingContract.ListingEffect
import app.profile.detail.ProfileListingContract.ListingIntent
import app.profile.detail.ProfileListingContract.ListingState
import journey.EventJourney as PaymentReferralData
import timber.log.Timber
import di.InstanceViewModelFactory as ViewModelFactory

/**
 * Acts as both the MVI view and the MatchesRevampView, whose journey, screen, tab and extras
 * overrides feed getEventJourney.
 */
class ProfileDetailsListFragment :
    FirebasePerformanceBaseFragmentDatabinding<ActivityDashboardTempProfilePageBinding>(),
    MviView<ProfileListingContract.ListingState, ProfileListingContract.ListingEffect>,
    MatchesRevampView {

    @Inject
    lateinit var eventJourneyFactory: EventJourneyFactory

    @Inject
    lateinit var viewModelProvider: Provider<ProfileDetailListViewModel>

    /**
     * Consulted first on every back press while the pager has items; if it returns true, the press
     * is consumed.
     */
    @Inject
    lateinit var appRatingLauncher: AppRatingLauncher

    /**
     * The injected instance is replaced in onCreateView by TrackingPreference.getInstance, so
     * tracking reads and writes go through that instance.
     */
    @Inject
    lateinit var trackingPreference: TrackingPreference

    /**
     * Set in onCreate from the "params" argument; getEventJourney, getProfileType and
     * onViewCreated read it, so none of them may run before onCreate.
     */
    private lateinit var params: LaunchParams
    /**
     * Created in onViewCreated; render, the back callback and the page callbacks all read it, so
     * they depend on the view having been created.
     */
    private lateinit var pagerAdapter: ProfileDetailsAdapter

    /**
     * The factory pulls from the injected provider only when no view model exists yet, so
     * injection in onCreate must come before the first access to this property.
     */
    private val viewModel: ProfileDetailListViewModel by viewModels {
        ViewModelFactory { viewModelProvider.get() }
    }
    override fun getLayoutId(): Int {
        return R.layout.activity_dashboard_temp_profile_page
    }

    /**
     * Enabled from construction. Before handing the press back to the dispatcher it disables
     * itself; otherwise the re-dispatched press would reach this same callback again.
     */
    private val backPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            if (pagerAdapter.items.isNotEmpty()) {
                val shouldAppRatingDialog =
                    appRatingLauncher.showAppRating(childFragmentManager, eventJourney)
                if (shouldAppRatingDialog) return

                if (pagerAdapter.items.isNotEmpty()) {
                    val selectedPosition = binding.profileDetailsPager.currentItem
                    // Only ProfileDto and ProfileId items have an id. For any other item type no
                    // fragment result is set, but the press still goes through.
                    val currentProfileId = pagerAdapter.items[selectedPosition].let {
                        when (it) {
                            is ProfileDto -> it.id
                            is ProfileId -> it.id
                            else -> null
                        }
                    }
                    if (currentProfileId != null) {
                        // The "scrollToIndex" key carries a profile id, not a position. For
                        // example, if the pager is on item 3 and that item is a ProfileId with id
                        // "A", the bundle holds "A" and the profile type.
                        setFragmentResult(
                            "ProfileDetails",
                            bundleOf(
                                "scrollToIndex" to currentProfileId,
                                "profileTypeConstant" to params.profileType
                            )
                        )
                    }

                    isEnabled = false
                    requireActivity().onBackPressedDispatcher.onBackPressed()
                }
            } else {
                // With no items there is nothing to report and no rating is offered; the press
                // goes straight to the next handler.
                isEnabled = false
                requireActivity().onBackPressedDispatcher.onBackPressed()
            }
        }
    }

    /**
     * Asks the cache for profiles, passing 10, and turns a null result into an empty list. Only
     * onActivityResult uses this.
     */
    private fun loadMatchesData(): List<MiniProfileData>{
        val matchesDbHelper = SimilarProfilesCache()
        val currentMatches = matchesDbHelper.getProfiles(10) ?: emptyList()
        return currentMatches
    }

    /**
     * Reads binding, so it must run after the view is inflated; onViewCreated calls it first.
     */
    private fun setupRibbons() {
        val zalvaraMeetRibbonView = binding.callRibbonView
        val zalvaraLiveRibbonView = binding.zalvaraLiveRibbonView

        zalvaraMeetRibbonView.observeCallState()
        zalvaraLiveRibbonView.setUpAndBindService()

        // Setup insets for the call ribbon
        // The 16dp margins are set in the layout; the status bar inset is added on top.
        zalvaraMeetRibbonView.applyInsetter {
            type(statusBars = true) { margin(top = true) }
        }
        
        // Setup insets for live ribbon
        zalvaraLiveRibbonView.applyInsetter {
            type(statusBars = true) { margin(top = true) }
        }

        // Marks this screen as the referrer for the live ribbon's end state.
        zalvaraLiveRibbonView.setEndStateReferrer(ZalvaraLiveEndStateReferrer.ProfileDetailScreen)
    }

    /**
     * Deduplicates by the pair of event key and profile id. Marking before sending means a second
     * call for the same id returns early, and onCreateView clears the marks each time the view is
     * created.
     */
    private fun trackScrollPastProfile(profileId: String) {
        if (trackingPreference.hasTracked(TRACK_SCROLL_PAST_PROFILE_DETAIL_OTHER, profileId)) return

        trackingPreference.markTracked(TRACK_SCROLL_PAST_PROFILE_DETAIL_OTHER, profileId)

        viewModel.add(
            ListingIntent.TrackAction(
                eventJourney = toKmmEventJourney(eventJourney),
                eventType = TRACK_SCROLL_PAST_PROFILE_DETAIL_OTHER,
                profileId = profileId
            )
        )
    }

    /**
     * Same once-per-profile rule as trackScrollPastProfile, under the view-event key.
     */
    private fun trackScrollViewProfile(profileId: String) {
        if (trackingPreference.hasTracked(TRACK_SCROLL_VIEW_PROFILE_DETAIL_OTHER, profileId)) return

        trackingPreference.markTracked(TRACK_SCROLL_VIEW_PROFILE_DETAIL_OTHER, profileId)

        viewModel.add(
            ListingIntent.TrackAction(
                eventJourney = toKmmEventJourney(eventJourney),
                eventType = TRACK_SCROLL_VIEW_PROFILE_DETAIL_OTHER,
                profileId = profileId
            )
        )
    }

    /**
     * Only three states change the UI; any other state is ignored.
     */
    override fun render(state: ProfileListingContract.ListingState) {

        when {
            state is ListingState.InitialLoadedState -> {

                pagerAdapter.setItems(state.displayableItems)
                // Defers the jump until the pager has been laid out with the new items. The
                // listener removes itself on first use, so the jump happens once per loaded state.
                binding.profileDetailsPager.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                    override fun onLayoutChange(
                        view: View,
                        left: Int,
                        top: Int,
                        right: Int,
                        bottom: Int,
                        oldLeft: Int,
                        oldTop: Int,
                        oldRight: Int,
                        oldBottom: Int
                    ) {
                        view.removeOnLayoutChangeListener(this)
                        // Jumps without animation, so the first page shown is the one the view
                        // model chose rather than item 0.
                        binding.profileDetailsPager.setCurrentItem(state.scrollToDisplayableItem, false)
                    }
                })
            }

            state == ListingState.EmptyState -> {
                // This branch only shows the loader; render never hides it.
                binding.loader.isVisible = true
            }


            state is ListingState.UpdateUiState -> {
                // An update with an empty list leaves the current pages in place instead of
                // clearing the pager.
                if (state.displayableItems.isNotEmpty()) {
                    pagerAdapter.setItems(state.displayableItems)
                }
            }

        }

    }

    /**
     * Runs the callback in a coroutine tied to the fragment's lifecycle, not the view's.
     */
    fun runPageSelectedCallback(callback: () -> Unit) {
        lifecycleScope.launch {
            callback()
        }
    }

    fun runPageViewedCallback(callback: () -> Unit) {
        lifecycleScope.launch {
            callback()
        }
    }

    /**
     * Builds a fresh journey on every call from the launch journey and the current profile type,
     * screen, tab and extras. It reads params, so calling it before onCreate sets params throws.
     */
    override fun getEventJourney(): PaymentReferralData {
        val result =
            eventJourneyFactory.create(
                existingJourney = params.eventJourney.toPaymentReferralData(),
                profileType = profileType,
                screenID = screenID,
                tabID = tabID,
                extra = extras
            )

        Timber.tag(TAG).i("result journey: $screenID $profileType $result")

        return result
    }


    /**
     * Every argument is included, among them the "params" and "set_profiles_back" entries written
     * by newInstance.
     */
    override fun getExtras(): Map<String, Any> = requireArguments().toAnyMap()

    override fun getProfileType(): ProfileTypeConstants {
        return params.profileType
    }

    override fun getScreenID(): SCREEN {
        return SCREEN.PROFILE
    }

    override fun getTabID(): TAB? {
        return null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Applies only above Android Q: the status bar gets a dark, transparent style and the
        // navigation bar an automatic, transparent one. onDestroy restores edge-to-edge.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
            requireActivity().setSystemBarStyleWithWindowFlags(
                SystemBarStyle.dark(Color.TRANSPARENT),
                SystemBarStyle.auto(Color.TRANSPARENT, Color.TRANSPARENT)
            )
        }

        // Must precede the first access to viewModel, because the view-model factory reads the
        // injected provider.
        AppComponent.getInstance().inject(this@ProfileDetailsListFragment)

        // A missing or mistyped "params" argument throws here, through the !! operator.
        params = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            requireArguments().getParcelable("params", LaunchParams::class.java)!!
        } else {
            requireArguments().getParcelable<LaunchParams>("params")!!
        }

        // True for both profile-id variants and false only for FromListing.
        val shouldLoadOnlySuppliedListOfProfileIds =
            params is LaunchParams.LoadProfileIds || params is LaunchParams.LoadProfileIdsForDeeplinkNotification

        // Sent once per onCreate. The journey passed here already depends on params, which is why
        // params is parsed first.
        viewModel.add(ListingIntent.StartForListOfProfileIds(
            currentProfileId = params.landOnProfilePageForId,
            forProfileIds = params.listOfProfileIds,
            profileTypeConstants = params.profileType,
            eventJourney = toKmmEventJourney(eventJourney),
            loadOnlySuppliedListOfProfileIds = shouldLoadOnlySuppliedListOfProfileIds
        ))
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Replaces the injected TrackingPreference. The two resets then clear the once-per-profile
        // marks, so tracking starts fresh for each new view.
        trackingPreference = TrackingPreference.getInstance(requireContext())
        trackingPreference.resetTracking(TRACK_SCROLL_PAST_PROFILE_DETAIL_OTHER)
        trackingPreference.resetTracking(TRACK_SCROLL_VIEW_PROFILE_DETAIL_OTHER)

        // The layout is inflated with the translucent-window theme layered over the host context's
        // theme.
        val lightThemedContext = ContextThemeWrapper(requireContext(), R.style.ZalvaraTheme_TranslucentWindow)
        val lightThemedInflater = inflater.cloneInContext(lightThemedContext)
        
        // Binding is only usable after super inflates the layout, so the back-arrow insetter must
        // come after this call.
        val view = super.onCreateView(lightThemedInflater, container, savedInstanceState)
        
        binding.backArrow.applyInsetter {
            type(statusBars = true) { margin(top = true) }
        }
        return view
    }

    /**
     * Restores the activity's edge-to-edge bars, which onCreate may have restyled, before the
     * fragment is destroyed.
     */
    override fun onDestroy() {
        requireActivity().enableEdgeToEdge()
        super.onDestroy()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupRibbons()

        // The adapter receives this fragment and the full params, so pages can call back into the
        // fragment, for example through runPageSelectedCallback and runPageViewedCallback.
        pagerAdapter = ProfileDetailsAdapter(
            toKmmEventJourney(eventJourney), params.profileType, this, params
        )

        binding.apply {
            profileDetailsPager.adapter = pagerAdapter

            // ViewPager2 clamps the target index to the adapter range, so pressing next on the
            // last page or previous on the first does not move.
            btnNext.setOnClickListener { profileDetailsPager.currentItem += 1 }
            btnPrevious.setOnClickListener { profileDetailsPager.currentItem -= 1 }
            // Goes through the activity's back dispatch, so the same back callback logic runs as
            // for the system back gesture.
            backArrow.setOnClickListener { requireActivity().onBackPressed() }

            profileDetailsPager.registerOnPageChangeCallback(object :
                ViewPager2.OnPageChangeCallback() {

                // Holds the previous scroll state; it starts at 0, which equals SCROLL_STATE_IDLE.
                private var pagerState: Int = 0

                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int
                ) {

                }

                override fun onPageSelected(position: Int) {
                    // Sends the ListIsScrolledToPosition intent only for non-negative positions;
                    // the tracking below runs for every position.
                    if (position >= 0) {
                        viewModel.add(ListingIntent.ListIsScrolledToPosition(position))
                    }

                    runPageSelectedCallback {
                        // Treats the page before the selected one as scrolled past. For example,
                        // selecting position 4 marks item 3 as passed and item 4 as viewed. At
                        // position 0, getOrNull(-1) returns null, so no passed event is sent.
                        // Moving back from 5 to 4 also marks item 3.
                        when (val item = pagerAdapter.items.getOrNull(position - 1)) {
                            is ProfileDto -> item.id
                            is ProfileId -> item.id
                            else -> null
                        }?.let { trackScrollPastProfile(it) }
                    }
                    runPageViewedCallback {
                        when (val item = pagerAdapter.items.getOrNull(position)) {
                            is ProfileDto -> item.id
                            is ProfileId -> item.id
                            else -> null
                        }?.let { trackScrollViewProfile(it) }
                    }

                    Timber.v("On Page selected: $position")
                }

                override fun onPageScrollStateChanged(state: Int) {
                    // The first time a scroll settles to idle, the offscreen limit is raised from
                    // the default to 1, so neighbouring pages are kept built only from then on.
                    if (pagerState == ViewPager2.SCROLL_STATE_SETTLING && state == ViewPager2.SCROLL_STATE_IDLE) {
                        if (binding.profileDetailsPager.offscreenPageLimit == ViewPager2.OFFSCREEN_PAGE_LIMIT_DEFAULT) {
                            binding.profileDetailsPager.offscreenPageLimit = 1
                        }
                    }
                    pagerState = state
                }
            })

            val flowVmConnector = FlowVMConnector2(this@ProfileDetailsListFragment, viewModel)
            // Connected with the view's lifecycleScope, so render and onEvent are tied to this
            // view instance.
            flowVmConnector.connect(this@ProfileDetailsListFragment.viewLifecycleOwner.lifecycleScope)

            // Handle back button press
            requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, backPressedCallback)
        }
    }

    override fun onEvent(event: ListingEffect) {

        when (event) {
            is ListingEffect.ChangeCarouselButtonVisibility -> {
                // Passes both flags straight to carouselArrows.setButtonAvailable; the view model
                // decides which arrows are available.
                binding.carouselArrows.setButtonAvailable(event.btnPreviousVisible, event.btnNextVisible)
            }
            is ListingEffect.ErrorState2 -> {
            }
            is ListingEffect.ScrollToNextProfile -> {
                // The wait the view model asks for runs in the resumed child page's view scope, not this
                // fragment's. If that page's view is destroyed first, the advance is cancelled. If
                // no child is resumed, nothing scrolls.
                viewLifecycleOwner.lifecycleScope.launch {
                    val allFragments = childFragmentManager.fragments
                    val resumedFrag = allFragments.firstOrNull { fragment ->
                        fragment.isResumed && !fragment.isRemoving
                    }

                    resumedFrag?.let {
                        it.viewLifecycleOwner.lifecycleScope.launch {
                            delay(event.showAfterDelay)
                            // Advances by one page with animation, read from the current position
                            // when the wait ends. ViewPager2's clamping makes this a no-op on the
                            // last page.
                            binding.profileDetailsPager.setCurrentItem(
                                binding.profileDetailsPager.currentItem + 1,
                                true
                            )
                        }
                    }
                }
            }
            ListingEffect.DismissEffect -> {
                // Starts the intent built by DailyLimitAnimator.createIntent; the fragment itself
                // stays in place.
                startActivity(DailyLimitAnimator.createIntent(requireContext()))
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // After a 500 ms wait, only a resumed, non-removing ProfileDetailsFragment child is
        // offered similar profiles. A missing result intent or CURRENT_POSITION falls back to
        // position 0.
        viewLifecycleOwner.lifecycleScope.launch {
            delay(500)
            val allFragments = childFragmentManager.fragments
            val resumedFrag = allFragments.firstOrNull { fragment ->
                fragment.isResumed && !fragment.isRemoving
            }

            (resumedFrag as? ProfileDetailsFragment)?.let {
                if (it.isResumed && !it.isRemoving) {
                    // withResumed suspends until the child's view lifecycle is resumed, so the
                    // similar profiles are not shown into a paused page.
                    it.viewLifecycleOwner.withResumed {
                        it.showSimilarProfiles(similarList = loadMatchesData(), 
                            position = data?.getIntExtra("CURRENT_POSITION", 0) ?: 0)
                    }
                }
            }
        }
    }
    companion object {

        /**
         * Stores params under the same "params" key that onCreate reads with a literal, so the
         * constant and that literal must stay equal.
         */
        fun newInstance(
            params: LaunchParams,
            backNav: String? = null
        ): ProfileDetailsListFragment {
            return ProfileDetailsListFragment().apply {
                this.arguments = bundleOf(
                    PROFILE_LIST_PARAMS to params,
                    PROFILE_DISMISS_CALLBACK to backNav
                )
            }
        }


        /**
         * Parcelable so that it fits in the fragment arguments. All three variants share the four
         * properties this fragment reads; only FromListing lets the view model load beyond the
         * supplied id list.
         */
        sealed interface LaunchParams : Parcelable {
            val profileType: com.zalvara.kmm.engagement.profile.data.repository.model.ProfileTypeConstants
            val landOnProfilePageForId: ProfileId?
            val listOfProfileIds: List<ProfileId>
            val eventJourney: KmmEventJourney

            @Parcelize
            data class LoadProfileIds(
                override val profileType: com.zalvara.kmm.engagement.profile.data.repository.model.ProfileTypeConstants,
                override val landOnProfilePageForId: ProfileId?,
                override val listOfProfileIds: List<ProfileId>,
                override val eventJourney: KmmEventJourney,
                val entrySource: Int = -1
            ) : LaunchParams

            @Parcelize
            data class LoadProfileIdsForDeeplinkNotification(
                override val profileType: com.zalvara.kmm.engagement.profile.data.repository.model.ProfileTypeConstants,
                override val landOnProfilePageForId: ProfileId?,
                override val listOfProfileIds: List<ProfileId>,
                override val eventJourney: KmmEventJourney,
                val takeActionForProfileId: Pair<ProfileId, RelationshipCtaEvents>?,
                val launchAstroForProfileId: Pair<ProfileId, Boolean>?,
                val entrySource: Int,
                val backNavigation: String?,
                val sortType: String?
            ) : LaunchParams

            @Parcelize
            data class FromListing(
                override val profileType: com.zalvara.kmm.engagement.profile.data.repository.model.ProfileTypeConstants,
                override val landOnProfilePageForId: ProfileId?,
                override val listOfProfileIds: List<ProfileId>,
                override val eventJourney: KmmEventJourney,
                val entrySource: Int = -1,
                val isFromMatchesStack: Boolean = false,
                val isFromQRStack: Boolean = false
            ) : LaunchParams
        }

        private const val PROFILE_LIST_PARAMS = "params"
        const val PROFILE_DISMISS_CALLBACK = "set_profiles_back"
        /**
         * Each key is used both as the TrackingPreference once-per-profile key and as the event
         * type sent to the view model.
         */
        const val TRACK_SCROLL_PAST_PROFILE_DETAIL_OTHER = "scroll_past_profile_detail_other"
        const val TRACK_SCROLL_VIEW_PROFILE_DETAIL_OTHER = "scroll_view_profile_detail_other"
    }
}
