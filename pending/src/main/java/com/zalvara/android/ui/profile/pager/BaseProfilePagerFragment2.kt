/*
 * Hosts a horizontal ViewPager of profile detail pages and routes user actions, pager events and
 * action results between the current detail fragment, a ProfilePresenter and the host activity.
 * onCreate reads the arguments and calls initPresenter. onCreateView inflates the binding and
 * resets two tracking keys. onViewCreated installs the adapter, the page listener and the LiveData
 * observers, so the presenter and binding must exist by then. On each page change the previous
 * detail fragment is detached and the new one attached, while flags such as scrollLocked,
 * pagerBusy, autoMoveStarted and pendingMoveNext coordinate auto-advance, skipping of the divider
 * page, and finishing with a result.
 */
package com.zalvara.android.ui.profile.pager

import android.app.Activity
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.util.Log
import android.view.GestureDetector
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.core.app.SharedElementCallback
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.viewpager.widget.ViewPager
import ck.ProfilePagerBinding
import com.google.android.material.appbar.AppBarLayout
import com.muslimshaadi.android.R
import com.zalvara.android.data.preference.AppPreferenceHelper
import com.zalvara.android.data.preference.PreferenceUtil
import com.zalvara.android.data.preference.isMemberPremium
import com.zalvara.android.data.retrofitwrapper.Resource
import com.zalvara.android.feature.phone_verify_gamification.presentation.phone_verified.fragment.PhoneVerifiedFragment
import com.zalvara.android.feature.phone_verify_gamification.usecase.MalePaStatus
import com.zalvara.android.model.profile.menu.ProfileMenu
import com.zalvara.android.data.models.relationship.ACTIONS
import com.zalvara.android.data.models.relationship.ActionResponse
import com.zalvara.android.overscrolleffect.HorizontalOverScrollBounceEffectDecorator
import com.zalvara.android.overscrolleffect.OverScrollEffect
import com.zalvara.kmm.engagement.tracking.data.utils.TrackableEvent
import com.zalvara.android.tracking.metadata.SCREEN
import com.zalvara.android.ui.matches.BaseFragment
import com.zalvara.android.ui.matches.revamp.onboarding.nudge.ScreenType
import com.zalvara.android.ui.profile.card.v2.ProfileOptionBottomSheet
import com.zalvara.android.ui.profile.detail.BaseProfileDetailFragment2
import com.zalvara.android.ui.profile.detail.RVGatingProfileDetailFragment
import com.zalvara.kmm.engagement.profile.data.repository.model.ProfileTypeConstants
import com.zalvara.android.ui.report_misuse.ReportMisuseActivity
import com.zalvara.android.utils.ViewUtils
import com.zalvara.android.utils.extensions.toMap
import com.zalvara.android.utils.openMyMatches
import com.zalvara.android.utils.tracking.snow_plow.TruVuNewTrackingCase
import com.zalvara.android.utils.tracking.snow_plow.TrueViewTracking
import com.zalvara.kmm.core.experiments.data.repository.model.ExperimentBucket
import eb0.ProfileViewModel
import ee0.InactiveUserDivider
import g80.ProfileTrackingPreference
import ge0.RvGatingCase
import actionstate.ActionStateListener
import kg0.PremiumIconState
import kg0.ProfileActionListener
import kg0.ProfileState
import kg0.ShowProfileOptions
import kg0.ViewZalveTiaState
import kotlin.math.abs
import kotlinx.coroutines.delay
import tracking.Tracker
import mg0.BlockReportCallback
import mg0.DisplayNameParams
import mg0.ICanShowRedirectState
import mg0.ProfilePagerAdapter
import mg0.ProfileSwipeListener
import mg0.ReportMisuseDialogs
import ne0.NewMatchesRedirectExperimentCase
import os.CoroutineCountDownTimer
import sg0.ProfileViewTrackingPresenter
import sp0.getLaunchSource
import nudge.NudgeOnBoardingLauncher
import ue0.NudgeParams
import ue0.OnboardingListener
import v30.ZalveTiaCase
import v90.AppRatingLauncher
import wv.MalePaStatusEvent
import wv.MalePaStatusUsecase
import xg0.BlockOrReport
import xg0.Dismissed
import xg0.LikeAction
import xg0.PageSelected
import xg0.PagerEvent
import xg0.ProfilePresenter
import xg0.Refresh
import xg0.ShowAlert
import yg0.ActionResponseHandler

/**
 * Subclasses provide pagerAdapter, presenter and initPresenter. Detail pages taken from the
 * adapter are cast to F in several places, so the adapter's detail pages are expected to be of the
 * concrete type F.
 */
