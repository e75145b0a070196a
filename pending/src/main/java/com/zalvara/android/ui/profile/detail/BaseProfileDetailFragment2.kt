/*
 * Shows one member's full profile page: a header card plus a RecyclerView of sections, with
 * relationship action bars, hidden-member scenes and full-screen overlays. On attach it finds its
 * host listeners, onCreate reads the profile id and type from the arguments, and onCreateView
 * inflates the layout and injects dependencies. onViewCreated then builds the relationship
 * managers, sets up the views, and only after that starts loading and observing the view model.
 * Profile, section and state LiveData flow through onProfileLoaded, onSectionsUpdated and
 * handleActionState, which append CTA, similar-profile and loading sections and react to
 * navigation states. Action states from cards go to the host first and are handled here only when
 * it declines, and results of launched activities either refresh the profile or finish the host.
 */
package com.zalvara.android.ui.profile.detail

import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView
import androidx.transition.Scene
import blur.BlurCapture
import chatlauncher.ChatLauncher
import com.shaaditech.helpers.arch.Status
import com.muslimshaadi.android.R
import com.zalvara.android.data.preference.AppPreferenceHelper
import com.zalvara.android.data.retrofitwrapper.Resource
import com.zalvara.android.feature.similar_profile.SimilarProfilesTracking
import com.zalvara.android.data.models.relationship.ActionResponse
import app.tracking.MetaKey
import com.zalvara.kmm.engagement.callToAction.domain.model.RelationshipStatus
import com.zalvara.android.model.relationship.ViewContactDetail
import com.zalvara.android.repo.profile.decorators.DECORATOR
import com.zalvara.android.tracking.metadata.SCREEN
import com.zalvara.android.ui.family_detail.FamilyDetailActivity
import com.zalvara.android.ui.horoscope.AddHoroscopeDetailActivity
import com.zalvara.android.ui.inbox.expiring.ExpiringInterestCase
import com.zalvara.android.ui.matches.BaseFragment
import com.zalvara.kmm.engagement.profile.matchesListing.presentation.viewmodel.ProfileId
import com.zalvara.android.ui.matches.revamp.onboarding.nudge.ScreenType
import com.zalvara.android.ui.number_verification.NewNumberVerificationActivity
import com.zalvara.kmm.core.helpers.data.GenderEnum
import com.zalvara.android.feature.profile.detail.data.Profile
import com.zalvara.kmm.engagement.profile.data.repository.model.ProfileTypeConstants
import com.zalvara.android.feature.profile.detail.data.Section
import com.zalvara.android.feature.profile.detail.data.SectionData
import com.zalvara.android.feature.profile.detail.data.isNearMe
import com.zalvara.android.ui.profile.photo_album.AlbumActivity
import com.zalvara.kmm.engagement.callToAction.domain.model.ViewContactType
import com.zalvara.android.utils.PaymentUtils
import com.zalvara.android.utils.ZalvaraUtils
import com.zalvara.android.utils.ViewUtils
import com.zalvara.android.utils.constants.AppConstants
import databinding.BlockedProfileOverlayBinding
import databinding.MiniProfileRequestMaskBinding
import databinding.ProfileDetailBinding
import delegateadapter.SectionDelegate
import di.AppComponent
import foc.FocUseCase
import gating.ShouldApplyRvGating
import imageload.ImageLoadCallback
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import linksdialog.LinksDialog
import listingtracker.TrackingDelegate
import listingtracker.TrackingListener
import malepa.MalePaStatusUsecase
import memberstatus.MemberStatusProvider
import myphotos.MyPhotosIntentSelector
import nudge.NudgeData
import nudge.NudgeOnBoardingLauncher
import nudge.ParentListener
import payments.PaymentsFlowLauncher
import profilecard.ActionState
import actionstate.ActionStateListener
import profilecard.LaunchPayment
import profilecard.OpenSimilarProfile
import profilecard.ParentActionDispatchListener
import profilecard.ShowBlockedProfile
import profilecard.ShowContactDetail
import profilecard.StartChat
import profilepage.ActionsHidden
import profilepage.AddPhotos
import profilepage.HideActions
import profilepage.HiddenMemberPaymentView
import profilepage.HiddenMemberView
import profilepage.LaunchPaymentFlow
import profilepage.ProfileDetailViewModel
import profilepage.ProfileState
import profilepage.SectionItems
import profilepage.ShowActions
import profilepage.ShowContactDetails
import profilepage.ShowFamily
import profilepage.ShowHiddenProfile
import profilepage.ShowHiddenProfileCompact
import profilepage.ShowHiddenProfileWithName
import profilepage.ShowHoroscope
import profilepage.ShowLinks
import profilepage.ShowProfilePopup
import profilepage.ShowRequestOptions
import profilepage.VerifyNumber
import relationshipview.RelationshipViewManager
import relationshipvm.RelationshipEvent
import relationshipvm.RelationshipViewModel
import screensource.ScreenSource
import sectionadapter.ProfileViewModelMarker
import sectionadapter.SectionAdapter
import sectiondelegates.CareerDelegate
import sectiondelegates.CtaLayerDelegate
import sectiondelegates.EducationDelegate
import sectiondelegates.FamilyDelegate
import sectiondelegates.LifestyleDelegate
import sectiondelegates.LoadingDelegate
import sectiondelegates.PartnerPreferencesDelegate
import sectiondelegates.PhotosDelegate
import sectiondelegates.ProfileActionsDelegate
import sectiondelegates.ProfileDetailsDelegate
import sectiondelegates.ProfileHeaderDelegate
import sectiondelegates.SectionDelegates
import sectiondelegates.SimilarProfilesAdapterHolder
import sectiondelegates.VerificationDelegate
import similarcache.ZalveTiaDictionary
import similarmapper.SimilarProfilesMapper
import similarprofiles.ZalveTiaCase
import statehandler.ProfileStateNavigator

