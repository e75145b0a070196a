/*
 * Shows a swipeable, zoomable pager of a profile's photos, along with an image counter, a close
 * button, a one-off hint overlay and a CTA bar. Dependencies are injected and launch arguments are
 * read in onCreate. onViewCreated then wires the pager and the counter, and, when a profile id
 * exists, starts an AlbumCtaViewManager with an event journey built from those arguments. Page
 * changes go to ImageCounterViewModel, whose imageCounters flow updates the counter text. CTA
 * results are posted to the root view, then passed first to ContextualPhotoResultHandler and then
 * to the host's NudgeActionHandler, which also receives close clicks.
 */
package com.zalvara.android.feature.profile.photo_album.v2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.viewpager.widget.ViewPager
import actionstate.ActionStateListener
import actionstate.ProfileDataAction as NavigateToChatAction
import actionstate.ActionState as ProfileAction
import actionstate.ShowHintAction
import profile.nudge.ImageCounterViewModel
import profile.nudge.NudgeActionHandler
import apiresult.ApiResult
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.muslimshaadi.android.R
import com.zalvara.android.feature.custom.ZoomImageViewPager
import com.zalvara.kmm.core.helpers.data.GenderEnum
import com.zalvara.android.tracking.metadata.SCREEN
import com.zalvara.android.tracking.metadata.TAB
import com.zalvara.android.utils.ZalvaraUtils
import com.zalvara.android.utils.extensions.toAnyMap
import com.zalvara.kmm.engagement.profile.data.repository.model.ProfileTypeConstants
import com.shaaditech.helpers.performance_tracking.FirebasePerformanceBaseFragmentDatabinding
import com.shaaditech.helpers.performance_tracking.PerformanceTracker
import com.shaaditech.helpers.performance_tracking.PerformanceTracking
import app.cta.CtaViewManager
import ctaresult.ActionResult
import ctaresult.ActionResultListener
import album.AlbumCtaViewManager
import databinding.FragmentAlbumBinding
import di.AppComponent
import dispatchers.AppCoroutineDispatchers
import com.github.florent37.viewanimator.ViewAnimator
import journeyfactory.EventJourneyFactory
import javax.inject.Inject
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch
import journeymapper.toKmmEventJourney
import app.profile.mapper.ProfileTypeMapper
import navigation.AlbumNavigator
import nudge.NudgeOnBoardingLauncher
import pager.AlbumPagerAdapter
import photo.ContextualPhotoLauncher
import photo.ContextualPhotoResultHandler
import journey.EventJourney as PaymentReferralData
import app.tracking.EventJourney