abstract class BaseProfilePagerFragment2<F : BaseProfileDetailFragment2> :
    BaseFragment(), BaseProfileDetailFragment2.OnFragmentInteractionListener,
    View.OnClickListener, ActionStateListener<Resource<ActionResponse>>,
    BaseProfileDetailFragment2.ICanMoveToNextPrev,
    BaseProfileDetailFragment2.IScrollToPrefs,
    BaseProfileDetailFragment2.ICheckProfileHiddenCallback,
    BaseProfileDetailFragment2.ICheckPostAlbumRedirection,
    ProfileActionListener,
    OnboardingListener {

    /**
     * Assigned in onCreateView and used to send each scroll tracking event at most once per
     * profile id.
     */
    lateinit var trackingPreference: ProfileTrackingPreference

    private val pagerTag = "PDPagerFrag2"
    /**
     * The detail page whose listeners are currently attached; set by onPageSelected, the
     * shared-element callback and loadCurrentPage, and cleared in onDestroy.
     */
    var currentFragment: F? = null

    /**
     * Starts from the "scrollToPrefs" argument, can be overwritten through setScrollingEnabled,
     * and is reported back to detail pages by isScrollToPrefsPending.
     */
    var scrollToPrefs = false
    /**
     * Read from the "static" argument and passed to presenter.initialize.
     */
    var staticMode = false
    /**
     * Guards startAutoMove so only one delayed advance is scheduled; goToNextProfile clears it
     * whether or not it moves.
     */
    private var autoMoveStarted = false
    /**
     * Set true on every page selection, button click and onPause. It is cleared by startAutoMove,
     * by goToNextProfile when it cannot advance, and by a true profile unlock event. While it is
     * true, goToNextProfile does not advance.
     */
    private var scrollLocked = false
    /**
     * Set by onHiddenProfileCheck and consumed by moveToNextIfPending; every page selection clears
     * it, so a pending move only survives until the next page change.
     */
    private var pendingMoveNext = false
    /**
     * True between onPause and onResume; while it is set, goToNextProfile does not advance.
     */
    protected var pagerBusy: Boolean = false


    /**
     * trackSwipe swallows the first page selection after this is false; button clicks reset it, so
     * the page change a click causes is not reported as a swipe.
     */
    private var userSwiped = false
    /**
     * Set by the first vertical scroll over 10 px on a page and reset on each page selection, so
     * "profile_scroll" and the nudge fire at most once per page visit.
     */
    private var scrollInProgress = false
    private var userScrolling = false

    var fromMatchesSwipe = false

    /**
     * Receives the scroll_past and scroll_view events, each deduplicated per profile through
     * trackingPreference.
     */
    lateinit var trueViewTracking: TrueViewTracking

    // Visibility of the header icon for each profile id, as reported by the detail pages
    private val profileFlags = mutableMapOf<String, Boolean>()

    /**
     * Kept as one instance so detachFragment removes the same listener object that attachFragment
     * added.
     */
    private val appBarListener = AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->
        onAppBarOffsetChanged(appBarLayout, verticalOffset)
    }

    /**
     * Set in onCreate from the "profileType" argument and passed to the presenter, the experiments
     * and the nudge.
     */
    lateinit var currentProfileType: ProfileTypeConstants
    /**
     * Only this class writes it, from onPageSelected and from PageSelected pager events; it
     * indexes pageProfileIds throughout.
     */
    var currentPosition: Int = 0
        private set
    /**
     * The profile the pager was opened on. When null, updateProfileIds fills it with the first id.
     * It also decides which image starts the shared-element transition.
     */
    var profileId: String? = null
    var profileIdList: List<String>? = null

    var fromZalveTia: Boolean = false
    var action: String? = null
    var currentProfileId: String? = null
    var comingFromMatchScreenZalveTia: Boolean = false
    var typeOfReturnFromAlbumScreen: Int = 0


    lateinit var binding: ProfilePagerBinding

    /**
     * Page ids in pager order, so index n is the id of page n; updateProfileIds replaces the whole
     * list before the adapter is notified.
     */
    val pageProfileIds by lazy {
        mutableListOf<String>()
    }


    lateinit var malePaStatusUsecase: MalePaStatusUsecase

    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Scoped to the activity, so it is shared with other fragments of that activity; it resolves
     * to null if no activity is attached when it is first read.
     */
    private val viewModel by lazy {
        activity?.let { ViewModelProvider(it, viewModelFactory).get(ProfileViewModel::class.java) }
    }

    lateinit var zalveTiaCase: ZalveTiaCase

    lateinit var shouldApplyRvGating: RvGatingCase

    lateinit var casePremiumProfileAutoMove: ExperimentBucket

    lateinit var inActiveUserSeparatorExperiment: ExperimentBucket

    lateinit var newMatchesRedirectExperimentCase: NewMatchesRedirectExperimentCase

    lateinit var nudgeOnBoardingLauncher: NudgeOnBoardingLauncher

    lateinit var appRatingLauncher: AppRatingLauncher

    lateinit var preferenceHelper: AppPreferenceHelper

    lateinit var tracker: Tracker

    lateinit var truvuNewtackingCase: TruVuNewTrackingCase


    private val backgroundDrawable by lazy {
        ColorDrawable(
            ContextCompat.getColor(
                requireContext(),
                R.color.app_theme_color
            )
        )
    }


    /**
     * Optional; hasPageChangeListener checks that it was initialized before it is invoked, because
     * reading an uninitialized lateinit throws.
     */
    lateinit var externalPagelistener: (Int) -> Unit

    /**
     * Makes onProfileImageReady install its pre-draw hook only once, even if images for the
     * opening profile report ready repeatedly.
     */
    private var sharedElementHandled = false


    /**
     * Added to the stored auto-move duration. For example, a stored 2000 gives a 3000 ms wait for
     * premium members and a 2600 ms wait for others.
     */
    private val autoMoveDelay: Long
        get() = if (preferenceHelper.isMemberPremium()) {
            1000L
        } else {
            600L
        }


    private val isMatchesOrSearchType
        get() = (getProfileType() == ProfileTypeConstants.matches ||
                getProfileType() == ProfileTypeConstants.search_by_criteria)


    private val isScrollLocked: Boolean
        get() = scrollLocked

    /**
     * True only when the launch source resolved for this fragment is "chat"; a block or report
     * result then just presses back.
     */
    private val isChatScreen
        get() = getLaunchSource(this) == "chat"


    /**
     * Passed to every ProfileOptionBottomSheet, so the chosen menu action always ends up in
     * handleProfileAction.
     */
    private val actionCallback: (String) -> Unit = {
        handleProfileAction(it)
    }

    /**
     * Called from onViewCreated. Overrides should keep the adapter assignment, because
     * onPageSelected and the shared-element callback take page fragments from pagerAdapter.
     */
    protected open fun setupPager() {
        setupSharedElementCallback()
        binding.viewPager.adapter = pagerAdapter
        attachOverScrollEffect()
    }

    /**
     * Only used when the new-matches redirect experiment is enabled for the current type. It adds
     * a bounce on the left edge and asks the presenter to go to the previous screen on every
     * update whose offset is at or below -350 and whose state equals 2.
     */
    private fun attachOverScrollEffect() {
        if (newMatchesRedirectExperimentCase.isEnabled(currentProfileType)) {
            OverScrollEffect.attach(binding.viewPager, HorizontalOverScrollBounceEffectDecorator.Sides.LEFT)
                .setOverScrollUpdateListener { _, state, offset ->
                    if (offset <= -350f && state == 2) {
                        presenter.onOverScrollToPrevious()
                    }
                }
        }
    }


    // The page before the current one is the inactive-users divider
    private val isPreviousSameType
        get() = (currentPosition > 0) && isMatchesOrSearchType && InactiveUserDivider.toString() == pageProfileIds[currentPosition - 1]

    /**
     * Reads the same key as fromMatchesSwipe, but directly from the arguments each time it is
     * used.
     */
    private val hasSwipeOriginArgument
        get() = arguments?.getBoolean("is_from_matches_swipe", false) ?: false


    /**
     * When there are no arguments, the safe call yields null and the nullable equals returns
     * false.
     */
    private val isInboxInterestStack
        get() = arguments?.getString("evt_ref", "").equals("inbox-interest_stack")

    /**
     * The delayed target of startAutoMove. It advances one page only when a next page exists and
     * neither the lock nor pagerBusy is set; with 5 pages at position 4 it takes the else branch.
     * Both branches clear autoMoveStarted, so a later connect can schedule another move.
     */
    private fun goToNextProfile() {
        if (currentPosition < pageProfileIds.size - 1 && isScrollLocked.not() && pagerBusy.not()) {
            binding.viewPager.setCurrentItem(currentPosition + 1, true)
            resetPagerScrollerDelayed()
            autoMoveStarted = false
        } else {
            // reset locks
            setScrollLocked(false)
            autoMoveStarted = false
            pagerBusy = false
            resetPagerScrollerDelayed()

        }
    }

    private fun setScrollLocked(isScrollLocked: Boolean) {
        this.scrollLocked = isScrollLocked
    }

    /**
     * Restores a scroller duration of 100 after 800 ms, undoing the 600 set by startAutoMove once
     * the animated move has had time to run.
     */
    private fun resetPagerScrollerDelayed() {
        ViewUtils.postDelayed(800L) {
            ViewUtils.changePagerScroller(100, binding.viewPager)
        }
    }


    /**
     * Restarted on each page selection when the new tracking is enabled, and cancelled in
     * onDestroy.
     */
    private var longDelayTimer: CountDownTimer? = null
    private var shortDelayTimer: CountDownTimer? = null


    private fun setUserScrolling(shouldConsider: Boolean) {
        this.userScrolling = shouldConsider
    }

    private fun setScrollInProgress(isScrollInProgress: Boolean) {
        this.scrollInProgress = isScrollInProgress
    }


    /**
     * Fires at most once per profile id until onCreateView clears the key again; the id is marked
     * before the event is sent.
     */
    private fun trackScrollViewDetail(profileId: String) {
        if (trackingPreference.isTracked(
                "scroll_view_profile_detail_other",
                profileId
            ).not()
        ) {
            trackingPreference.markTracked(
                "scroll_view_profile_detail_other",
                profileId
            )

            trueViewTracking.track(
                getEventJourney(),
                "scroll_view_profile_detail_other",
                profileId
            )
        }
    }

    /**
     * Same once-per-profile rule as trackScrollViewDetail, with its own key, so the two events are
     * deduplicated independently.
     */
    private fun trackScrollPastDetail(profileId: String) {
        if (trackingPreference.isTracked(
                "scroll_past_profile_detail_other",
                profileId
            ).not()
        ) {
            trackingPreference.markTracked(
                "scroll_past_profile_detail_other",
                profileId
            )

            trueViewTracking.track(
                getEventJourney(),
                "scroll_past_profile_detail_other",
                profileId
            )
        }
    }

    // Runs the callback once after one second
    fun startShortDelayTimer(callback: () -> Unit) {
        // Each call cancels and replaces the stored timer, so only the most recent one can fire.
        shortDelayTimer?.cancel()
        shortDelayTimer = object : CountDownTimer(1000L, 100L) {
            override fun onTick(millisUntilFinished: Long) {}
            override fun onFinish() {
                callback()
            }
        }.start()
    }


    // Runs the callback once after five seconds
    fun startLongDelayTimer(callback: () -> Unit) {
        longDelayTimer?.cancel()
        longDelayTimer = object : CountDownTimer(5000L, 100L) {
            override fun onTick(millisUntilFinished: Long) {}
            override fun onFinish() {
                callback()
            }
        }.start()
    }


    /**
     * Only presenters that also implement ProfileViewTrackingPresenter get the event; other
     * presenters are skipped.
     */
    private fun trackNextProfileView() {
        if (presenter is ProfileViewTrackingPresenter) {
            presenter.trackEvent("profile_view_on_next")
        }
    }


    /**
     * Passes the id and position in a Bundle, and only when the host activity implements
     * ProfileSwipeListener.
     */
    private fun notifyProfileSwipe(profileId: String, position: Int) {
        if (activity is ProfileSwipeListener) {
            (activity as ProfileSwipeListener).onProfileSwiped(Bundle().apply {
                putString("profile_id", profileId)
                putInt("selected_position", position)
            })
        }
    }


    /**
     * The first call after a reset only arms the flag. For example, after a button click the
     * click's own page change is silent, and a following swipe sends "profile_view_on_swipe".
     */
    private fun trackSwipe() {
        if (userSwiped) {
            if (presenter is ProfileViewTrackingPresenter) {
                presenter.trackEvent("profile_view_on_swipe")
            }
        } else {
            userSwiped = true
        }
    }

    /**
     * Called by the page listener. instantiateItem returns the adapter's fragment for the
     * position. Detail pages are attached and announced to the host and presenter. A rating-gate
     * page only enables the indicator and does not reassign currentFragment. The previous fragment
     * is always detached first, so the old app bar listener never stays active.
     */
    fun onPageSelected(position: Int) {
        currentPosition = position
        detachFragment(currentFragment)
        val fragment = pagerAdapter.instantiateItem(binding.viewPager, currentPosition)
        when (fragment) {
            is BaseProfileDetailFragment2 -> {
                currentFragment = pagerAdapter.instantiateItem(binding.viewPager, currentPosition) as F
                attachFragment(currentFragment)
                updateAppBarVisibility(null)
                // Assumes position is within pageProfileIds, which holds while the adapter is
                // built from the same list.
                notifyProfileSwipe(pageProfileIds[position], position)
                presenter.onPageSelected(position, currentProfileType)
            }
            is RVGatingProfileDetailFragment -> {
                setRatingState(true, false)
            }
        }
    }

    /**
     * Shows or hides the premium icon from the flag stored for the current id; with no stored flag
     * the icon is left as it is. When the position is past the end of the list, it reports a
     * testing event such as "PDPAGER_IOB_5/5".
     */
    open fun updateSwipeStateFlag() {
        when {
            currentPosition < pageProfileIds.size -> {
                profileFlags[pageProfileIds[currentPosition]]?.let {
                    binding.pagerHeader.premiumIcon.visibility = if (!it) View.GONE else View.VISIBLE
                }
            }
            else ->
                tracker.track(
                    mapOf(
                        "event_type" to TrackableEvent.testing.toString(),
                        "action" to "PDPAGER_IOB_${currentPosition}/${pageProfileIds.size}"
                    )
                )
        }
    }

    /**
     * Wiring happens only once the fragment has a binding: app bar offsets, touch gestures on
     * header and content, action responses and move requests. The header action button listener is
     * set in every case.
     */
    open fun attachFragment(fragment: F?) {

        fragment?.apply {
            if (hasBinding()) {
                binding.appBarLayout.addOnOffsetChangedListener(appBarListener)
                attachGestureDetector(binding.headerView)
                attachGestureDetector(binding.contentView)
                setActionResponseListener(this@BaseProfilePagerFragment2)
                updateSwipeStateFlag()
                setMoveListener(this@BaseProfilePagerFragment2)
            }
        }
        binding.pagerHeader.actionButton.setOnClickListener(this)


    }

    /**
     * Removes the app bar listener and action response listener. The touch listeners stay on the
     * old views until attachGestureDetector is called on them again.
     */
    open fun detachFragment(fragment: F?) {
        fragment?.apply {
            binding.appBarLayout.removeOnOffsetChangedListener(appBarListener)
            setActionResponseListener(null)
        }
    }


    protected fun setRatingState(enable: Boolean, shouldStacted: Boolean) {
        binding.pagerNavigation.actionIndicator.setState(enable, shouldStacted)
    }


    private fun refreshPagerAdapter() {
        pagerAdapter.notifyDataSetChanged()
    }


    /**
     * Uses the pager's default smooth scroll and does nothing on the last page.
     */
    private fun moveToNextPage() {
        if (currentPosition < pageProfileIds.size - 1) {
            binding.viewPager.setCurrentItem(currentPosition + 1)
        }
    }


    private fun moveToPreviousPage() {
        if (currentPosition > 0) {
            binding.viewPager.setCurrentItem(currentPosition - 1)
        }
    }

    /**
     * Skips the divider page. For example, from position 5 with the divider at 4 it lands on 3; it
     * needs a position above 1.
     */
    private fun moveToPreviousTwoPages() {
        if (currentPosition > 1) {
            binding.viewPager.setCurrentItem(currentPosition - 2, true)
        }
    }


    /**
     * Only onPageSelected does work. Scroll callbacks are ignored.
     */
    private fun setupPageListener() {
        binding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {

            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }

            override fun onPageSelected(position: Int) {
                this@BaseProfilePagerFragment2.onPageSelected(position)
                if (!truvuNewtackingCase.isNewProfileDetailTrackingEnabled()) {
                    trackSwipe()
                }
                hideErrorMessage()
                if (hasPageChangeListener()) {
                    externalPagelistener.invoke(position)
                }
                setScrollInProgress(false)

                if (truvuNewtackingCase.isNewProfileDetailTrackingEnabled()) {
                    // Each selection cancels and restarts both timers, and they read the position
                    // when they fire. Staying 3 seconds on a page sends only scroll_past for it;
                    // staying 5 seconds sends both.
                    startShortDelayTimer() {
                        trackScrollPastDetail(pageProfileIds[currentPosition])
                    }
                    startLongDelayTimer() {
                        trackScrollViewDetail(pageProfileIds[currentPosition])
                    }

                }


                // Every page selection locks auto-advance until startAutoMove unlocks it.
                setScrollLocked(true)
                pendingMoveNext = false

                // The inactive-users divider page is skipped automatically
                if (ExperimentBucket.B == inActiveUserSeparatorExperiment && isMatchesOrSearchType &&
                    InactiveUserDivider.toString() == pageProfileIds[position]
                ) {
                    // When the bucket is B and the type is matches or search, landing on the
                    // divider hides the close button and schedules the automatic move past it.
                    binding.closeButton.visibility = View.GONE
                    moveToNextProfileAfterDelay()
                }


            }

        })
        // Previous and next buttons use their own listeners. The back and close buttons go through
        // onClick.
        binding.pagerNavigation.previous.setOnClickListener(onPreviousClick)
        binding.pagerNavigation.next.setOnClickListener(onNextClick)
        binding.pagerHeader.backButton.setOnClickListener(this)
        binding.closeButton.setOnClickListener(this)
    }

    abstract fun initPresenter()

    /**
     * Guards externalPagelistener, which may never be assigned.
     */
    fun hasPageChangeListener(): Boolean = ::externalPagelistener.isInitialized


    /**
     * Shows the current page's header title in the pager header's error view.
     */
    open fun showErrorMessage() {
        binding.pagerHeader.error.setText(currentFragment?.getHeaderTitle())
        binding.pagerHeader.error.visibility = View.VISIBLE
    }

    open fun hideErrorMessage() {
        binding.pagerHeader.error.visibility = View.GONE
    }

    /*---------------------------OnClick--------------------------------------*/
    private val onPreviousClick = View.OnClickListener {
        userSwiped = false
        setScrollLocked(true)
        if (ExperimentBucket.B == inActiveUserSeparatorExperiment && isPreviousSameType) {
            moveToPreviousTwoPages()
        } else {
            moveToPreviousPage()
        }
        if (!truvuNewtackingCase.isNewProfileDetailTrackingEnabled()) {
            trackNextProfileView()
        }
    }

    /**
     * Same locking and tracking rules as onPreviousClick, moving one page forward.
     */
    private val onNextClick = View.OnClickListener {
        userSwiped = false
        setScrollLocked(true)
        moveToNextPage()
        if (!truvuNewtackingCase.isNewProfileDetailTrackingEnabled()) {
            trackNextProfileView()
        }
    }


    abstract val pagerAdapter: ProfilePagerAdapter

    abstract val presenter: ProfilePresenter


    override fun getProfileType(): ProfileTypeConstants {
        return currentProfileType
    }

    override fun getScreenID(): SCREEN {
        return SCREEN.PROFILE
    }

    override fun getTAG(): String {
        return pagerTag
    }


    /**
     * Also used as the nudge's callback from the gesture detector. After handling the connect it
     * may schedule an auto-advance.
     */
    override fun onConnect() {
        onActionSelected(ACTIONS.CONNECT)
        startAutoMove()
    }

    /**
     * Either handler may set a result and finish the activity. The method always reports the
     * action as handled.
     */
    override fun onActionSelected(state: ACTIONS): Boolean {
        handleInboxResponse(state)
        handleMatchesActions(state)
        return true
    }

    /**
     * The header action button forwards to the current page's profile actions view model. The back
     * and close buttons share the same back handling.
     */
    override fun onClick(p0: View?) {
        when (p0?.id) {
            binding.pagerHeader.actionButton.id -> {
                currentFragment?.binding?.profileActionsView?.viewModel?.onActionClicked()
            }
            binding.pagerHeader.backButton.id -> {
                handleBackNavigation()
            }

            binding.closeButton.id -> {
                handleBackNavigation()
            }
        }
    }

    /**
     * Steps run in order and each can end the call. First comes the rating prompt. Then, when the
     * Zalve Tia return is enabled, the activity finishes with CURRENT_POSITION. Last comes a check
     * of the launch type.
     */
    private fun handleBackNavigation() {

        //give chance for RR(Rate and Review)
        val rrShown = appRatingLauncher.showIfEligible(
            childFragmentManager,
            getEventJourney(),
            requireActivity()
        )

        if (rrShown) {
            return
        }

        if (fromZalveTia && zalveTiaCase.shouldReturnToList()) {
            activity?.apply {
                intent.putExtra(
                    "CURRENT_POSITION",
                    currentPosition
                )
                setResult(Activity.RESULT_OK, intent)
                finish()
            }
            return
        }

        // The "profile_type" extra must name a ProfileTypeConstants value, since valueOf throws
        // otherwise; when it is missing, def is used.
        val profileType =
            ProfileTypeConstants.valueOf(activity?.intent?.getStringExtra("profile_type")
                ?: ProfileTypeConstants.def.toString())
        // For example, if the activity was launched with search_by_criteria and the pager now
        // shows matches, My Matches is opened instead of only finishing.
        if (getProfileType() != profileType) {
            if (getProfileType() == ProfileTypeConstants.matches) {
                activity?.openMyMatches()
            } else {
                activity?.supportFinishAfterTransition()
            }
        } else
            activity?.supportFinishAfterTransition()
    }


    /**
     * Locks the pager and marks it busy, so an auto-move delayed post that runs while paused does
     * not advance.
     */
    override fun onPause() {
        super.onPause()
        setScrollLocked(true)
        pagerBusy = true
    }

    /**
     * Only clears pagerBusy. scrollLocked stays set until something unlocks it.
     */
    override fun onResume() {
        super.onResume()
        pagerBusy = false
    }

    override fun onHiddenProfileCheck() {
        pendingMoveNext = true
    }

    /**
     * Pager and listeners are set up before the observers, so the first profile id list reaches an
     * adapter that is already attached.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupPager()
        setupPageListener()
        observeViewModel()
    }

    /**
     * The presenter is initialized before its LiveData is observed, so the first emitted values
     * already reflect these arguments.
     */
    private fun observeViewModel() {

        presenter.initialize(
            currentProfileType,
            profileId,
            profileIdList,
            staticMode,
            getEventJourney()
        )
        // Observers use viewLifecycleOwner so they are removed when the view is destroyed.
        presenter.profileIds().observe(viewLifecycleOwner, Observer {
            it?.apply {
                updateProfileIds(it)
            }
        })

        // A block or report from chat just presses back. Otherwise both finishing helpers are
        // called and each checks its own origin. A Dismissed result asks a capable host to show
        // its redirect state.
        presenter.actionResult().observe(viewLifecycleOwner, Observer { actionResult ->
            //handle blocked or report action
            if (actionResult is BlockOrReport) {
                if (isChatScreen) {
                    activity?.onBackPressed()
                } else {
                    if (actionResult.action == "block" || actionResult.action == "report") {
                        finishInboxAction(actionResult.action)
                        finishWithBlockOrReport(actionResult.action)
                    }
                }
            } else if (actionResult == Dismissed && activity is ICanShowRedirectState) {
                (activity as ICanShowRedirectState).showRedirectState()
            }

            // Clearing after handling stops LiveData from redelivering the same result to a new
            // observer, such as after the view is recreated.
            presenter.clearActionResult()
        })

        //move to next profile
        presenter.pagerEvent().observe(viewLifecycleOwner, Observer {
            it?.let {
                handlePagerEvent(it)
            }
        })

        presenter.ratingState().observe(viewLifecycleOwner, Observer {
            it?.apply {
                setRatingState(enabled, stacked)
            }
        })

        // Messages are never shown for the inbox interest stack. A non-premium member's connect
        // response is not shown, while a premium member's is. Responses whose data is not an
        // ActionResponse are shown in every case.
        presenter.actionResponse().observe(viewLifecycleOwner, Observer {
            it?.let {
                if (it.data is ActionResponse) {
                    if (!isInboxInterestStack && ((it.data as ActionResponse).actions != ACTIONS.CONNECT
                                || preferenceHelper.isMemberPremium())
                    ) {
                        ActionResponseHandler.show(context, it, 300)
                    }
                } else {

                    ActionResponseHandler.show(context, it, 300)
                }

            }
        })

        // Only a true event unlocks scrolling; false values leave the lock unchanged.
        viewModel?.profileUnlockEvent()?.observe(viewLifecycleOwner, Observer<Boolean> {
            if (it) {
                setScrollLocked(!it)
            }

        })

    }

    /**
     * Finishes with RESULT_OK, the action and the opening profileId, but only when the pager was
     * opened from a matches swipe.
     */
    private fun finishWithBlockOrReport(action: String) {
        if ((action == "block" || action == "report") && hasSwipeOriginArgument) {
            val intent = Intent()
            intent.putExtra("my_matches_stack_action", action)
            intent.putExtra("profile_id", profileId)
            activity?.setResult(Activity.RESULT_OK, intent)
            activity?.finish()
        }
    }

    /**
     * Finishes with RESULT_CANCELED only for the inbox interest stack on received or filtered-out
     * inbox types.
     */
    private fun finishInboxAction(action: String) {
        if (action == "block" || action == "report") {
            val shouldFinish =
                (isInboxInterestStack && (currentProfileType == ProfileTypeConstants.received_inbox || currentProfileType == ProfileTypeConstants.received_filtered_out))
            if (shouldFinish) {
                val intent = Intent()
                intent.putExtra("inbox_profile_action", action)
                activity?.setResult(Activity.RESULT_CANCELED, intent)
                activity?.finish()
            }
        }
    }

    override fun setScrollingEnabled(isScrollingEnabled: Boolean) {
        this.scrollToPrefs = isScrollingEnabled
    }

    /**
     * A null state, sent on page selection, only re-evaluates the error header. Offset changes
     * also tell the page whether the app bar is collapsed.
     */
    private fun updateAppBarVisibility(fromOffsetChanged: AppbarState?) {
        currentFragment?.apply {
            if (hasBinding()) {
                scrollToAppBarBottom()
                fromOffsetChanged?.apply {
                    notifyAppBarState(this)
                }

            }
        }
    }

    /**
     * Cached on first read, so later changes to the toolbar height are not picked up.
     */
    val toolbarHeight by lazy { binding.pagerHeader.toolbar.height }

    // Distance between the bottom of the profile actions bar and the bottom of the toolbar
    private fun scrollToAppBarBottom() {
        // For example, an action bar bottom at y 900 minus a toolbar top at 100 plus a height of
        // 150 gives 650, so the error header is hidden. Until the action bar is laid out, its
        // bottom is taken as 1000.
        currentFragment?.apply {
            postScrollToAppBar(
                (binding.profileActionsView.binding.actionBar.let {
                    val loc = IntArray(2)
                    if (it.height <= 0) {
                        1000
                    } else {
                        it.getLocationOnScreen(loc)
                        loc[1] + it.height
                    }
                }).minus(this@BaseProfilePagerFragment2.binding.pagerHeader.toolbar.let {
                    val loc = IntArray(2)
                    it.getLocationOnScreen(loc)
                    loc[1] + toolbarHeight
                })
            )
        }
    }

    private fun notifyAppBarState(state: AppbarState) {
        currentFragment?.setAppBarCollapsed(state != AppbarState.EXPANDED)
    }

    /**
     * Posting puts the header update after the current main-thread work instead of running it
     * inside the calling scroll or layout callback.
     */
    private fun postScrollToAppBar(posToScroll: Int) {
        handler.post {
            scrollToAppBarCallback(posToScroll)
        }
    }

    private fun scrollToAppBarCallback(posToScroll: Int) {
        // When the distance is zero or less, the actions bar has reached the toolbar and the
        // header shows the profile title; otherwise the title is hidden.
        if (posToScroll <= 0) {
            showErrorMessage()
        } else {
            hideErrorMessage()
        }
    }


    private fun onAppBarOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
        // Counts as collapsed only when the offset reaches the full scroll range, for example -400
        // with a range of 400; any other offset counts as expanded.
        if (abs(verticalOffset) - appBarLayout.totalScrollRange == 0) {
            //Collapsed
            updateAppBarVisibility(AppbarState.COLLAPSED)
        } else {
            //Expanded or any other state
            updateAppBarVisibility(AppbarState.EXPANDED)
        }
    }

    enum class AppbarState {
        COLLAPSED, EXPANDED
    }


    /**
     * One callback serves both enter and exit transitions. While shared elements are mapped, it
     * attaches the page at currentPosition. Any exception is sent as an exceptions event with its
     * stack trace instead of being thrown.
     */
    private fun setupSharedElementCallback() {
        val sharedElementCallback = object : SharedElementCallback() {

            override fun onMapSharedElements(
                names: MutableList<String>?,
                sharedElements: MutableMap<String, View>?
            ) {
                super.onMapSharedElements(names, sharedElements)
                try {

                    (pagerAdapter.instantiateItem(
                        binding.viewPager,
                        currentPosition
                    ) as BaseProfileDetailFragment2?)?.let {
                        currentFragment = it as F
                        attachFragment(currentFragment)
                    }
                } catch (e: java.lang.Exception) {
                    tracker.track(
                        mapOf(
                            "event_type" to TrackableEvent.exceptions.toString(),
                            "extras" to Log.getStackTraceString(e)
                        )
                    )
                }
            }
        }
        activity?.apply {
            setEnterSharedElementCallback(sharedElementCallback)
            setExitSharedElementCallback(sharedElementCallback)
        }
    }


    /**
     * Only the image of the opening profile, and only the first time, triggers this. On the first
     * pre-draw the listener removes itself, attaches the current page and resumes the postponed
     * enter transition. Returning true lets that frame draw.
     */
    override fun onProfileImageReady(
        sharedElement: View,
        profileId: String
    ) {
        if (this.profileId == profileId && !sharedElementHandled) {
            sharedElementHandled = true
            sharedElement.viewTreeObserver.apply {
                //post a callback to this observer when pre draw is ready
                addOnPreDrawListener(object : ViewTreeObserver.OnPreDrawListener {
                    override fun onPreDraw(): Boolean {
                        //remove the listener after done
                        sharedElement.viewTreeObserver.removeOnPreDrawListener(this)
                        loadCurrentPage()
                        activity?.supportStartPostponedEnterTransition()
                        return true
                    }

                })
            }
        }
    }

    /**
     * Attaches the adapter's fragment at currentPosition; a failure is only printed, and the
     * previous currentFragment is kept.
     */
    private fun loadCurrentPage() {
        try {
            currentFragment = pagerAdapter.instantiateItem(binding.viewPager, currentPosition) as F
            attachFragment(currentFragment)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    override fun isScrollToPrefsPending(): Boolean {
        return scrollToPrefs
    }

    /**
     * Advances at most once per request, then clears the flag.
     */
    override fun moveToNextIfPending() {
        if (pendingMoveNext) {
            moveToNext()
            pendingMoveNext = false
        }
    }

    /**
     * Bounds the move by the adapter's count instead of pageProfileIds, and animates it.
     */
    override fun moveToNext() {
        binding.viewPager.adapter?.apply {
            if (currentPosition < count - 1) binding.viewPager.setCurrentItem(currentPosition + 1, true)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Request code 111 matches openReportMisuse. The report is sent only when the result code
        // is also 111, with the returned extras as parameters.
        if (requestCode == 111) {
            if (resultCode == 111) {
                val params = data?.toMap()
                presenter.blockOrReport("report", params, false, "")
            }
        } else
            if (requestCode == 257) {
                if (resultCode == Activity.RESULT_OK) {
                    malePaStatusUsecase.onEvent(MalePaStatusEvent(MalePaStatus.COMPLETE))
                    // open phone verification success
                    PhoneVerifiedFragment.show(childFragmentManager, getEventJourney().getSource())
                }
            }
    }

    /**
     * Runs only when "auto_move_enable" is stored as true and no move is already scheduled. It
     * unlocks scrolling and slows the scroller to 600 before scheduling goToNextProfile. For
     * example, a stored duration of 2000 for a non-premium member waits 2600 ms; with no stored
     * duration the wait is 3000 ms.
     */
    private fun startAutoMove() {
        if (PreferenceUtil.getInstance(context).hasContainedPreferenceKey("auto_move_enable")
            && !autoMoveStarted && PreferenceUtil.getInstance(
                context
            ).getBooleanPreference(
                "auto_move_enable"
            )
        ) {
            autoMoveStarted = true
            setScrollLocked(false)
            ViewUtils.changePagerScroller(600, binding.viewPager)
            if (PreferenceUtil.getInstance(context).hasContainedPreferenceKey("auto_move_duration")) {
                ViewUtils.postDelayed(PreferenceUtil.getInstance(context).getPreferenceInt("auto_move_duration") + autoMoveDelay) {
                    goToNextProfile()
                }
            } else {
                ViewUtils.postDelayed(3000L) {
                    goToNextProfile()
                }
            }
        }
    }

    override fun getPostAlbumStatus(): Int? {
        return typeOfReturnFromAlbumScreen
    }

    /**
     * Premium icon states are stored per profile and applied, and false is returned. For profile
     * options, a mutable copy of the menu is edited, so state.menus itself is left unchanged.
     */
    override fun handleActionState(state: ProfileState, profileId: String): Boolean {
        when (state) {
            is PremiumIconState -> {
                profileFlags[profileId] = state.showIcon
                updateSwipeStateFlag()
                return false

            }

            is ShowProfileOptions -> {
                val menus = state.menus.toMutableList()
                // The view_similar_profile entry is dropped when Zalve Tia is disabled for this
                // type or the pager was opened from Zalve Tia.
                if (!zalveTiaCase.isEnabled(currentProfileType) || fromZalveTia) {
                    for (i in 0 until state.menus.size) {
                        if (state.menus[i].action == "view_similar_profile") {
                            menus.removeAt(i)
                        }
                    }
                }

                showProfileMenu(menus)
                return true
            }
        }
        return false
    }

    private fun showProfileMenu(menu: List<ProfileMenu>) {
        val optionsBSFragment = ProfileOptionBottomSheet()
        optionsBSFragment.showOptions(menu, childFragmentManager, callback = actionCallback)
    }

    /**
     * "cancel" goes to both the relationship view model and the presenter. Report, block and
     * view-similar are handled here. Any other action goes only to the presenter.
     */
    private fun handleProfileAction(action: String) {
        when (action) {
            "cancel" -> {
                currentFragment?.relationshipViewModel?.cancelRequest()
                presenter.onMenuAction(action)
            }
            "remind" -> currentFragment?.relationshipViewModel?.sendReminder()
            "report" -> {
                currentFragment?.profile?.let {
                    val params = ReportMisuseDialogs.reportParams(DisplayNameParams(it.basic.displayName))
                    openReportMisuse(params)
                }

            }
            "block" -> {
                showBlockDialog()
            }
            "decline" -> currentFragment?.relationshipViewModel?.declineRequest()
            "view_similar_profile" -> {
                currentFragment?.let { fragment ->
                    fragment.profile?.let {
                        fragment.onActionStateReceived(ViewZalveTiaState(it))
                    }
                }
            }
            else -> {
                presenter.onMenuAction(action)
            }
        }
    }


    /**
     * Does nothing when the current page has no profile. Choosing report opens the report screen
     * with block parameters; otherwise a block is sent through the presenter.
     */
    private fun showBlockDialog() {
        val profile = currentFragment?.profile ?: return
        val callback = object : BlockReportCallback {
            override fun onResult(report: Boolean) {
                if (report) {
                    currentFragment?.profile?.let {
                        openReportMisuse(ReportMisuseDialogs.blockParams(DisplayNameParams(it.basic.displayName)))
                    }
                } else {
                    val params = ReportMisuseDialogs.blockParams(DisplayNameParams(profile.basic.displayName))
                    presenter.blockOrReport(
                        "block",
                        params,
                        false,
                        ""
                    )
                }
            }

        }
        ReportMisuseDialogs.createBlockDialog(
            requireActivity(),
            null,
            callback
        )
            .show()
    }

    /**
     * Each parameter becomes a string extra. The screen's result comes back to onActivityResult
     * under request code 111.
     */
    private fun openReportMisuse(params: Map<String, String>) {
        val intent = Intent(activity, ReportMisuseActivity::class.java)
        for ((k, v) in params) {
            intent.putExtra(k, v)
        }
        startActivityForResult(intent, 111)
    }

    override fun getSelectedProfileId(): String? = profileId


    /**
     * Every listener method returns false, so the touch listener never consumes events and the
     * views keep their normal touch handling. Calling this again on a view replaces its earlier
     * touch listener.
     */
    private fun attachGestureDetector(view: View?) {
        val gestureDetector = GestureDetector(view?.context, object : GestureDetector.OnGestureListener {
            override fun onShowPress(p0: MotionEvent?) {
            }

            override fun onSingleTapUp(p0: MotionEvent?): Boolean {
                return false
            }

            override fun onDown(p0: MotionEvent?): Boolean {
                return false
            }

            override fun onFling(p0: MotionEvent?, p1: MotionEvent?, p2: Float, p3: Float): Boolean {
                return false
            }

            override fun onScroll(p0: MotionEvent?, p1: MotionEvent?, p2: Float, p3: Float): Boolean {
                setUserScrolling(true)
                // The fourth argument is the vertical scroll distance. For example, 12 px starts
                // tracking and the nudge, while 8 px is ignored.
                if (abs(p3) > 10 && !scrollInProgress) {
                    presenter.trackEvent("profile_scroll")
                    setScrollInProgress(true)
                    currentFragment?.profileId?.let { profileId ->
                        nudgeOnBoardingLauncher.show(
                            childFragmentManager,
                            NudgeParams(
                                profileId,
                                "profile_scroll",
                                currentProfileType,
                                ScreenType.FullProfileView,
                                getEventJourney()
                            ), this@BaseProfilePagerFragment2,
                            { onConnect() }
                        )
                    }
                }
                return false
            }

            override fun onLongPress(p0: MotionEvent?) {

            }

        })
        view?.setOnTouchListener { _, event ->
            return@setOnTouchListener gestureDetector.onTouchEvent(event)
        }

    }


    /**
     * When profileId is null, the list must not be empty, because first() throws on an empty list.
     */
    private fun updateProfileIds(currentProfileIds: List<String>) {
        pageProfileIds.clear()
        pageProfileIds.addAll(currentProfileIds)
        if (profileId == null) {
            profileId = currentProfileIds.first()
        }
        refreshPagerAdapter()
    }

    fun setPositionArgument(position: Int?) {
    }


    /**
     * Bound to the looper of the thread that creates the fragment and used to post the app bar
     * checks.
     */
    private val handler: Handler = Handler()


    // Moves past the inactive-users divider after a short pause
    private fun moveToNextProfileAfterDelay() {
        // When the timer finishes, it waits another 150 ms and moves on only if the current page
        // is still the divider, so a user who has already left it is not moved.
        lifecycleScope.launchWhenCreated {
            object : CoroutineCountDownTimer(3000L) {
                override suspend fun onFinish() {
                    delay(150)
                    if (isMatchesOrSearchType && InactiveUserDivider.toString() == pageProfileIds[currentPosition]) {
                        moveToNext()
                    }
                }
            }.start()
        }
    }


    /**
     * Only for the inbox interest stack on received or filtered-out types. Accept or decline then
     * finishes with result code 254 and the action's ordinal.
     */
    private fun handleInboxResponse(action: ACTIONS) {
        if (isInboxInterestStack && (
                    currentProfileType == ProfileTypeConstants.received_inbox
                            || currentProfileType == ProfileTypeConstants.received_filtered_out
                    )
        )
            when (action) {
                ACTIONS.ACCEPT, ACTIONS.DECLINE -> {
                    val intent = Intent()
                    intent.putExtra("inbox_response_action", action.ordinal)
                    activity?.setResult(254, intent)
                    activity?.finish()
                }
                else -> {}
            }
    }

    /**
     * Only for pagers opened from a matches swipe. These four actions finish with RESULT_OK, the
     * action name and the opening profileId.
     */
    private fun handleMatchesActions(action: ACTIONS) {
        if (hasSwipeOriginArgument)
            when (action) {
                ACTIONS.ACCEPT, ACTIONS.DECLINE, ACTIONS.CONNECT, ACTIONS.RECONNECT -> {
                    val intent = Intent()
                    intent.putExtra("my_matches_stack_action", action.name)
                    intent.putExtra("profile_id", profileId)
                    activity?.setResult(Activity.RESULT_OK, intent)
                    activity?.finish()
                }
                else -> {}
            }
    }

    /**
     * PageSelected jumps without animation and sets currentPosition first. A connect LikeAction in
     * bucket B starts auto-move; other likes move one page. Refresh closes a Zalve Tia pager that
     * did not come from the match screen.
     */
    private fun handlePagerEvent(event: PagerEvent) {
        when (event) {
            is PageSelected -> {
                currentPosition = event.position
                binding.viewPager.setCurrentItem(event.position, false)
                notifyProfileSwipe(pageProfileIds[currentPosition], currentPosition)
            }
            is LikeAction -> {
                if (casePremiumProfileAutoMove == ExperimentBucket.B && event.action == ACTIONS.CONNECT.toString()) {
                    startAutoMove()
                } else {
                    moveToNextPage()
                }
            }
            is ShowAlert -> showAlertPopup(event.message, event.title)
            is Refresh -> {
                if (zalveTiaCase.shouldCloseOnRefresh() && !comingFromMatchScreenZalveTia && fromZalveTia) {
                    handleBackNavigation()
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.apply {
            // The argument must name a ProfileTypeConstants value, since valueOf throws
            // IllegalArgumentException otherwise.
            currentProfileType = ProfileTypeConstants.valueOf(getString("profileType", ""))
            profileId = getString("profileId")
            setPositionArgument(getInt("position"))
            profileIdList = getStringArrayList("list")
            staticMode = getBoolean("static", false)
            scrollToPrefs = getBoolean("scrollToPrefs", false)
            fromZalveTia = getBoolean("isFromZalveTia", false)
            action = getString("action", null)

            currentProfileId = getString("profileId")
            comingFromMatchScreenZalveTia = getBoolean("isComingFromMatchScreenZalveTia", false)
            typeOfReturnFromAlbumScreen = getInt("typeOfReturnFromAlbumScreen", 0)
            fromMatchesSwipe = getBoolean("is_from_matches_swipe", false)
        }
        // Runs after the arguments are read and before onViewCreated, which calls
        // presenter.initialize.
        initPresenter()
    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = ProfilePagerBinding.inflate(inflater, container, false)

        // Clearing both keys resets the once-per-profile deduplication each time the view is
        // created.
        trackingPreference = ProfileTrackingPreference.getInstance(binding.root.context).apply {
            clear("scroll_past_profile_detail_other")
            clear("scroll_view_profile_detail_other")
        }
        return binding.root
    }

    /**
     * Cancelling both timers stops their callbacks from running after destruction, and the detail
     * page reference is dropped.
     */
    override fun onDestroy() {
        super.onDestroy()
        longDelayTimer?.cancel()
        shortDelayTimer?.cancel()
        currentFragment = null
    }

    /**
     * Forwards the state to the presenter and returns false.
     */
    override fun onActionStateReceived(state: Resource<ActionResponse>): Boolean {
        presenter.onActionStateReceived(state)
        return false
    }


}