open class BaseProfileDetailFragment2 : BaseFragment(),
    ActionStateListener<ActionState>, ParentListener, TrackingListener {


    /**
     * Holds the index of the partner-preferences section in the last successful sections list, or
     * -1 when that section is absent. scrollToSavedPosition snaps to it, and
     * reloadSimilarProfilesLayer runs only when it is above 0.
     */
    private var scrollPosition: Int = 0

    @Inject
    lateinit var paymentsFlowLauncher: PaymentsFlowLauncher

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Set by setVisibilityFlagWithNotify, which writes it only when the new value differs from the
     * current one.
     */
    var visibilityFlag = false
    /**
     * Stays true once set, so onImageLoadFinished also checks the RecyclerView's adapter in order
     * to re-attach it after a new view is created.
     */
    private var isAdapterAttached = false
    /**
     * Filled by setProfile, either from the host or from each successful profile load. The
     * hidden-member scenes, the padding offset and getDisplayName read it; they do nothing or fall
     * back to defaults while it is null.
     */
    private var profile: Profile? = null
    lateinit var mLayoutManger: LinearLayoutManager
    lateinit var profileId: String
    @Inject
    lateinit var focUsecase: FocUseCase
    lateinit var currentProfileType: ProfileTypeConstants
    /**
     * Read through isPendingSectionLoad. While it is true, onSectionsUpdated skips the CTA and
     * similar-profile layers, and reloadSimilarProfilesLayer later clears it and adds the similar
     * layer.
     */
    private var reloadSections: Boolean = false
    private var parentListener: OnFragmentInteractionListener? = null
    @Inject
    lateinit var myPhotosIntentSelector: MyPhotosIntentSelector
    private lateinit var relationshipViewManager: RelationshipViewManager
    /**
     * Set once the compact hidden scene is shown. From then on, each visible hint calls onVisible
     * on that scene and tells the host that the profile is hidden.
     */
    private var pendingHiddenMemberRefresh = false
    private lateinit var adapterRelationshipViewManager: RelationshipViewManager
    /**
     * Plays the same role as pendingHiddenMemberRefresh, but for the scene that shows the member's
     * name and launches payments.
     */
    private var pendingMemberRefresh = false
    protected lateinit var parentActivity: AppCompatActivity
    /**
     * Nullable so that an unset flag is distinct from false. onSectionsUpdated adds the extra
     * layers unless this is exactly true.
     */
    private var swipeFlag: Boolean? = null
    /**
     * Guards openChatIfNeeded so the chat opens at most once per fragment instance, even if
     * runWhenReady fires again.
     */
    private var chatActionHandled = false
    /**
     * Receives onRefreshRequested, which the nudge sheets launched by trackProfileEvent trigger
     * through their refresh callback.
     */
    private var fragmentCallback: ParentListener? = null

    lateinit var binding: ProfileDetailBinding


    /**
     * Stored for callers. Moving to the next profile after an accepted album request goes through
     * resolveMoveListener instead of this field.
     */
    private var moveListener: ICanMoveToNextPrev? = null
    /**
     * Taken from the parent fragment in onAttach when that fragment implements the interface. Both
     * relationship managers forward their dispatched actions to it.
     */
    private var parentActionDispatchListener: ParentActionDispatchListener? = null

    /**
     * Receives every action response from both relationship managers through onActionResponse, and
     * is cleared on detach.
     */
    private var actionResponseListener: ActionStateListener<Resource<ActionResponse>>? = null

    @Inject
    lateinit var memberStatusProvider: MemberStatusProvider

    @Inject
    lateinit var zalveTiaCase: ZalveTiaCase

    @Inject
    lateinit var localZalveTiaDictionary: ZalveTiaDictionary

    @Inject
    lateinit var similarProfilesTracking: SimilarProfilesTracking


    @Inject
    lateinit var relationshipViewModel: RelationshipViewModel

    @Inject
    lateinit var preferenceHelper: AppPreferenceHelper

    @Inject
    lateinit var shouldApplyRvGating: ShouldApplyRvGating

    @Inject
    lateinit var malePaStatusUsecase: MalePaStatusUsecase

    @Inject
    lateinit var nudgeOnBoardingLauncher: NudgeOnBoardingLauncher

    @Inject
    lateinit var expiringInterestCase: ExpiringInterestCase

    /**
     * A timing span that startTracking opens when the page becomes visible and stopTracking closes
     * once the profile loads while still visible.
     */
    private val tracker = TrackingDelegate("listing_profile_view")
    /**
     * The header guideline position as a fraction, applied in setupViews. setGuidelinePercent must
     * run before the view is set up for the value to take effect.
     */
    private var guidelinePercent: Float = 0.03f
    /**
     * Request codes for screens whose return should reload the profile. onActivityResult refreshes
     * on any of these four codes, whatever the result code is.
     */
    private val horoscopeRequestCode = 463
    private val familyRequestCode = 483
    private val verificationRequestCode = 482
    private val photoRequestCode = 481

    /**
     * Created on first use by sectionAdapter and needs parentActivity, so it is only valid after
     * onAttach. It falls back to matches when no profile type is known.
     */
    val similarProfilesAdapterHolder by lazy {
        SimilarProfilesAdapterHolder(parentActivity, this, getProfileType() ?: ProfileTypeConstants.matches)
    }

    /**
     * Built once, on the first onImageLoadFinished, which setupViews triggers directly. It reads
     * parentActivity, viewModel and adapterRelationshipViewManager, so it must not be touched
     * before onAttach, before injection in onCreateView, or before initRelationshipViews. The
     * delegates all share the same view model.
     */
    val sectionAdapter by lazy {
        SectionAdapter(
            parentActivity,
            listOf(
                ProfileHeaderDelegate(parentActivity),
                ProfileActionsDelegate(parentActivity, viewModel, this::onActionStateReceived),
                ProfileDetailsDelegate(parentActivity, viewModel),
                VerificationDelegate(parentActivity, viewModel),
                CareerDelegate(parentActivity, viewModel),
                EducationDelegate(parentActivity, viewModel),
                FamilyDelegate(parentActivity, viewModel),
                LifestyleDelegate(parentActivity, viewModel),
                LoadingDelegate(viewModel),
                buildSectionDelegates(),
                PhotosDelegate(parentActivity),
                PartnerPreferencesDelegate(parentActivity, viewModel, viewModel.profileData, this::scrollToSavedPosition),
                CtaLayerDelegate(parentActivity, adapterRelationshipViewManager),
                similarProfilesAdapterHolder
            )
        )
    }

    /**
     * Scoped to this fragment's view model store, so it outlives a view recreation. The decorator
     * is picked in order: RV gating wins even for near-me types, then near-me, and otherwise the
     * default page decorator. It needs currentProfileType and the injected factory, so first
     * access must come after onCreate and onCreateView.
     */
    val viewModel by lazy {
        ViewModelProvider(viewModelStore, viewModelFactory).get(ProfileDetailViewModel::class.java).apply {
            setDecorator(
                when {
                    shouldApplyRvGating.isEnabled(currentProfileType) -> DECORATOR.PROFILE_PAGE_RV
                    currentProfileType.isNearMe() -> DECORATOR.PROFILE_PAGE_NEAR_ME
                    else -> DECORATOR.PROFILE_PAGE_2
                }
            )
        }
    }


    /**
     * Both outcomes act the same way: the host gets the photo view and the profile id, then the
     * adapter is attached. A failed image therefore still shows the sections.
     */
    private val imageLoadCallback = object : ImageLoadCallback {
        override fun onError() {
            parentListener?.onProfileImageLoaded(binding.profileCard.binding.imageViewSinglePhoto, profileId)
            onImageLoadFinished()
        }

        override fun onSuccess() {
            parentListener?.onProfileImageLoaded(binding.profileCard.binding.imageViewSinglePhoto, profileId)
            onImageLoadFinished()
        }

    }

    /**
     * The compact hidden-member scene, whose action starts chat or goes back; it is shown for
     * ShowHiddenProfileCompact.
     */
    private val similarSectionHelperLazy by lazy {
        HiddenMemberView(
            activity as Context, layoutInflater, binding.hiddenMemberScene, false, currentProfileType
        ) { analyticsAttr -> startChatOrRedirect(analyticsAttr) }
    }

    /**
     * The hidden-member scene that names the member and launches payments without a chat referral;
     * it is shown for ShowHiddenProfileWithName.
     */
    private val hiddenMemberPaymentLazy by lazy {
        HiddenMemberPaymentView(
            activity as Context, layoutInflater, binding.hiddenMemberScene, false, currentProfileType
        ) { analyticsAttr -> launchPayment(analyticsAttr, false, "") }
    }

    /**
     * The hidden-member scene with no action callback, used for ShowHiddenProfile.
     */
    private val hiddenMemberView by lazy {
        HiddenMemberView(
            activity as Context, layoutInflater, binding.hiddenMemberScene, true, currentProfileType, null
        )
    }

    init {
        findPostAlbumRedirection()?.getPostAlbumRequestCode()
    }

    /**
     * A rendezvous channel, so each send by a relationship manager suspends until the loop started
     * in onCreateView receives it. Each received event records a view-to-bottom event. The loop
     * lives in the view lifecycle scope, so while no view exists, sends wait.
     */
    protected val eventFlow = Channel<RelationshipEvent>(Channel.RENDEZVOUS)

    fun setMoveListener(moveToNextPrev: ICanMoveToNextPrev?) {
        this.moveListener = moveToNextPrev
    }

    /**
     * Subclasses set this before sections arrive, to hold back the extra layers until
     * reloadSimilarProfilesLayer runs.
     */
    protected fun setReloadSections(b: Boolean) {
        this.reloadSections = b
    }

    override fun onRefreshRequested() {
        fragmentCallback?.onRefreshRequested()
    }

    /**
     * Resolved at call time rather than cached, and returns null while the fragment has neither a
     * parent fragment nor an activity implementing the interface.
     */
    private fun resolveMoveListener(): ICanMoveToNextPrev? {
        // Looks the listener up on the parent fragment first, then on the activity
        return when {
            parentFragment != null && parentFragment is ICanMoveToNextPrev -> parentFragment as ICanMoveToNextPrev
            activity != null && activity is ICanMoveToNextPrev -> activity as ICanMoveToNextPrev
            else -> null
        }
    }

    /**
     * Wraps the generic section delegate. Its callback records an about-me view through the nudge
     * launcher.
     */
    private fun buildSectionDelegates(): SectionDelegate<Section> {
        return SectionDelegates(parentActivity, viewModel) { trackAboutMeView() }
    }

    fun setFragmentCallback(parentListener: ParentListener?) {
        this.fragmentCallback = parentListener
    }

    fun setProfile(profile: Profile?) {
        this.profile = profile
    }

    fun setActionResponseListener(actionResponseListener: ActionStateListener<Resource<ActionResponse>>?) {
        this.actionResponseListener = actionResponseListener
    }

    /**
     * Lets callers avoid touching binding before onCreateView has inflated it.
     */
    fun hasBinding(): Boolean {
        return ::binding.isInitialized
    }

    protected fun setScrollPosition(scrollPosition: Int) {
        this.scrollPosition = scrollPosition
    }

    fun setGuidelinePercent(guidelinePercent: Float) {
        this.guidelinePercent = guidelinePercent
    }

    /**
     * Null emissions are ignored, and loaded resources are passed on to onProfileLoaded.
     */
    private fun onProfileChanged(profileResource: Resource<Profile>?) {
        profileResource?.let(::onProfileLoaded)
    }

    private fun onSectionsChanged(sectionsResource: Resource<Profile>?) {
        sectionsResource?.let(::onSectionsUpdated)
    }

    private fun onStateChanged(profileState: ProfileState?) {
        profileState?.let(::handleActionState)
    }

    /**
     * Makes a tap on the photo act exactly like a tap on the card's photo click area.
     */
    private fun onPhotoClicked(it: View) {
        binding.profileCard.binding.photoClickArea.performClick()
    }

    /**
     * Sets up the card and the RecyclerView. The bottom padding is 115 dp plus getPaddingOffset:
     * 165 dp when the expiring-interest text shows for a filtered or contacted member, otherwise
     * 115 dp. The profile may still be null at this point, which also gives 115 dp.
     */
    open fun setupViews() {
        binding.profileCard.apply {
            binding.guideline.setGuidelinePercent(guidelinePercent)
            activity?.let {
                setImageHeight(ZalvaraUtils.getProfileImgHeight(it))
            }
            setProfileCardActionListener(this@BaseProfileDetailFragment2)
            setup(activity, getEventJourney(), this@BaseProfileDetailFragment2)
        }

        binding.rvSections.layoutManager = mLayoutManger
        binding.rvSections.setPadding(
            0, 0, 0, ZalvaraUtils.convertDip2Pixels(
                binding.rvSections.context, getPaddingOffset() + 115
            )
        )

        binding.profileCard.binding.imageViewSinglePhoto.setOnClickListener { onPhotoClicked(it) }
        // Calling the callback directly attaches the section adapter now and reports the photo
        // view to the host, without waiting for an image to load.
        imageLoadCallback.onSuccess()
        binding.appBar.setExpanded(true)
        // Album taps go to onBoardingCallback, which picks the request code for the album screen.
        binding.profileCard.setOpenAlbumViewListener(onBoardingCallback)
    }

    /**
     * The three show methods all hide the card and sections and show the hidden-member scene, and
     * each does nothing until profile.basic exists. Only the compact and named variants mark a
     * pending refresh.
     */
    private fun showHiddenProfile() {
        profile?.basic?.let { basic ->
            binding.apply {
                profileCard.visibility = View.GONE
                rvSections.visibility = View.GONE
                hiddenMemberScene.visibility = View.VISIBLE
                hiddenMemberView.show(GenderEnum.getEnum(basic.isMale))
            }
        }
    }

    private fun showHiddenProfileWithName() {
        profile?.basic?.let { basic ->
            binding.apply {
                profileCard.visibility = View.GONE
                rvSections.visibility = View.GONE
                hiddenMemberScene.visibility = View.VISIBLE
                hiddenMemberPaymentLazy.show(GenderEnum.getEnum(basic.isMale), basic.displayName)
                pendingMemberRefresh = true
            }
        }
    }

    private fun showHiddenProfileCompact() {
        profile?.basic?.let { basic ->
            binding.apply {
                profileCard.visibility = View.GONE
                rvSections.visibility = View.GONE
                hiddenMemberScene.visibility = View.VISIBLE
                similarSectionHelperLazy.show(GenderEnum.getEnum(basic.isMale))
                pendingHiddenMemberRefresh = true
            }
        }
    }

    /**
     * Not guarded: each call inflates a fresh mask, and the Scene replaces the container's
     * content. The mask's inner overlay stays hidden until the mask is tapped.
     */
    private fun showFullScreenOverlay(items: Map<String, String>) {
        binding.flContainerFull.visibility = View.VISIBLE
        val itemAlbumBinding = MiniProfileRequestMaskBinding.inflate(
            LayoutInflater.from(context), binding.flContainerFull, false
        ).apply {
            viewModel = this@BaseProfileDetailFragment2.viewModel
            data = items
        }
        itemAlbumBinding.root.setOnClickListener {
            itemAlbumBinding.maskOverlay.visibility = View.VISIBLE
        }

        Scene(binding.flContainerFull, itemAlbumBinding.root).enter()
    }

    /**
     * The observers are bound to the view lifecycle, so they are removed when the view is
     * destroyed.
     */
    open fun observeViewModel() {
        // Loading starts before the observers attach; LiveData still delivers the latest value to
        // each new observer.
        viewModel.loadProfile(profileId, getEventJourney())
        viewModel.profileData.observe(viewLifecycleOwner, ::onProfileChanged)
        viewModel.sectionsData.observe(viewLifecycleOwner, ::onSectionsChanged)
        viewModel.profileState.observe(viewLifecycleOwner, ::onStateChanged)
    }

    /**
     * Attaches the adapter once per view. Later calls on the same view do nothing.
     */
    private fun onImageLoadFinished() {
        // The adapter check re-attaches the adapter for a new view whose RecyclerView starts
        // empty, since isAdapterAttached is never reset.
        if (!isAdapterAttached || binding.rvSections.adapter == null) {
            isAdapterAttached = true
            binding.rvSections.adapter = sectionAdapter
        }
    }

    protected fun getScrollPosition(): Int {
        return scrollPosition
    }

    open fun setVisibilityFlagWithNotify(userVisibleHint: Boolean) {
        if (this.visibilityFlag != userVisibleHint) {
            this.visibilityFlag = userVisibleHint
        }
    }

    /**
     * Runs once per visible overlay: if the container already shows something, nothing changes.
     * The screen is captured before the container appears and the sections hide, so the blur shows
     * the page as it looked before.
     */
    private fun showTopOverlay(data: Map<String, String>) {
        if (binding.flContainerFull.visibility != View.VISIBLE) {
            val capture = BlurCapture.with(requireContext()).capture(binding.root).get()
            binding.flContainerFull.visibility = View.VISIBLE
            // consumes clicks on the overlay background
            binding.flContainerFull.setOnClickListener { }
            binding.rvSections.visibility = View.GONE
            val overlay = BlockedProfileOverlayBinding.inflate(
                LayoutInflater.from(
                    context
                ), binding.flContainerFull, false
            )
            val params = overlay.cardContainer.layoutParams as ConstraintLayout.LayoutParams
            // A vertical bias of 0.3 places the card above the vertical center.
            params.verticalBias = 0.3f
            overlay.cardContainer.layoutParams = params
            overlay.btnUpgrade.setOnClickListener {
                viewModel.onUpgradeClicked("upgrade", data, true, "app_rv_blockedprofile")
            }
            // Posting to the photo view defers setting the blurred bitmap until after the scene
            // has entered.
            binding.profileCard.binding.imageViewSinglePhoto.post {
                overlay.ivBlurredBackground.setImageBitmap(capture)
            }

            Scene(binding.flContainerFull, overlay.root).enter()
        }
    }

    /**
     * A non-negative scrollPosition snaps to the partner-preferences section, while -1 falls to
     * the else branch and scrolls to the last item. For example, with 10 items, position 7 snaps
     * to item 7 and position -1 scrolls to item 9. It does nothing while no adapter is attached.
     */
    open fun scrollToSavedPosition() {
        val adapter = binding.rvSections.adapter
        adapter?.let {
            val total = it.itemCount
            if (getScrollPosition() >= 0) {
                smoothSnapToPosition(binding.rvSections, getScrollPosition())
                binding.appBar.r(false, true)
            } else if (getScrollPosition() < total)
                scrollToSection(total - 1)
        }
    }

    private fun scrollToSection(sectionPosition: Int) {
        smoothSnapToPosition(binding.rvSections, sectionPosition)
        binding.appBar.r(false, true)
    }

    /**
     * Uses a one-off LinearSmoothScroller. The default SNAP_TO_START aligns the target's start
     * edge with the list's start edge.
     */
    private fun smoothSnapToPosition(
        view: RecyclerView,
        position: Int,
        snapMode: Int = LinearSmoothScroller.SNAP_TO_START
    ) {
        val context = view.context
        val maxScrollDuration = 2000f
        val smoothScroller = object : LinearSmoothScroller(context) {
            override fun getHorizontalSnapPreference(): Int {
                return snapMode
            }

            override fun getVerticalSnapPreference(): Int {
                return snapMode
            }

            // Caps the scroll time for any distance at 2000 ms, so a far target that would take
            // 3500 ms of travel takes 2000 ms instead.
            override fun calculateTimeForScrolling(dx: Int): Int {
                return minOf(super.calculateTimeForScrolling(dx).toFloat(), maxScrollDuration).toInt()
            }
        }
        smoothScroller.targetPosition = position
        view.layoutManager?.startSmoothScroll(smoothScroller)
    }

    /**
     * Replaces the bottom padding with 8 dp once the action bar is hidden, dropping the space
     * reserved in setupViews.
     */
    private fun applyRecyclerPadding() {
        binding.rvSections.setPadding(
            0,
            0,
            0,
            ZalvaraUtils.convertDip2Pixels(binding.rvSections.context, 8)
        )
    }

    /**
     * parentActivity is set only for an AppCompatActivity host. The host listener is required: the
     * activity is preferred, then the parent fragment, and attaching to neither throws.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        when (context) {
            is AppCompatActivity -> {
                parentActivity = context
            }
        }
        if (parentFragment is ParentActionDispatchListener) {
            parentActionDispatchListener = parentFragment as ParentActionDispatchListener
        }
        when {
            context is OnFragmentInteractionListener -> parentListener = context
            parentFragment is OnFragmentInteractionListener -> parentListener = parentFragment as OnFragmentInteractionListener
            else -> throw RuntimeException("$context must implement OnFragmentInteractionListener")
        }
    }

    /**
     * Stops the manager started in initRelationshipViews and drops the host listeners so they are
     * not held past detach.
     */
    override fun onDetach() {
        super.onDetach()
        parentListener = null
        relationshipViewManager.stop()
        actionResponseListener = null
    }

    /**
     * Reads param1 as the profile id, param2 as the profile type name and param3 as the swipe
     * flag. Without arguments, profileId and currentProfileType stay uninitialized, which
     * hasProfileId and the check in onActivityResult guard against.
     */
    override fun onCreate(icicle: Bundle?) {
        super.onCreate(icicle)
        arguments?.run {
            profileId = getString("param1", "")
            val type = getString("param2", "")
            currentProfileType = ProfileTypeConstants.valueOf(type)
            setSwipeFlag(getBoolean("param3"))
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = ProfileDetailBinding.inflate(inflater, container, false)
        mLayoutManger = LinearLayoutManager(context)
        // Injection happens here, after inflation, so injected fields and the viewModel lazy
        // cannot be used before this point.
        injectDependencies()
        // Main.immediate runs the loop without a redispatch when already on the main thread, and
        // the loop ends with the view lifecycle.
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Main.immediate) {
            for (event in eventFlow) {
                trackBottomView()
            }
        }
        return binding.root
    }

    /**
     * A public wrapper around isProfileIdCurrent.
     */
    fun isProfileIdCurrentPublic(currentProfileId: String) = isProfileIdCurrent(currentProfileId)

    /**
     * Returns false when no host implements IScrollToPrefs or the host has no id, since a String
     * never equals null.
     */
    private fun isProfileIdCurrent(currentProfileId: String): Boolean {
        return currentProfileId == findScrollToPrefsListener()?.getScrollToPrefsProfileId()
    }

    private fun findScrollToPrefsListener(): IScrollToPrefs? {
       return when {
            parentFragment != null && parentFragment is IScrollToPrefs -> parentFragment as IScrollToPrefs
            activity != null && activity is IScrollToPrefs -> activity as IScrollToPrefs
            else -> null
        }
    }

    /**
     * The order matters here. The relationship managers must exist before setupViews attaches the
     * adapter, because its CTA delegate uses adapterRelationshipViewManager. The views must exist
     * before the observers deliver data.
     */
    override fun onViewCreated(view: View, icicle: Bundle?) {
        super.onViewCreated(view, icicle)
        initRelationshipViews()
        setupViews()
        observeViewModel()
        // Reassigning the property calls the overridden setUserVisibleHint again now that the view
        // exists, which runs the visible-page tracking if the page is already visible.
        userVisibleHint = userVisibleHint
    }

    /**
     * Creates two managers from the same view model. The first drives rvRelationship and is
     * started here; the second feeds the CTA layer in the adapter. Both forward responses and
     * dispatched actions in the same way. An action argument defers openChatIfNeeded until the
     * first manager is ready.
     */
    open fun initRelationshipViews() {
        relationshipViewModel.loadRelationship(profileId, MetaKey(eventJourney = getEventJourney()))
        relationshipViewManager = createRelationshipManager()
        relationshipViewManager.initEventJourney(getEventJourney())
        binding.rvRelationship.setupWithManager(relationshipViewManager)
        relationshipViewManager.setActionResponseListener { onActionResponse(it) }
        parentActionDispatchListener?.let { listener ->
            relationshipViewManager.setActionDispatchListener { action -> listener.dispatchAction(action) }
        }
        adapterRelationshipViewManager = createRelationshipManager()
        adapterRelationshipViewManager.initEventJourney(getEventJourney())
        adapterRelationshipViewManager.setActionResponseListener { onActionResponse(it) }
        parentActionDispatchListener?.let { listener ->
            adapterRelationshipViewManager.setActionDispatchListener { action -> listener.dispatchAction(action) }
        }
        relationshipViewManager.start()
        if (arguments?.getString("action") != null) {
            relationshipViewManager.runWhenReady { openChatIfNeeded() }
        }
    }

    /**
     * Opens chat only for the CHAT action, and only once.
     */
    private fun openChatIfNeeded() {
        if (arguments?.getString("action") == "CHAT" && !chatActionHandled) {
            relationshipViewModel.openChat()
            chatActionHandled = true
        }
    }

    /**
     * Open for subclasses. It uses the view lifecycle scope, so it is valid only while a view
     * exists, and passes eventFlow so the manager's events reach the tracking loop.
     */
    open fun createRelationshipManager(): RelationshipViewManager {
        return RelationshipViewManager(
            requireContext(),
            relationshipViewModel,
            getGender(),
            viewLifecycleOwner.lifecycleScope,
            eventFlow,
            focUsecase,
            malePaStatusUsecase,
            this
        )
    }

    override fun getScreenID(): SCREEN {
        return SCREEN.PROFILE
    }

    override fun getProfileType(): ProfileTypeConstants? {
        return currentProfileType
    }

    /**
     * The offset is 50 only when the contact status is one of the five filtered or contacted
     * statuses and the expiring text is shown in the CTA. Anything else, including a null profile,
     * gives 0.
     */
    protected fun getPaddingOffset(): Int {
       val isNeedOffset = profile?.relationshipActions?.contactStatusEnum() == RelationshipStatus.MEMBER_FILTERED ||
                profile?.relationshipActions?.contactStatusEnum() == RelationshipStatus.MEMBER_FILTERED_CONTACTED
                || profile?.relationshipActions?.contactStatusEnum() == RelationshipStatus.MEMBER_CONTACTED ||
                profile?.relationshipActions?.contactStatusEnum() == RelationshipStatus.MEMBER_CONTACTED_TODAY ||
                profile?.relationshipActions?.contactStatusEnum() == RelationshipStatus.MEMBER_REMINDER_SENT

        return when {
            isNeedOffset && expiringInterestCase.showExpiringTextInCTA() -> 50
            else -> 0
        }
    }

    protected fun injectDependencies() {
        AppComponent.instance().inject(this)
    }

    /**
     * The host decides first; if it returns true, nothing runs here. Otherwise, contact details
     * and blocked profiles swap in overlays and hide the actions, though a blocked profile still
     * returns false. Payment, chat and similar-profile states return true, and other states return
     * false. For example, if the host declines LaunchPayment, the payment is launched here and the
     * method returns true.
     */
    override fun onActionStateReceived(state: ActionState): Boolean {
        val handled = parentListener?.onActionState(state, profileId) ?: false
        if (!handled) {
            when (state) {
                is ShowContactDetail -> {
                    showFullScreenOverlay(state.data)
                    applyRecyclerPadding()
                    binding.layoutActions.visibility = View.GONE
                    removeCtaLayer()
                }
                is ShowBlockedProfile -> {
                    showTopOverlay(state.data)
                    applyRecyclerPadding()
                    binding.layoutActions.visibility = View.GONE
                    removeCtaLayer()
                    return false
                }
                is LaunchPayment -> launchPayment(state.data, false, "")
                is StartChat -> startChatOrRedirect(state.data)
                is OpenSimilarProfile -> {
                    val id = state.profile.id
                    // Opens the similar-profile view with the tapped profile's id, then records a
                    // detail-triggered-from-options event.
                    viewModel.openZalveTia(ProfileId(id), true)
                    trackSimilarProfilesRevamp(
                        SimilarProfilesTracking.Events.detail_triggered_from_options.name,
                        id
                    )
                    return true
                }
                else -> return false
            }
            return true
        }
        return handled
    }

    /**
     * Every state, including unhandled ones, ends with a call to onStateHandled. States that open
     * an activity copy their extras into the intent and use request codes that refresh the profile
     * on return.
     */
    protected open fun handleActionState(actionState: ProfileState) {
        when (actionState) {
            is ShowLinks -> {
                LinksDialog(parentActivity, actionState.data.links, actionState.title).show()
            }
            is ShowHoroscope -> {
                val intent = Intent(context, AddHoroscopeDetailActivity::class.java)
                for ((key, value) in actionState.extras) {
                    intent.putExtra(key, value)
                }
                startActivityForResult(intent, horoscopeRequestCode)
            }
            is LaunchPaymentFlow -> {
                launchPayment(actionState.data, actionState.isComingFromChat, actionState.referredTappedProfileId)
            }
            is ShowFamily -> {
                val intent = Intent(context, FamilyDetailActivity::class.java)
                for ((key, value) in actionState.extras) {
                    intent.putExtra(key, value)
                }
                startActivityForResult(intent, familyRequestCode)
            }
            is ShowContactDetails -> {
                // Contact details go through the started relationship manager as a listing-view
                // event.
                relationshipViewManager.onEvent(
                    ViewContactDetail(profileId, false, false, ViewContactType.VIEW_DETAILS_LISTING)
                )
            }
            // The four hiding branches share the 8 dp padding, the hidden action bar and the CTA
            // removal; only the compact and named variants add their own hidden scene.
            HideActions -> {
                applyRecyclerPadding()
                binding.layoutActions.visibility = View.GONE
                removeCtaLayer()
            }
            ShowHiddenProfileCompact -> {
                showHiddenProfileCompact()
                applyRecyclerPadding()
                binding.layoutActions.visibility = View.GONE
                removeCtaLayer()
            }
            ShowHiddenProfileWithName -> {
                showHiddenProfileWithName()
                applyRecyclerPadding()
                binding.layoutActions.visibility = View.GONE
                removeCtaLayer()
            }
            // Unlike the other hidden variants, this one keeps the action bar and the padding
            // unchanged.
            ShowHiddenProfile -> {
                showHiddenProfile()
            }
            ShowRequestOptions -> {
                // Dialog rows map to the positions in onPhotoRequestDialogClick, where only 0 and
                // 1 act.
                AlertDialog.Builder(requireContext())
                    .setItems(R.array.profile_page_request_photo_phone_array) { di, position ->
                        onPhotoRequestDialogClick(di, position)
                    }
                    .show()
            }
            is VerifyNumber -> {
                val intent = Intent(activity, NewNumberVerificationActivity::class.java)
                actionState.extras?.let { extras ->
                    for ((key, value) in extras) {
                        intent.putExtra(key, value)
                    }
                }
                startActivityForResult(intent, verificationRequestCode)
            }
            is AddPhotos -> {
                val intent = myPhotosIntentSelector.createIntent(requireContext())
                actionState.extras?.let { extras ->
                    for ((key, value) in extras) {
                        intent.putExtra(key, value)
                    }
                }
                startActivityForResult(intent, photoRequestCode)
            }
            is ShowProfilePopup -> {
                activity?.let { ProfileStateNavigator.handle(it, actionState) }
            }
            is ActionsHidden -> {
                applyRecyclerPadding()
                binding.layoutActions.visibility = View.GONE
                removeCtaLayer()
            }
            is ShowActions -> {
                binding.layoutActions.visibility = View.VISIBLE
            }
            else -> {
            }
        }
        viewModel.onStateHandled()
    }

    /**
     * An open hook that by default relays the response to the listener set by
     * setActionResponseListener, if one is set.
     */
    open fun onActionResponse(actionResponse: Resource<ActionResponse>) {
        actionResponseListener?.onActionStateReceived(actionResponse)
    }

    /**
     * Acts only once profileId is set and the page is visible. Each such call starts the timing
     * span, replays any pending hidden-scene refreshes and sends source-specific view events.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        if (hasProfileId() && isVisibleToUser) {
            startTracking()
            if (pendingHiddenMemberRefresh) {
                similarSectionHelperLazy.onVisible()
                findProfileHiddenCallback()?.onProfileHidden()
            }
            if (pendingMemberRefresh) {
                hiddenMemberPaymentLazy.onVisible()
                findProfileHiddenCallback()?.onProfileHidden()
            }

            trackProfileViewSource()
        }
    }

    /**
     * Search-by-id views log through the view model marker and also launch a nudge, while daily
     * recommendations only log.
     */
    private fun trackProfileViewSource() {
        if (currentProfileType == ProfileTypeConstants.search_by_id) {
            if (viewModel is ProfileViewModelMarker) {
                viewModel.trackProfileView("profile_view_shid_search")
            }
            trackProfileEvent("profile_view_shid_search")
        }
        if (currentProfileType == ProfileTypeConstants.daily_recommendations && viewModel is ProfileViewModelMarker) {
            viewModel.trackProfileView("profile_view_dr")
        }
    }

    override fun addAttributeAndStop(value: String) {
        tracker.addAttributeAndStop(value)
    }

    override fun startTracking() {
        tracker.startTracking()
    }

    override fun stopTracking() {
        tracker.stopTracking()
    }

    /**
     * The four refresh codes reload the profile if the type is known. The album codes come from
     * getRequestCodeOf: 2036 on success finishes the host with 254; 2026 on success finishes with
     * OK, and otherwise records an album view when an id came back. 2034 on success shows a toast
     * and moves to the next profile after 1 s, and 2030 records an album view whatever the result.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when {
            requestCode == horoscopeRequestCode || requestCode == familyRequestCode || requestCode == verificationRequestCode || requestCode == photoRequestCode -> {
                if (::currentProfileType.isInitialized) {
                    viewModel.refreshProfile()
                }
            }
            requestCode == 2036 -> {
                if (resultCode == Activity.RESULT_OK) {
                    activity?.setResult(254, data)
                    activity?.finish()
                }
            }
            requestCode == 2026 -> {
                if (resultCode == Activity.RESULT_OK) {
                    activity?.setResult(Activity.RESULT_OK, data)
                    activity?.finish()
                } else {
                    val profileId = data?.getStringExtra("profile_id") ?: ""
                    if (profileId.isNotBlank()) {
                        trackProfileEvent("album_view")
                    }
                }
            }
            requestCode == 2034 -> {
                if (resultCode == Activity.RESULT_OK) {
                    ViewUtils.showCustomToast(context, getString(R.string.request_accepted), R.color.green_9)
                    // Uses the fragment's lifecycleScope, so the delayed move is cancelled if the
                    // fragment is destroyed within that second.
                    lifecycleScope.launch {
                        delay(1000)
                        resolveMoveListener()?.moveToNext()
                    }
                }
            }
            requestCode == 2030 -> {
                val profileId = data?.getStringExtra("profile_id") ?: ""
                if (profileId.isNotBlank()) {
                    trackProfileEvent("album_view")
                }
            }
        }
    }
    /**
     * Uses the same lookup order as the other find methods: the parent fragment first, then the
     * activity.
     */
    private fun findPostAlbumRedirection(): ICheckPostAlbumRedirection? {
        return when {
            parentFragment != null && parentFragment is ICheckPostAlbumRedirection -> parentFragment as ICheckPostAlbumRedirection
            activity != null && activity is ICheckPostAlbumRedirection -> activity as ICheckPostAlbumRedirection
            else -> null
        }
    }

    /**
     * Adds the swipe flag, the profile type and the event journey to the album bundle, picks the
     * request code and plays a scale-in transition.
     */
    private val onBoardingCallback = { bundle: Bundle ->
        val intent = Intent(context, AlbumActivity::class.java).apply {
            putExtras(bundle)
            putExtra("is_from_matches_swipe", hasMatchesSwipeArg())
            putExtra("profile_type", currentProfileType.toString())
            addEventJourney(getEventJourney())
        }
        val requestCode = getRequestCodeOf(intent)
        startActivityForResult(intent, requestCode)
        activity?.overridePendingTransition(R.anim.animate_scale_in_fade_in, android.R.anim.fade_out)
    }


    /**
     * The swipe argument takes priority over the host's code. Otherwise, a host code of 2034 or
     * 2036 marks the intent as coming from the inbox list and is used as is. Anything else,
     * including null, marks the album to collapse and uses 2030.
     */
    private fun getRequestCodeOf(intent: Intent): Int {
        return if (hasMatchesSwipeArg()) {
            2026
        } else when (getPostAlbumStatus()) {
            2034 -> {
                intent.putExtra("is_from_inbox_list", true)
                2034
            }
            2036 -> {
                intent.putExtra("is_from_inbox_list", true)
                2036
            }
            else -> {
                intent.putExtra("collapses_album", true)
                2030
            }
        }
    }
    private fun hasMatchesSwipeArg(): Boolean {
        return arguments?.getBoolean("is_from_matches_swipe", false) == true
    }

    private fun getPostAlbumStatus(): Int? {
        return findPostAlbumRedirection()?.getPostAlbumRequestCode()
    }

    private fun trackBottomView() {
        trackProfileEvent("profile_view_to_bottom")
    }

    /**
     * Launches the nudge onboarding sheet in the child fragment manager, tagged with the source.
     * The sheet's refresh callback reaches the fragment callback, and nothing happens when there
     * is no profile type.
     */
    private fun trackProfileEvent(source: String) {
        getProfileType()?.let {
            nudgeOnBoardingLauncher.launch(
                childFragmentManager,
                NudgeData(profileId, source, it, ScreenType.FullProfileView, getEventJourney()),
                this,
                { onRefreshRequested() }
            )
        }
    }

    protected fun trackSimilarProfilesRevamp(
        eventName: String,
        profileId: String,
        status: Status? = null
    ) {
        similarProfilesTracking.track(eventName, currentProfileType, status, profileId)
    }

    /**
     * True only when the feature is enabled and the local cache holds at least one similar profile
     * for this id.
     */
    protected fun hasSimilarProfilesLayer(): Boolean {
        return if (zalveTiaCase.isEnabled()) {
            val similarProfiles = localZalveTiaDictionary.findSimilarProfiles(ProfileId(profileId))
            similarProfiles != null && similarProfiles.size() > 0
        } else {
            false
        }
    }

    /**
     * The host flag is cleared before the delay, so only the first load after a request scrolls.
     * The scroll runs 1 s later, and only for the host's profile id.
     */
    private fun handleScrollToPrefs(it: Profile) {
        val scrollToPrefsListener = findScrollToPrefsListener()
        if (scrollToPrefsListener != null && scrollToPrefsListener.shouldScrollToPrefs()) {
            CoroutineScope(Dispatchers.Main).launch {
                findScrollToPrefsListener()?.setShouldScrollToPrefs(false)
                if (isProfileIdCurrent(it.id)) {
                    delay(1000)
                    scrollToSavedPosition()
                }
            }
        }
    }

    /**
     * Only a SUCCESS with data updates the profile and the card. If the page is visible, the
     * tracking span opened in setUserVisibleHint ends here; loading and error states are ignored.
     */
    private fun onProfileLoaded(profileResource: Resource<Profile>) {
        when (profileResource.status) {
            Status.SUCCESS -> {
                profileResource.data?.let {
                    setProfile(it)
                    binding.setJustJoined(profile?.relationshipActions?.just_joined ?: false)
                    binding.setMembershipTag(it.account.membershipTag)
                    binding.profileCard.bind(it, currentProfileType)
                }
                if (userVisibleHint) {
                    stopTracking()
                }

            }
            else -> return
        }
    }

    /**
     * On SUCCESS it records the partner-preferences index, may append the CTA and similar layers,
     * and always appends a loading placeholder; on LOADING it appends only the placeholder. For
     * example, 6 sections plus the CTA (priority 6) and the similar layer (priority 7) give a
     * sectionSize of "8" on a placeholder that becomes item 9.
     */
    private fun onSectionsUpdated(listResource: Resource<Profile>) {
        when (listResource.status) {
            Status.SUCCESS -> {
                val profile = listResource.data ?: return
                // When the adapter currently holds exactly one section, the list is scrolled to
                // the top before the new list is submitted.
                if (sectionAdapter.getCurrentSections().size() == 1) {
                    binding.rvSections.scrollToPosition(0)
                }
                val updatedSections = profile.sections.toMutableList()
                val index = findPartnerPreferencesIndex(profile.sections)
                setScrollPosition(index)
                // The layers are skipped when the feature is off for this type, a reload is
                // pending, or the swipe flag is true.
                if (zalveTiaCase.isEnabledFor(currentProfileType) && !isPendingSectionLoad() &&
                    getSwipeFlag() != true
                ) {
                    addCtaLayer(updatedSections)
                    addSimilarProfilesLayer(updatedSections)
                }

                // sectionSize is counted before the placeholder is added, so it equals the number
                // of real sections and layers.
                updatedSections.add(
                    Section(
                        null,
                        null,
                        mapOf("sectionSize" to updatedSections.size.toString()),
                        "loadingStatev3"
                    ),
                )
                sectionAdapter.submitSections(SectionItems.from(updatedSections))

                handleScrollToPrefs(profile)

            }
            Status.LOADING -> {
                val profile = listResource.data ?: return
                val updatedSections = profile.sections.toMutableList()
                updatedSections.add(
                    Section(
                        null,
                        null,
                        mapOf("sectionSize" to updatedSections.size.toString()),
                        "loadingStatev3"
                    ),
                )
                sectionAdapter.submitSections(SectionItems.from(updatedSections))
            }
            else -> return
        }
    }

    /**
     * Positions beyond 1 are ignored.
     */
    private fun onPhotoRequestDialogClick(di: DialogInterface?, position: Int) {
        when (position) {
            0 -> {
                viewModel.sendProfileRequest("photoRequest")
            }
            1 -> {
                viewModel.sendProfileRequest("phoneRequest")
            }
        }
    }

    protected fun isPendingSectionLoad(): Boolean = reloadSections

    private fun findProfileHiddenCallback(): ICheckProfileHiddenCallback? {
        return when {
            parentFragment != null && parentFragment is ICheckProfileHiddenCallback -> parentFragment as ICheckProfileHiddenCallback
            activity != null && activity is ICheckProfileHiddenCallback -> activity as ICheckProfileHiddenCallback
            else -> null
        }
    }

    /**
     * Appends the similar-profiles section only when the cache has at least one entry, giving it a
     * priority equal to the current list size.
     */
    private fun addSimilarProfilesLayer(updatedSections: MutableList<Section>) {
        if (!zalveTiaCase.isEnabled()) return
        val similarSection = localZalveTiaDictionary
            .findSimilarProfiles(ProfileId(profileId))
            ?.takeIf { it.size() > 0 }
        if (similarSection != null) {
            updatedSections.add(
                SimilarProfilesMapper.toSection(SimilarProfilesMapper.toLayerData(similarSection)).apply {
                    priority = updatedSections.size
                }
            )
        }
    }

    /**
     * Runs only while a reload is pending and partner preferences sat at index 1 or later. It
     * clears the flag, keeps the current sorted order, and adds the similar layer only if one is
     * not already present.
     */
    protected fun reloadSimilarProfilesLayer() {
        if (reloadSections && scrollPosition > 0) {
            reloadSections = false
            val list = ArrayList<Section>()
            val sortedSections = sectionAdapter.getSortedSections()
            val count = sortedSections.size()
            var similarLayerPresent = false
            for (i in 0 until count) {
                val section = sortedSections.get(i)
                list.add(section)
                if (section.section == "similarProfilesLayer") {
                    similarLayerPresent = true
                }
            }
            if (!similarLayerPresent) {
                addSimilarProfilesLayer(list)
            }
            sectionAdapter.submitSections(SectionItems.from(list))
        }
    }

    /**
     * Rebuilds the list without the ctaLayer section, and does nothing when the feature is off for
     * this type.
     */
    protected fun removeCtaLayer() {
        if (zalveTiaCase.isEnabledFor(currentProfileType)) {
            val list = ArrayList<Section>()
            val count = sectionAdapter.getSortedSections().size()
            for (i in 0 until count) {
                val section = sectionAdapter.getSortedSections().get(i)
                if (section.section != "ctaLayer") {
                    list.add(section)
                }
            }
            sectionAdapter.submitSections(SectionItems.from(list))
        }
    }

    /**
     * The first match wins, and it returns -1 when the section is absent.
     */
    private fun findPartnerPreferencesIndex(sections: List<Section>): Int {
        for ((i, section) in sections.withIndex()) {
            if (section.section == "partnerPreferencesComparisonWithDetailsv3") return i
        }
        return -1
    }

    /**
     * The priority equals the list size before adding, which places the layer after the existing
     * sections; addSimilarProfilesLayer then follows with the next number.
     */
    private fun addCtaLayer(sections: MutableList<Section>) {
        if (zalveTiaCase.isEnabledFor(currentProfileType)) {
            val section = Section(
                data = listOf(SectionData(false, null, null, null, null)),
                section = "ctaLayer"
            )
            section.priority = sections.size
            sections.add(section)
        }
    }

    protected fun setSwipeFlag(swipeFlag: Boolean?) {
        this.swipeFlag = swipeFlag
    }

    /**
     * ScreenSource decides whether the page was opened from chat.
     */
    private fun isChatSource() = ScreenSource.of(this) == "chat"

    private fun trackAboutMeView() {
        trackProfileEvent("profile_about_me")
    }

    /**
     * From a chat source it presses back instead of launching chat. Otherwise it adds the profile
     * panel source, a chat-now payment referral and whether the type is the expired inbox.
     */
    private fun startChatOrRedirect(analyticsAttr: Map<String, Any?>) {
        if (isChatSource()) {
            activity?.onBackPressed()
        } else {
            ChatLauncher.start(requireContext(), analyticsAttr.toMutableMap().apply {
                put("parent_source", AppConstants.PANEL_ITEMS.PROFILE.ordinal)
                put("payment_referral", PaymentUtils.getPaymentReferralModel(getEventJourney(), "chatnow"))
                put("isFromExpiredScreen", currentProfileType == ProfileTypeConstants.expired_inbox)
            }, false)
        }
    }

    /**
     * Only chat-originated payments pass a referral built from the tapped profile id, and null
     * attributes become an empty map.
     */
    private fun launchPayment(
        analyticsAttr: Map<String, String>?,
        isComingFromChat: Boolean,
        referredTappedProfileId: String
    ) {
        if (isComingFromChat) {
            paymentsFlowLauncher.launch(
                requireContext(),
                analyticsAttr ?: emptyMap(),
                getEventJourney(),
                PaymentUtils.getPaymentReferralModel(getEventJourney(), referredTappedProfileId)
            )
        } else {
            paymentsFlowLauncher.launch(
                requireContext(),
                analyticsAttr ?: emptyMap(),
                getEventJourney()
            )
        }
    }

    /**
     * Uses a case-insensitive match, so any stored value other than the name of MALE, including an
     * empty one, yields FEMALE.
     */
    protected fun getGender(): GenderEnum {
        val gender = preferenceHelper.memberInfo.gender
        return if (!gender.equals(GenderEnum.MALE.toString(), true)) {
            GenderEnum.FEMALE
        } else {
            GenderEnum.MALE
        }
    }

    /**
     * Lets callers check before reading profileId, which stays uninitialized when the fragment has
     * no arguments.
     */
    fun hasProfileId(): Boolean = ::profileId.isInitialized

    protected fun getSwipeFlag(): Boolean? = swipeFlag

    fun getProfile(): Profile? {
        return profile
    }

    fun getActionResponseListener(): ActionStateListener<Resource<ActionResponse>>? {
        return actionResponseListener
    }

    fun getDisplayName(): String? {
        return profile?.basic?.displayName
    }

    /**
     * The required host contract: onAttach throws when neither the activity nor the parent
     * fragment implements it. Returning true from onActionState skips the local handling.
     */
    interface OnFragmentInteractionListener {
        fun onProfileImageLoaded(view: View, profileId: String)

        fun onActionState(state: ActionState, profileId: String): Boolean
    }

    /**
     * Looked up on the parent fragment first, then the activity; this class only ever calls
     * moveToNext.
     */
    interface ICanMoveToNextPrev {
        fun moveToPrevious()

        fun moveToNext()
    }

    /**
     * Host state for a one-shot scroll to partner preferences after a profile load.
     */
    interface IScrollToPrefs {
        fun shouldScrollToPrefs(): Boolean

        fun getScrollToPrefsProfileId(): String?

        fun setShouldScrollToPrefs(value: Boolean)
    }

    /**
     * Notified each time a pending hidden scene refreshes on becoming visible.
     */
    interface ICheckProfileHiddenCallback {
        fun onProfileHidden()
    }

    /**
     * Returning 2034 or 2036 routes album opens through those request codes, and any other value
     * falls back to 2030.
     */
    interface ICheckPostAlbumRedirection {
        fun getPostAlbumRequestCode(): Int?
    }
}