class AlbumFragment : FirebasePerformanceBaseFragmentDatabinding<FragmentAlbumBinding>(), PerformanceTracking,
    ActionStateListener<ProfileAction> {

    /**
     * Null only when the fragment has no arguments. A missing Image_array key gives an empty array
     * instead, and setupPager skips all pager setup while this or the index is null.
     */
    private var imageUrls: Array<String>? = null
    private var extraImageIndex: Int? = null
    private var tabSelectedCount: Int? = null
    /**
     * The host reads this to decide whether closing can go ahead.
     */
    var profileId: String? = null
        private set
    private var gender: GenderEnum? = null
    private var profileType: ProfileTypeConstants? = null

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var appCoroutineDispatchers: AppCoroutineDispatchers

    @Inject
    lateinit var contextualPhotoLauncher: ContextualPhotoLauncher

    @Inject
    lateinit var nudgeOnBoardingLauncher: NudgeOnBoardingLauncher
    @Inject
    lateinit var eventJourneyFactory: EventJourneyFactory
    /**
     * Set by the host through attachCallback, not from saved state, so it stays null until the
     * activity attaches it again after recreation.
     */
    private var callback: NudgeActionHandler? = null

    /**
     * Stored by setupAlbum so that onStop can reach the manager. It stays null when there is no
     * profile id.
     */
    private var albumAdapter: CtaViewManager? = null

    private val performanceTracker = PerformanceTracker("album")
    /**
     * Built on first use with the injected factory, so it must not be read before
     * injectDependencies runs in onCreate. The instance is scoped to this fragment.
     */
    private val viewModel: ImageCounterViewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(ImageCounterViewModel::class.java)
    }

    val imagePager: ZoomImageViewPager
        get() = binding.viewer

    fun attachCallback(callback: NudgeActionHandler) {
        this.callback = callback
    }

    override fun addAttributeAndStop(value: String) = performanceTracker.addAttributeAndStop(value)

    override fun getLayoutId(): Int = R.layout.fragment_album

    /**
     * Returns true for the two handled states so the caller stops there, and false for every other
     * state.
     */
    override fun onActionStateReceived(state: ProfileAction): Boolean {
        when (state) {
            is NavigateToChatAction -> {
                activity?.let {
                    AlbumNavigator.navigateToChatBox(it, state.data.toList(), false)
                }
                return true
            }
            is ShowHintAction -> {
                binding.hintLayout.setIsMale(gender == GenderEnum.MALE)
                animateHint()
                return true
            }
            else -> {
                return false
            }
        }
    }

    companion object Factory {
        /**
         * The bundle is stored as the fragment's arguments, which the framework keeps across
         * recreation.
         */
        fun newInstance(bundle: Bundle): AlbumFragment =
            AlbumFragment().apply {
                arguments = bundle
            }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection runs before anything reads viewModelFactory, the launchers or the journey
        // factory.
        injectDependencies()
        loadArguments()
    }

    private fun loadArguments() {
        arguments?.let { bundle ->
            this.imageUrls = bundle.getStringArray("Image_array") ?: emptyArray()
            this.extraImageIndex = bundle.getInt("extra_image", -1)
            this.profileId = bundle.getString("profileId", null)
            bundle.getString("gender", null)?.let {
                // valueOf throws IllegalArgumentException when the uppercased text matches no
                // GenderEnum constant; for example, "male" becomes MALE.
                this.gender = GenderEnum.valueOf(it.uppercase())
            }
            this.extraImageIndex = bundle.getInt("extra_image", -1)
            this.tabSelectedCount = bundle.getInt("tabSelectedCount", 0)
            // A missing profile_type falls back to the def constant, while an unknown name makes
            // valueOf throw.
            this.profileType = ProfileTypeConstants.valueOf(
                bundle.getString("profile_type") ?: ProfileTypeConstants.def.toString()
            )
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
        // Without a profile id no CTA bar is set up, and albumAdapter stays null.
        profileId?.let {
            setupAlbum(it, toKmmEventJourney(getEventJourney()))
        }
    }

    private fun createAlbumAdapter(): CtaViewManager =
        AlbumCtaViewManager(context = requireContext(), coroutineScope = viewLifecycleOwner.lifecycleScope, parentActionListener = this)

    private fun setupAlbum(profileId: String, eventJourney: EventJourney) {
        val ctaViewManager = createAlbumAdapter()

        binding.ctaView.setupWithManager(ctaViewManager)
        albumAdapter = ctaViewManager
        // start receives the profile id and journey before refresh is called. The result listener
        // is registered afterwards.
        ctaViewManager.start(profileId, eventJourney)
        ctaViewManager.refresh()
        ctaViewManager.setActionResultListener(listener = object : ActionResultListener {

            // Takes the fragment as a parameter and reads its activity when it runs. If no
            // activity is attached by then, the result is dropped.
            private fun handleResult(
                fragment: AlbumFragment,
                eventJourney: EventJourney,
                result: ApiResult<ActionResult>,
                profileId: String
            ) {
                fragment.activity?.let { currentActivity ->
                    ContextualPhotoResultHandler.handleResult(
                        apiResult = result,
                        fragmentManager = fragment.childFragmentManager,
                        activity = currentActivity,
                        launcher = fragment.contextualPhotoLauncher,
                        eventReferrer = eventJourney.eventReferrer
                    )

                    // Runs after the contextual photo handler has seen the same result, and only
                    // if the host has attached a callback.
                    fragment.callback?.handleCtaResult(
                        result,
                        profileId,
                        fragment.nudgeOnBoardingLauncher
                    )
                }
            }


            override fun onActionResult(result: ApiResult<ActionResult>) {
                // Deferred to the root view's message queue
                binding.root.post {
                    handleResult(this@AlbumFragment, eventJourney, result, profileId)
                }

            }
        })
    }

    override fun onResume() {
        super.onResume()
        ZalvaraUtils.gaTracker(activity, "Profile Photo Page")
    }

    private fun injectDependencies() {
        AppComponent.getInstance().inject(this)
    }

    private fun listenForImageCounterChanges() {
        // Uses the view's lifecycleScope, so this collector stops when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch(appCoroutineDispatchers.main) {
            // Each emission replaces the label text. A null counter leaves the label as it was,
            // which stays hidden until the first non-null value arrives.
            viewModel.imageCounters.collect { counter ->
                coroutineContext.ensureActive()
                counter?.let {
                    binding.imageCounterText.text =
                        "${it.currentImageCount} ${getString(R.string.image_counter_one_of)} ${it.totalImageCount}"
                    binding.imageCounterText.visibility = View.VISIBLE
                }
            }
        }
    }

    private fun setupPager(urls: Array<String>?, currentSelection: Int?) {
        if (urls != null && currentSelection != null) {
            binding.viewer.apply {

                adapter = AlbumPagerAdapter(childFragmentManager, urls)

                // Keeps two pages on each side of the current one alive, so nearby photos are
                // already loaded when the user swipes to them.
                offscreenPageLimit = 2

                // The default index of -1 and an index of 0 both leave the pager on the first
                // photo. For example, extra_image 3 with five URLs opens the fourth photo.
                if (currentSelection > 0) {
                    currentItem = currentSelection
                }

                addOnPageChangeListener(object : ViewPager.OnPageChangeListener {

                    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}

                    override fun onPageSelected(position: Int) {
                        // Passes the zero-based position along with the total number of URLs.
                        viewModel.updateImageCount(position, urls.size)
                    }

                    override fun onPageScrollStateChanged(state: Int) {}
                })
            }
            // Seeds the counter for the opening page, because the listener is added after
            // currentItem is set and does not fire for that initial page.
            viewModel.updateImageCount(binding.viewer.currentItem, urls.size)
        }
    }

    private fun setupViews() {
        binding.closeButton.setOnClickListener(this::onCloseClicked)
        listenForImageCounterChanges()
        setupPager(imageUrls, extraImageIndex)
    }

    private fun onCloseClicked(view: View) {
        // As with the activity's close paths, nothing happens without a profile id and an attached
        // callback.
        profileId?.let {
            callback?.showNudgeOnBoarding(it)
        }
    }

    private fun animateHint() {
        val hintContainer = binding.hintLayout.root
        hintContainer.visibility = View.VISIBLE
        // The hint fades in over 500 ms, waits 2 s, fades out over 500 ms and is then set to GONE,
        // so it shows for about 3 s in all.
        ViewAnimator.animate(hintContainer).duration(500).alpha(1f)
            .thenAnimate(hintContainer).startDelay(2000).duration(500).alpha(0f)
            .start()
            .onStop { hideView(hintContainer) }
    }

    private fun hideView(view: View) {
        view.visibility = View.GONE
    }

    override fun startTracking() {
        performanceTracker.startTracking()
    }

    override fun stopTracking() {
        performanceTracker.stopTracking()

    }

    override fun onStop() {
        // Stops the CTA manager each time the fragment stops, not only when it is destroyed.
        albumAdapter?.dispatchProfileEvent()
        super.onStop()
    }

    private fun extractEventJourneyFromBundle(
        bundle: Bundle?
    ): PaymentReferralData {
        // Missing keys become empty strings.
        val event = bundle?.getString("evt_ref") ?: ""
        val eventLoc = bundle?.getString("evt_loc") ?: ""
        val tabId = try {
            // A missing tab_name becomes an empty name that matches no TAB constant, so valueOf
            // throws. The exception is reported to Crashlytics and the tab is left null.
            TAB.valueOf(bundle?.getString("tab_name") ?: "")
        } catch (e : Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
            null
        }
        return PaymentReferralData(
            eventReferrer = event,
            eventLocation = eventLoc,
            tabName = tabId
        )
    }

    /**
     * The injected factory combines the journey read from the arguments with the profile type, the
     * PROFILE_PHOTO screen, the tab and the arguments as extras.
     */
    private fun getEventJourney() =
        getScreenID()?.let {
            eventJourneyFactory.create(
                existingJourney = getExistingEventJourney(),
                profileType = getProfileType(),
                screenID = it,
                tabID = getTabID(),
                extra = getExtras(),
            )
        } ?: PaymentReferralData()


    private fun getExistingEventJourney() =extractEventJourneyFromBundle(arguments)

    /**
     * The whole arguments bundle is converted and passed on as extras; this is null when there are
     * no arguments.
     */
    private fun getExtras() = arguments?.toAnyMap()

    /**
     * Null only when no profile type was loaded, which happens when the fragment has no arguments.
     */
    private fun getProfileType() =
        profileType?.let(ProfileTypeMapper::map)

    private fun getScreenID() = SCREEN.PROFILE_PHOTO

    /**
     * Repeats the tab lookup from extractEventJourneyFromBundle on its own. Because
     * getEventJourney calls both, a missing tab_name is reported to Crashlytics once from each.
     */
    private fun getTabID() = try {
        TAB.valueOf(arguments?.getString("tab_name") ?: "")
    } catch (e: Exception) {
        FirebaseCrashlytics.getInstance().recordException(e)
        null
    }
}
