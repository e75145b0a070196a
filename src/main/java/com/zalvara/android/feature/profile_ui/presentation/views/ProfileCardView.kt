/*
 * Renders one profile card as a FrameLayout that follows a view model in MVI style: while attached
 * it collects the model's state, binding each Loaded ProfileCardData into photo, gate, status and
 * call-to-action layers, and its one-off effects, which open dialogs, sheets and other screens.
 * Taps on the card's buttons and menu items are not handled locally but are sent back to the view
 * model as ProfileEvent actions. A CtaViewManager, rebuilt on each setData, drives the
 * call-to-action strip and feeds its animation channel and action results back into the card.
 * showPhotoAlbum must run first, since it injects the view model read on attach and provides the
 * activity that setData's manager needs.
 */
package com.zalvara.android.feature.profile_ui.presentation.views

import actionstate.ActionState
import actionstate.ActionStateListener
import albumgamification.AlbumGamificationFragmentSelector
import albumpremiumisation.PhotoAlbumPremiumisationFragmentSelector
import android.animation.ValueAnimator
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.lifecycleScope
import androidx.transition.Scene
import astro.IAstroLauncher
import astrocta.AstroCtaActionListener
import bindings.BlockedLayoutBinding
import bindings.PhotoComingSoonBinding
import bindings.PhotoNotAddedBinding
import bindings.PhotoRequestReceivedBinding
import bindings.ProfileCardContentBinding
import bindings.ProfileStatusLayoutBinding
import bindings.RvGateBinding
import databinding.VisibleToPremiumBinding
import bluetick.BlueTickJourneyTracker
import com.bumptech.glide.Glide
import com.bumptech.glide.Priority
import com.muslimshaadi.android.R
import com.zalvara.android.data.models.relationship.ACTIONS
import com.zalvara.android.feature.astro_profile_compatibility.tracking.AstroRevampTrackingEvents
import com.zalvara.android.feature.blue_tick_verification.BlueTickFlowActivity
import com.zalvara.android.feature.blue_tick_verification.ui.BlueTickGovtIdDisclaimerBottomSheet
import com.zalvara.android.feature.chat.member_chat.PrivateChatActivity
import com.zalvara.android.ui.matches.revamp.onboarding.nudge.ScreenType
import com.zalvara.android.feature.member_photo.presentation.member_photo.fragment.MemberPhotoActivity
import com.zalvara.android.feature.profile.photo_album.v2.AlbumActivity
import com.zalvara.android.feature.profile_ui.presentation.bottomsheet.ProfileOptionsBottomSheet
import com.zalvara.android.utils.PaymentUtils
import com.zalvara.android.utils.ZalvaraUtils
import com.zalvara.android.utils.constants.AppConstants
import com.zalvara.android.utils.extensions.dpToPx
import com.zalvara.android.utils.extensions.toBundle
import com.zalvara.android.utils.tool_tip.BalloonUtils
import com.zalvara.kmm.core.experiments.data.repository.model.ExperimentBucket
import com.zalvara.kmm.engagement.callToAction.domain.model.CtaAction
import com.zalvara.kmm.engagement.profile.data.repository.model.ProfileTypeConstants
import com.zalvara.kmm.engagement.profile.data.repository.network.model.ChatStatus
import com.zalvara.kmm.engagement.profile.data.repository.network.model.PhotoDetails2
import com.zalvara.kmm.engagement.profile.data.repository.network.model.PhotoStatus
import com.zalvara.kmm.engagement.profile.data.repository.network.model.ProfileDto
import com.zalvara.kmm.engagement.profile.data.repository.network.model.Verification2
import com.zalvara.kmm.engagement.profile.matchesListing.presentation.viewmodel.ProfileId
import com.zalvara.kmm.growth.blue_tick_verification.BlueTickEntryPoint
import com.skydoves.balloon.Balloon
import app.cta.CtaViewManager
import ctaaction.CtaActionListener
import app.profileoptions.ProfileOptionTask
import app.velvatro.profile.ProfileCardCtaViewManager
import ctaresult.ActionResultListener
import app.calltoaction.viewmodel.CallToActionContract.Action
import di.AppComponent
import dialogs.AstroMatchDialog
import dialogs.ReportBlockDialog
import eventaction.ToastHelper
import app.tracking.EventJourney
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch
import jv0.MoreMatchesMenuItem
import mvi.MviView
import nudge.NudgeOnBoardingLauncher
import nudge.NudgeRequestData
import onlinestatus.OnlineStatusAnimator
import payments.PaymentsFlowLauncher
import app.profileaction.ProfileCardData
import app.profileaction.ProfileEffect
import app.profileaction.ProfileCardViewModel
import app.profileaction.ProfileEvent
import app.profileaction.ProfileOptionData
import actionstate.ReportMisuseActionState
import profilestate.FilteredOutCommunicationUseCase
import calltoaction.PhotoVisibilityState
import profiletype.toAndroidProfileType
import profile.card.bindBasicInfo
import profile.card.bindBriefInfo
import profileview.freeBalloon
import profileview.observe
import profileview.premiumBalloon
import referral.toReferralData
import report.ReportMisuseCallback
import viewtree.requireLifecycleOwner
import scope.viewScope
import java.lang.ref.WeakReference
import java.util.Locale
import javax.inject.Inject
import ctaresult.ActionResult
import app.member.state.ProfileState as CtaViewState
import apiresult.ApiResult
import apiresult.SuccessResult
import kotlinx.coroutines.flow.collect
import profile.card.animateCtaChange

class ProfileCardView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), MviView<ProfileOptionData, ProfileEffect> {

    /**
     * Inflated and attached to this view in init, so it exists before any other member reads it.
     */
    lateinit var binding: ProfileCardContentBinding
    /**
     * Holds the manager built by the latest setData; it is replaced there and cleared on detach.
     */
    private var listingManager: CtaViewManager? = null

    /**
     * Filled by injectDependencies, which is called only from showPhotoAlbum; clicks, attaching
     * and setData all read it and throw UninitializedPropertyAccessException if that has not run.
     */
    @Inject
    lateinit var viewModel: ProfileCardViewModel

    /**
     * Compared with ExperimentBucket.B in isBlueTickVariant to choose between the blue-tick badge
     * and tooltip and the older verification icon and list.
     */
    @Inject
    lateinit var blueTickExperiment: ExperimentBucket
    /**
     * Both are assigned only in setData; card clicks, referral data for payments and nudges, and
     * album launches read them afterwards.
     */
    private lateinit var profileTypeConstants: ProfileTypeConstants
    private lateinit var eventJourney: EventJourney

    /**
     * Held weakly so the card does not keep its activity alive; every use goes through get() and
     * quietly does nothing once the activity is gone, except createListingManager, whose cast
     * fails on null.
     */
    private var activityRef: WeakReference<AppCompatActivity>? = null
    /**
     * Null until showPhotoAlbum sets it; onCardClicked ignores taps while it is null.
     */
    private var openProfilePage: ((String, ProfileTypeConstants, EventJourney) -> Unit)? = null
    var parentActionListener: ActionStateListener<ActionState>? = null
    var job: Job? = null
    var onProfileUpdate: ((ProfileDto) -> Unit)? = null
    var showSnackBarMessage: ((String) -> Unit)? = null
    var iAstroCtaActionListener: AstroCtaActionListener? = null

    @Inject
    lateinit var nudgeOnBoardingLauncher: NudgeOnBoardingLauncher

    @Inject
    lateinit var paymentsFlowLauncher: PaymentsFlowLauncher

    @Inject
    lateinit var blueTickVerificationFlowTracker: BlueTickJourneyTracker

    @Inject
    lateinit var photoAlbumPremiumisationFragmentSelector: PhotoAlbumPremiumisationFragmentSelector

    @Inject
    lateinit var albumGamificationFragmentSelector: AlbumGamificationFragmentSelector

    @Inject
    lateinit var iAstroLauncher: IAstroLauncher

    @Inject
    lateinit var filteredOutCommunicationUseCase: FilteredOutCommunicationUseCase

    /**
     * Halo animator for the online indicator: created on the first Online bind, restarted on
     * attach, cancelled on detach, and dropped when the status leaves Online.
     */
    var anim: ValueAnimator? = null

    init {
        // The binding must exist before bindClickListeners reads its views; injection is not done
        // here but in showPhotoAlbum.
        inflateBinding()
        bindClickListeners()
    }

    /**
     * Created on first use, which is after the init block, so the binding already exists here.
     * Channel(0) is a rendezvous channel: each send suspends until the card takes the new
     * call-to-action state and has animated its name line to it.
     */
    val animationChannel: Channel<CtaViewState> by lazy { Channel<CtaViewState>(0).also { channel ->
        channel.observe({ state -> viewScope().launch { animateCtaChange(state, state.profileId) } }, requireLifecycleOwner().lifecycleScope)
    } }

    /**
     * One property, so every options sheet gets the same callback, which routes the chosen item
     * through dispatchMenuAction.
     */
    private val menuClickListener: (MoreMatchesMenuItem) -> Unit = { menu -> dispatchMenuAction(menu) }

    private fun inflateBinding() {
        binding = ProfileCardContentBinding.inflate(LayoutInflater.from(context), this, true)
    }

    private fun injectDependencies() {
        AppComponent.getInstance().inject(this)
    }

    private fun bindClickListeners() {
        // Each button only forwards a ProfileEvent or opens a tooltip; the outcome comes back
        // through render or onEvent.
        with(binding) {
            ibOptions.setOnClickListener { onOptionsClicked() }
            sendMsgButton.setOnClickListener { onChatClicked() }
            ivVerification.setOnClickListener { onVerificationClicked() }
            ivBlueTickVerification.setOnClickListener { onBlueTickClicked() }
            starButton.setOnClickListener { onShortlistClicked() }
            cbTip.setOnClickListener { onTipClicked() }
        }
    }

    private fun onBlueTickClicked() {
        onVerificationClicked()
    }

    /**
     * Reads the latest view-model state directly; unless it is Loaded with a profile, the tap does
     * nothing. Which tooltip opens is chosen by showVerificationTooltipForAlias.
     */
    private fun onVerificationClicked() {
        (viewModel.state.value as? ProfileOptionData.Loaded)?.profileCardData?.profile?.let { showVerificationTooltipForAlias(it.verification.verifiedProofs, it.id) }
    }

    private fun onChatClicked() {
        viewModel.onAction(ProfileEvent.Chat)
    }

    private fun onShortlistClicked() {
        viewModel.onAction(ProfileEvent.Shortlist)
    }

    private fun onTipClicked() {
        viewModel.onAction(ProfileEvent.ShowHighlights)
    }

    private fun onOptionsClicked() {
        viewModel.onAction(ProfileEvent.Initial)
    }

    private fun onAddPhotoClicked() {
        viewModel.onAction(ProfileEvent.Loading)
    }

    private fun onConnectClicked() {
        viewModel.onAction(ProfileEvent.Retry)
    }

    /**
     * Binds in two stages: masking, photo, gate, options button, card click and photo-request
     * layer are set for every profile; when the profile is RV-gated the method stops there, so
     * name, presence, verification, call-to-action spacing and relationship overlays keep whatever
     * an earlier bind left.
     */
    private fun bindProfileCardData(profileCardDataUIModel: ProfileCardData) {
        applyMaskedState(profileCardDataUIModel.profile.otherInfo.maskNewProfile)
        binding.cta = profileCardDataUIModel.profile.relationshipActions
        // Missing flags count as not gated; the same null-to-false rule is repeated at each use
        // below.
        binding.rvSubscription = (profileCardDataUIModel.profile.flags?.isRvGated ?: false)
        setPhoto(profileCardDataUIModel.profile.photoDetails)
        bindRvGate((profileCardDataUIModel.profile.flags?.isRvGated ?: false), profileCardDataUIModel.profile.id)
        with(binding.ibOptions) {
            visibility = if (profileCardDataUIModel.hasOptions) View.VISIBLE else View.GONE
        }
        with(binding.root) {
            setOnClickListener { onCardClicked(profileCardDataUIModel) }
        }
        bindPhotoRequestState(profileCardDataUIModel.photoVisibilityState)
        if ((profileCardDataUIModel.profile.flags?.isRvGated ?: false)) {
            return
        }
        onProfileUpdate?.invoke(profileCardDataUIModel.profile)
        binding.verification = profileCardDataUIModel.profile.verification
        binding.presence = profileCardDataUIModel.profile.chatDetails
        bindBasicInfoAlias(profileCardDataUIModel)
        if (isBlueTickVariant()) {
            binding.isShown = true
            binding.verification3 = profileCardDataUIModel.profile.blueTick
        }
        // Upper-cased with Locale.ROOT so any casing from the server matches the constants and the
        // result does not depend on the device locale; for example member_contacted becomes
        // MEMBER_CONTACTED.
        val ctaType = profileCardDataUIModel.profile.relationshipActions.contactStatus.uppercase(Locale.ROOT)
        // The login flag chooses which of the two guideline tables bindCtaVisibility applies.
        bindCtaVisibility(ctaType, profileCardDataUIModel.isLogin)
        // Overlays from an earlier bind are removed first, so the relationship and ignored
        // overlays below start from an empty masked layer on a reused card.
        clearDeclinedLayers()
        bindToggleFlags(profileCardDataUIModel)
        bindRelationshipStatus(profileCardDataUIModel.profile, profileCardDataUIModel.isLogin)
        showIgnoredMember(
            ignored = profileCardDataUIModel.profile.relationshipActions.ignored, isMale = profileCardDataUIModel.profile.basicInfo.isMale
        )
        // getChatStatus decides whether the halo animator runs or the static dot is shown.
        bindToggleOnlineAnimation(profileCardDataUIModel.profile.chatDetails.getChatStatus())
        bindVerification(profileCardDataUIModel.profile.verification, (profileCardDataUIModel.profile.flags?.isRvGated ?: false))
        bindPhotoPlaceholder(profileCardDataUIModel.profile)
        bindProfileTags(profileCardDataUIModel.profile)
    }

    private fun bindPhotoPlaceholder(profile: ProfileDto) {
        // Only a photo-request status gets this divider-colour fill at immediate priority; other
        // statuses keep what setPhoto and the gate layers left.
        if (profile.photoDetails.photoStatus == PhotoStatus.PHOTO_REQUEST) {
            Glide.with(binding.photoRl.context).load(R.color.ColorDivider)
                .priority(Priority.IMMEDIATE).into(binding.photoRl)
        }
    }

    private fun bindProfileTags(profile: ProfileDto) {
        val astrologicDto = profile.horoscope
        // A null horoscope and a null showAstro both hide the chip; the click listener is set
        // again on each bind, so it captures the current profile.
        if (astrologicDto?.showAstro == true) {
            binding.astroProfileChip.visibility = View.VISIBLE
            binding.astroProfileChip.setOnClickListener {
                // A second tap that ZalvaraUtils reports as a double click is ignored, so the
                // astro screen is not launched twice.
                if (ZalvaraUtils.isDoubleClicked()) return@setOnClickListener
                // The fragment manager comes from casting the view's context to AppCompatActivity,
                // which throws if the card is hosted in any other context.
                iAstroLauncher.launch(
                    eventJourney.toReferralData(),
                    profile.id,
                    AstroRevampTrackingEvents.PROFILE_CARD_CHIP_NAVIGATION,
                    iAstroCtaActionListener,
                    (context as AppCompatActivity).supportFragmentManager,
                    true
                )
            }
        } else {
            binding.astroProfileChip.visibility = View.GONE
        }
    }

    private fun onCardClicked(profileCardDataUIModel: ProfileCardData) {
        // Card taps are ignored until a callback is set; profileTypeConstants and eventJourney
        // must already have been set by setData.
        val callback = openProfilePage ?: return
        callback(profileCardDataUIModel.profile.id, profileTypeConstants, eventJourney)
    }

    private fun bindToggleFlags(profileCardDataUIModel: ProfileCardData) {
        // For logged-out data the call, WhatsApp and tip toggles are left as they were.
        if (!profileCardDataUIModel.isLogin) return
        profileCardDataUIModel.profile.relationshipActions.let { flags ->
            val enableCallAndWhatsApp = flags.canCommunicate
            val enableTip = flags.canChat
            binding.enableCallAndWhatsApp(enableCallAndWhatsApp)
            binding.enableTip(enableTip)
        }
    }

    private fun bindRelationshipStatus(
        profile: ProfileDto, isMemberPremium: Boolean
    ) {
        // A hidden profile takes priority: the hidden-profile overlay is shown and contactStatus
        // is not read.
        if (isInvitationSent(profile)) {
            showHiddenProfile(profile.basicInfo.displayName, profile.basicInfo.isMale)
        } else {
            val status = profile.relationshipActions.contactStatus.uppercase(Locale.ROOT)
            // Statuses not listed here, such as MEMBER_CONTACTED, add no overlay, and since
            // clearDeclinedLayers has already run the card shows none. The three accepted statuses
            // show a balloon, launched in the view scope, instead of an overlay.
            when (status) {
                "PROFILE_ACCEPTED", "MEMBER_ACCEPTED", "MEMBER_CONTACTED_TODAY" -> viewScope().launch { showPremiumBalloonFor(isMemberPremium) }
                "MEMBER_DECLINED" -> showDeclinedInvitation(profile.basicInfo.isMale)
                "PROFILE_DECLINED" -> showDeclinedByProfile(profile.basicInfo.isMale)
                "MEMBER_CANCELLED" -> showCancelledInvitation()
                "PROFILE_CANCELLED" -> showCancelledByProfile(profile.basicInfo.isMale)
                "MEMBER_BLOCKED" -> showReportedOrBlocked(profile.relationshipActions.isReported)
                "PROFILE_HIDDEN" -> showHiddenProfile(profile.basicInfo.displayName, profile.basicInfo.isMale)
            }
        }
    }

    /**
     * The flag passed in is the data's login flag; true shows premiumBalloon, false shows
     * freeBalloon.
     */
    private fun showPremiumBalloonFor(isMemberPremium: Boolean) {
        if (isMemberPremium) {
            premiumBalloon().show()
        } else {
            freeBalloon().show()
        }
    }

    /**
     * Sets how far the footer guideline sits from the card's end edge, in dp, from the login flag
     * and the upper-cased status. Worked case: a logged-in card with PROFILE_DECLINED falls to
     * else and gets 74, but bindRelationshipStatus then runs showDeclinedByProfile, which sets 28
     * and hides the CTA container, so 28 is what stays.
     */
    private fun bindCtaVisibility(ctaType: String, isMemberPremium: Boolean) {
        if (!isMemberPremium) {
            when (ctaType) {
                "PROFILE_DECLINED", "PROFILE_BLOCKED" -> {
                    // Posted, so hiding the CTA container runs after this bind returns and after
                    // work already queued on the main thread.
                    post { hideOverlayAfterCancel() }
                    setGuidelineLayoutParams(28)
                }
                "MEMBER_CONTACTED", "MEMBER_FILTERED_CONTACTED" -> {
                    setGuidelineLayoutParams(84)
                    // Also gives sendMsgLl an 18dp margin through ConstraintProperties; the
                    // logged-in branch does the same for these two statuses.
                    androidx.constraintlayout.widget.ConstraintProperties(binding.sendMsgLl).margin(4, dpToPx(18f))
                }
                else -> setGuidelineLayoutParams(84)
            }
        } else {
            when (ctaType) {
                "PROFILE_CONTACTED" -> setGuidelineLayoutParams(84)
                "MEMBER_CONTACTED", "MEMBER_FILTERED_CONTACTED" -> {
                    setGuidelineLayoutParams(80)
                    androidx.constraintlayout.widget.ConstraintProperties(binding.sendMsgLl).margin(4, dpToPx(18f))
                }
                "PROFILE_BLOCKED" -> {
                    post { hideOverlayAfterCancel() }
                    setGuidelineLayoutParams(28)
                }
                else -> setGuidelineLayoutParams(74)
            }
        }
    }

    /**
     * Any non-null hiddenReason counts, whatever its text.
     */
    private fun isInvitationSent(profile: ProfileDto): Boolean {
        return profile.otherInfo.hiddenReason != null
    }

    private fun showReportedOrBlocked(isReported: Boolean) {
        binding.declinedLayout.visibility = View.VISIBLE
        // Inflated with imaGate only for its layout parameters and not attached; Scene.enter then
        // empties declinedLayout and adds this view, so each call replaces the previous overlay
        // there.
        val maskedLayoutBinder =
            ProfileStatusLayoutBinding.inflate(
                LayoutInflater.from(context), binding.imaGate, false
            )
        maskedLayoutBinder.statusNameTxt.text =
            if (isReported) context.getString(R.string.you_reported_this_profile) else context.getString(R.string.you_blocked_this_profile)
        Scene(binding.declinedLayout, maskedLayoutBinder.root).enter()
        // Like the other profile-side statuses, hides the CTA container after this pass and moves
        // the guideline to 28dp.
        post { hideOverlayAfterCancel() }
        setGuidelineLayoutParams(28)
    }

    private fun hideOverlayAfterCancel() {
        binding.ctaContainer.visibility = View.GONE
    }

    private fun bindToggleOnlineAnimation(status: ChatStatus) {
        if (status == ChatStatus.Online) {
            if (anim == null) {
                anim = OnlineStatusAnimator.startHalo(binding.tvOnlinestatus, dpToPx(2f))
            }

            toggleOnlineAnimation(true)

        } else {
            // Any non-Online status shows the static dot, telling it whether the status is exactly
            // Offline; the halo animator is then cancelled, stripped of listeners and dropped, so
            // the next Online bind builds a new one.
            OnlineStatusAnimator.showDot(binding.tvOnlinestatus, status == ChatStatus.Offline, dpToPx(2f))
            toggleOnlineAnimation(false)
            anim?.removeAllUpdateListeners()
            anim?.cancel()
            anim = null
        }
    }

    private fun toggleOnlineAnimation(run: Boolean) {
        // Only acts on an existing animator; a null anim makes both branches no-ops.
        if (run) {
            anim?.start()
        } else {
            anim?.cancel()
        }
    }

    private fun bindRvGate(
        isRvGated: Boolean,
        profileId: String,
    ) {
        // Either builds the upgrade gate for this profile or empties and hides the layer, so a
        // reused card does not keep a previous profile's gate.
        if (isRvGated) {
            showRvGateLayer(profileId)
        } else {
            clearRvGateLayer()
        }
    }

    private fun showRvGateLayer(profileId: String) {
        // The layer is emptied first, so each gated bind inflates exactly one gate wired to the
        // current profile.
        clearRvGateLayer()
        if (binding.flRvGatedLayer.visibility != View.VISIBLE) {
            binding.flRvGatedLayer.visibility = View.VISIBLE
            // Inflated straight into the layer; the upgrade button captures profileId, so the
            // pitch opens for the profile of this bind.
            RvGateBinding.inflate(LayoutInflater.from(context), binding.flRvGatedLayer, true)
                .btnUpgrade.setOnClickListener { openRvPremiumPitch(profileId) }
        }
    }

    private fun openRvPremiumPitch(profileId: String) {
        // Needs eventJourney from setData for the referral model; the string argument is passed as
        // the pitch source.
        paymentsFlowLauncher.launchPremiumPitch(
            context,
            "app_rv_premiumpitch_list",
            PaymentUtils.getPaymentReferralModel(eventJourney.toReferralData()),
            profileId
        )
    }

    /**
     * Each masked bind replaces the blocked layer's content through Scene.enter. Tapping the
     * overlay reveals its swipeLayout, and the connect button sends ProfileEvent.Retry through
     * onConnectClicked.
     */
    private fun showBlockedLayout() {
        binding.blockedLayout.visibility = View.VISIBLE
        val maskedLayoutBinder =
            BlockedLayoutBinding.inflate(
                LayoutInflater.from(context), binding.blockedLayout, false
            )
        maskedLayoutBinder.root.setOnClickListener {
            maskedLayoutBinder.swipeLayout.visibility = View.VISIBLE
        }
        maskedLayoutBinder.connectBtn.setOnClickListener {
            onConnectClicked()
        }
        Scene(binding.blockedLayout, maskedLayoutBinder.root).enter()
    }

    private fun bindVerification(verification: Verification2, isRvGated: Boolean) {
        // Yellow icon when the shield is not green, green icon otherwise; visibility is set
        // separately by bindBlueTickBadge.
        if (!verification.isShieldGreen()) {
            binding.ivVerification.setImageResource(R.drawable.ic_profile_card_verify_yellow)
        } else {
            binding.ivVerification.setImageResource(R.drawable.ic_profile_card_verify_green)
        }
        bindBlueTickBadge(verification.hasVerifiedProofs(), isRvGated)
    }

    private fun bindBlueTickBadge(shouldShowBadge: Boolean, isRvGated: Boolean) {
        // The older verification icon is hidden when the card is gated, when the blue-tick variant
        // is active (its badge is bound through verification3), or when no proof is verified; it
        // shows only when all three are false.
        if (isRvGated || isBlueTickVariant() || !shouldShowBadge) {
            binding.ivVerification.visibility = View.GONE
        } else {
            binding.ivVerification.visibility = View.VISIBLE
        }
    }

    private fun bindPhotoRequestState(photoRequestViewState: PhotoVisibilityState?) {
        // A null state leaves the photo layer untouched; ShowPhotoState empties and hides it, and
        // each other listed state replaces its content with one overlay.
        if (photoRequestViewState != null) {
            when (photoRequestViewState) {
                PhotoVisibilityState.ShowPhotoState -> clearPhotoLayer()
                is PhotoVisibilityState.ShowPhotoComingSoonState -> showPhotoComingSoon(photoRequestViewState.isMale)
                is PhotoVisibilityState.ShowPhotoRequestSentState -> showPhotoRequestSent(photoRequestViewState.isMale)
                is PhotoVisibilityState.ShowPhotoRequestState -> showPhotoNotAdded(photoRequestViewState.isMale)
                is PhotoVisibilityState.ShowPhotoVisibleOnAcceptState -> showPhotoRequestReceived(photoRequestViewState.displayName, photoRequestViewState.isMale)
                is PhotoVisibilityState.ShowPhotoVisibleToPremiumState -> showVisibleToPremium(photoRequestViewState.displayName, photoRequestViewState.isMale, photoRequestViewState.data)
                else -> {}
            }
        }
    }

    private fun applyMaskedState(isMasked: Boolean) {
        // True puts the blocked overlay up; false empties and hides it, so a reused card does not
        // keep it.
        if (isMasked) {
            showBlockedLayout()
        } else {
            hideBlockedLayout()
        }
    }

    private fun setPhoto(photoDetails: PhotoDetails2) {
        // The gate icon flag is reset on every bind. The photo view is cleared when there is no
        // visible photo or its path is null or blank; otherwise it is left as is.
        binding.photoDetail = photoDetails
        with(binding) {
            photoGateIcon = false
        }
        if (photoDetails.findVisiblePhoto() != null) {
            if (photoDetails.findVisiblePhoto()?.imgPath().isNullOrBlank()) {
                clearProfilePhoto()
            }
        } else {
            clearProfilePhoto()
        }
    }

    // implementation for photo not added
    private fun showPhotoNotAdded(isMale: Boolean) {
        // Shows a gender placeholder with a request button that sends ProfileEvent.Loading when
        // tapped.
        binding.imaGate.visibility = View.VISIBLE
        val photoNotAddedBinder =
            PhotoNotAddedBinding.inflate(
                LayoutInflater.from(context), binding.imaGate, false
            )
        photoNotAddedBinder.addPhotoTxt.text = context.getString(R.string.photo_not_added)
        photoNotAddedBinder.photoRequestBtn.visibility = View.VISIBLE
        photoNotAddedBinder.genderIcon.setImageDrawable(if (isMale) ContextCompat.getDrawable(context, R.drawable.wrapped_ic_male_round_placeholder) else ContextCompat.getDrawable(context, R.drawable.wrapped_ic_female_round_placeholder))
        photoNotAddedBinder.photoRequestBtn.setOnClickListener { onAddPhotoClicked() }
        Scene(binding.imaGate, photoNotAddedBinder.root).enter()
    }

    private fun showPhotoComingSoon(isMale: Boolean) {
        // The photo drawable is removed before the coming-soon overlay, so no earlier image shows
        // under it; showPhotoRequestSent does the same with the sent-request text.
        binding.photoRl.setImageDrawable(null)
        binding.imaGate.visibility = View.VISIBLE
        val gatePhotoRequestBinder =
            PhotoComingSoonBinding.inflate(
                LayoutInflater.from(context), binding.imaGate, false
            )
        gatePhotoRequestBinder.isMale(isMale)
        gatePhotoRequestBinder.comingSoon(context.getString(R.string.photo_coming_soon))
        Scene(binding.imaGate, gatePhotoRequestBinder.root).enter()
    }

    private fun showPhotoRequestSent(isMale: Boolean) {
        binding.photoRl.setImageDrawable(null)
        binding.imaGate.visibility = View.VISIBLE
        val gatePhotoRequestBinder =
            PhotoComingSoonBinding.inflate(
                LayoutInflater.from(context), binding.imaGate, false
            )
        gatePhotoRequestBinder.isMale(isMale)
        gatePhotoRequestBinder.comingSoon(
            if (isMale) context.getString(R.string.you_sent_him_photo_request) else context.getString(R.string.you_sent_her_photo_request)
        )
        Scene(binding.imaGate, gatePhotoRequestBinder.root).enter()
    }

    private fun showPhotoRequestReceived(name: String, isMale: Boolean) {
        binding.imaGate.visibility = View.VISIBLE
        val requestReceivedBinder =
            PhotoRequestReceivedBinding.inflate(
                LayoutInflater.from(context), binding.imaGate, false
            )
        // The resource is picked by isMale, and the display name fills its format argument.
        requestReceivedBinder.notice(if (isMale) context.getString(R.string.you_sent_her_photo_request_his_v2, name) else context.getString(R.string.you_sent_her_photo_request_her_v2, name))
        Scene(binding.imaGate, requestReceivedBinder.root).enter()
    }

    private fun showVisibleToPremium(name: String, isMale: Boolean, data: Map<String, String>) {
        binding.imaGate.visibility = View.VISIBLE
        val visibleToPremiumBinder =
            VisibleToPremiumBinding.inflate(
                LayoutInflater.from(context), binding.imaGate, false
            )
        visibleToPremiumBinder.premiumWebView.text = if (isMale) context.getString(R.string.visible_to_premium_matches_his_v2, name) else context.getString(R.string.visible_to_premium_matches_her_v2, name)
        // The upgrade button sends ProfileEvent.Retry, the same action as the blocked overlay's
        // connect button.
        visibleToPremiumBinder.upgradeBtn.setOnClickListener { onVisibleToPremiumClicked() }
        Scene(binding.imaGate, visibleToPremiumBinder.root).enter()
    }

    private fun onVisibleToPremiumClicked() {
        viewModel.onAction(ProfileEvent.Retry)
    }

    private fun showBlueTickTooltip(proofs: List<String>) {

        // Each tooltip step is tracked under MatchesProfileCard with an event name and an empty
        // third value: the icon tap here, then the government-id tap or the get-blue-tick tap from
        // the balloon's two callbacks.
        blueTickVerificationFlowTracker.track(
            BlueTickEntryPoint.MatchesProfileCard,
            "blue_tick_icon_tapped", ""
        )
        val blueTickToolTip = BalloonUtils.getBlueTickVerifiedProfileBalloon(
            context,
            proofs,
            ::onGovtIdDisClaimerClicked,
            ::onGetBlueTickVerificationClicked
        )

        // Index 1 of the location array is the on-screen y. If the badge sits at or above the
        // app-bar height the balloon opens below the container, otherwise above; for example y =
        // 100 px with a 160 px app bar opens it below.
        val yCoordinate = BalloonUtils.getViewLocationCoordinates(binding.ivBlueTickVerification)[1]
        // Casting the context to Activity throws if the card is not hosted directly in an
        // activity.
        val activityContext = context as Activity
        if (yCoordinate <= BalloonUtils.getAppBarSizeAsPerDisplay(activityContext)) {
            blueTickToolTip.showAlignBottom(binding.verificationBadgeContainer)
        } else {
            blueTickToolTip.showAlignTop(binding.verificationBadgeContainer)
        }

    }

    private fun onGovtIdDisClaimerClicked() {
        blueTickVerificationFlowTracker.track(
            BlueTickEntryPoint.MatchesProfileCard,
            "tool_tip_gov_id_tapped", ""
        )
        val bottomSheet = BlueTickGovtIdDisclaimerBottomSheet()
        // The entry point travels in the sheet's arguments as a Serializable under entry_point,
        // the same key the intent below uses.
        bottomSheet.arguments = Bundle().apply {
            putSerializable("entry_point", BlueTickEntryPoint.MatchesProfileCard)
        }
        bottomSheet.show((context as AppCompatActivity).supportFragmentManager, "BlueTickGovtIdDisclaimerBottomSheet")
    }

    private fun onGetBlueTickVerificationClicked() {
        blueTickVerificationFlowTracker.track(
            BlueTickEntryPoint.MatchesProfileCard,
            "get_blue_tick_tapped", ""
        )
        val intent = Intent(context, BlueTickFlowActivity::class.java).apply {
            putExtra("entry_point", BlueTickEntryPoint.MatchesProfileCard)
        }
        context.startActivity(intent)
    }

    private fun showVerificationTooltipList(proofs: List<String>, profileId: String) {
        // Two balloons come from the same factory and are filled alike; only the one matching the
        // name line's position is shown. Both callbacks launch the nudge for
        // profile_verification_badge with this profile's id.
        val verificationAnchoredBalloon = BalloonUtils.getCustomListBalloonForVerificationTopWithAnchor(context) {
            launchNudgeOnBoarding("profile_verification_badge", profileId)
        }
        val verificationBottomBalloon = BalloonUtils.getCustomListBalloonForVerificationTopWithAnchor(context) {
            launchNudgeOnBoarding("profile_verification_badge", profileId)
        }
        // Fills one row per proof; only indexes 0 to 3 have rows, so a fifth proof onwards is not
        // shown, and an empty list leaves every row as laid out.
        for (index in 0 until proofs.size) {
            showVerificationTooltipFor(verificationAnchoredBalloon, index, proofs)
            showVerificationTooltipFor(verificationBottomBalloon, index, proofs)
        }
        val yCoordinate = BalloonUtils.getViewLocationCoordinates(binding.tvName)[1]
        val activityContext = context as Activity
        if (yCoordinate <= BalloonUtils.getAppBarSizeAsPerDisplay(activityContext)) {
            verificationBottomBalloon.showAlignBottom(binding.ivVerification)
            // handleToolTipDismiss gets the balloon that was actually shown.
            BalloonUtils.handleToolTipDismiss(context, verificationBottomBalloon)

        } else {
            verificationAnchoredBalloon.showAlignTop(binding.ivVerification)
            BalloonUtils.handleToolTipDismiss(context, verificationAnchoredBalloon)
        }
    }

    private fun showVerificationTooltipFor(verificationBalloon: Balloon, index: Int, proofs: List<String>) {
        val balloonView = verificationBalloon.getContentView()
        val verification1 = balloonView.findViewById<TextView>(R.id.tv_verification1)
        val verification2 = balloonView.findViewById<TextView>(R.id.tv_verification2)
        val verification3 = balloonView.findViewById<TextView>(R.id.tv_verification3)
        val verification4 = balloonView.findViewById<TextView>(R.id.tv_verification4)
        // Maps the index to one of four fixed TextViews, setting its text and making it visible;
        // any other index changes nothing.
        when (index) {
            0 -> {
                verification1.text = proofs[index]
                verification1.visibility = View.VISIBLE
            }
            1 -> {
                verification2.text = proofs[index]
                verification2.visibility = View.VISIBLE
            }
            2 -> {
                verification3.text = proofs[index]
                verification3.visibility = View.VISIBLE
            }
            3 -> {
                verification4.text = proofs[index]
                verification4.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Member-side outcomes (this, showCancelledInvitation and showIgnoredMember) only fill
     * maskedLayout, while the profile-side ones below also hide the CTA container and set the
     * guideline to 28dp.
     */
    private fun showDeclinedInvitation(isMale: Boolean) {
        with(binding) {
            maskedLayout.visibility = View.VISIBLE
            val declineLayoutBinder =
                ProfileStatusLayoutBinding.inflate(
                    LayoutInflater.from(context), binding.imaGate, false
                )
            declineLayoutBinder.statusNameTxt.text =
                if (isMale) context.getString(R.string.you_declined_his_invitation) else context.getString(
                    R.string.you_declined_her_invitation
                )
            // Scene.enter replaces whatever maskedLayout held, so when an ignored member is also
            // declined, the later showIgnoredMember call in bindProfileCardData wins.
            Scene(binding.maskedLayout, declineLayoutBinder.root).enter()
        }
    }

    private fun showCancelledInvitation() {
        with(binding) {
            maskedLayout.visibility = View.VISIBLE
            val declineLayoutBinder =
                ProfileStatusLayoutBinding.inflate(
                    LayoutInflater.from(context), binding.imaGate, false
                )
            declineLayoutBinder.statusNameTxt.text =
                context.getString(R.string.you_cancelled_your_invitation)
            Scene(binding.maskedLayout, declineLayoutBinder.root).enter()
        }
    }

    private fun showDeclinedByProfile(isMale: Boolean) {
        binding.maskedLayout.visibility = View.VISIBLE
        val declineLayoutBinder =
            ProfileStatusLayoutBinding.inflate(
                LayoutInflater.from(context), binding.imaGate, false
            )

        declineLayoutBinder.statusNameTxt.text =
            if (isMale) context.getString(R.string.he_declined_your_invitation_to_connect) else context.getString(
                R.string.she_declined_your_invitation_to_connect
            )
        Scene(binding.maskedLayout, declineLayoutBinder.root).enter()
        // Posted like the others, so the CTA container hides after this bind, while the guideline
        // change takes effect at once.
        post { hideOverlayAfterCancel() }
        setGuidelineLayoutParams(28)
    }

    private fun showCancelledByProfile(isMale: Boolean) {
        binding.maskedLayout.visibility = View.VISIBLE
        val declineLayoutBinder =
            ProfileStatusLayoutBinding.inflate(
                LayoutInflater.from(context), binding.imaGate, false
            )
        declineLayoutBinder.statusNameTxt.text =
            if (isMale) context.getString(R.string.he_cancelled_his_invitation) else context.getString(
                R.string.she_cancelled_her_invitation
            )
        Scene(binding.maskedLayout, declineLayoutBinder.root).enter()
        post { hideOverlayAfterCancel() }
        setGuidelineLayoutParams(28)
    }

    private fun showHiddenProfile(name: String, isMale: Boolean) {
        // Uses declinedLayout, the same container as the reported or blocked overlay, so the two
        // replace each other.
        binding.declinedLayout.visibility = View.VISIBLE
        val declineLayoutBinder =
            ProfileStatusLayoutBinding.inflate(
                LayoutInflater.from(context), binding.imaGate, false
            )
        declineLayoutBinder.statusNameTxt.text =
            if (isMale) context.getString(R.string.he_has_hidden_profile, name) else context.getString(
                R.string.she_has_hidden_profile, name
            )
        Scene(binding.declinedLayout, declineLayoutBinder.root).enter()
        post { hideOverlayAfterCancel() }
        setGuidelineLayoutParams(28)
    }

    private fun showIgnoredMember(ignored: Boolean, isMale: Boolean) {
        // Nothing happens when ignored is false; any earlier overlay was already removed by
        // clearDeclinedLayers.
        if (ignored) {
            binding.maskedLayout.visibility = View.VISIBLE
            val declineLayoutBinder =
                ProfileStatusLayoutBinding.inflate(
                    LayoutInflater.from(context), binding.imaGate, false
                )
            declineLayoutBinder.statusNameTxt.text =
                if (isMale) context.getString(R.string.member_ignored_him) else context.getString(
                    R.string.member_ignored_her
                )
            Scene(binding.maskedLayout, declineLayoutBinder.root).enter()
        }
    }

    private fun showOptionsSheet(options: List<MoreMatchesMenuItem>) {
        // Without a live activity no sheet opens. A new sheet is built per event and receives the
        // options and menuClickListener through showMenu, with the default empty tag.
        val activity = activityRef?.get() ?: return
        val profileOptionsBottomSheet = ProfileOptionsBottomSheet()
        profileOptionsBottomSheet.showMenu(
            list = options,
            manager = activity.supportFragmentManager,
            listener = menuClickListener
        )
    }

    private fun showPhotoAlbumPremiumisation(images: List<String>, name: String) {
        // onEvent passes the effect's gender as the name here.
        val activity = activityRef?.get() ?: return
        photoAlbumPremiumisationFragmentSelector.show(activity.supportFragmentManager, name, images)
    }

    private fun showAlbumGamification(name: String, images: List<String>) {
        val activity = activityRef?.get() ?: return
        albumGamificationFragmentSelector.show(activity.supportFragmentManager, name, images)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // One parent job holds two main-thread children, one feeding state to render and one
        // feeding effects to onEvent; cancelling job on detach stops both. The job runs in the
        // lifecycle owner's scope, so viewModel must be injected before the view is attached.
        job = requireLifecycleOwner().lifecycleScope.launch {
            launch(Dispatchers.Main) { viewModel.state.collect { render(it) } }
            launch(Dispatchers.Main) { viewModel.events.collect { onEvent(it) } }
        }
        // Resumes the halo if an Online bind created one before an earlier detach.
        anim?.start()
    }

    override fun onDetachedFromWindow() {
        // The current manager gets one last dispatchProfileEvent before it is dropped.
        listingManager?.dispatchProfileEvent()
        listingManager = null
        job?.cancel()
        job = null
        // Only cancelled, not cleared, so onAttachedToWindow can start the same animator again.
        anim?.cancel()
        super.onDetachedFromWindow()
    }

    private fun showOkDialog(title: String, msg: String) {
        // One-button dialog; OK only closes it.
        AlertDialog.Builder(context).setTitle(title)
            .setMessage(msg)
            .setNegativeButton("OK", null)
            .show()
    }

    private fun showOkCallbackDialog(title: String, msg: String, callback: () -> Unit) {
        // OK runs the callback; closing the dialog any other way skips it.
        AlertDialog.Builder(context).setTitle(title)
            .setMessage(msg)
            .setNegativeButton("OK") { _, _ ->
                callback.invoke()
            }
            .show()
    }

    /**
     * Expression body: bucket B gets the blue-tick balloon, any other bucket the proofs list
     * tooltip; profileId is used only by the list tooltip.
     */
    private fun showVerificationTooltipForAlias(
        proofs: List<String>,
        profileId: String
    ) = if (isBlueTickVariant()) {
        showBlueTickTooltip(proofs)
    } else {
        showVerificationTooltipList(
            proofs = proofs,
            profileId = profileId
        )
    }

    private fun setGuidelineLayoutParams(size: Int) {
        val params = binding.footerUpperGuideline.layoutParams as ConstraintLayout.LayoutParams
        // guideEnd is the distance from the parent's end edge; size is in dp and converted to
        // pixels here, so 28 stays 28 dp on any screen density.
        params.guideEnd = ZalvaraUtils.convertDip2Pixels(context, size)
        binding.footerUpperGuideline.setLayoutParams(params)
    }

    private fun openPrivateChat(
        data: Map<String, Any>
    ) {
        val intent = Intent(context, PrivateChatActivity::class.java)
        // The incoming map is copied, and these five keys overwrite any same-named entries before
        // everything becomes extras; the two sources are sent as enum ordinals, so as Int values.
        val map: MutableMap<String, Any?> = data.toMutableMap()
        map["parent_source"] = AppConstants.PANEL_ITEMS.CARD_VIEW.ordinal
        map["source"] = AppConstants.PARENT_SOURCE.PROFILE_DATA.ordinal
        map["evt_ref"] = eventJourney.eventReferrer
        map["evt_loc"] = eventJourney.eventLocation
        map["tab_name"] = ""
        intent.putExtras(map.toBundle())
        context.startActivity(intent)
    }

    private fun openAlbumActivity(images: List<String>, profileId: String, gender: String) {
        val intent = Intent(context, AlbumActivity::class.java)
        intent.putExtra("Image_array", images.toTypedArray())
        intent.putExtra("event_loc", "photo-profile")
        intent.putExtra("profileId", profileId)
        intent.putExtra("gender", gender)
        intent.putExtra("tabSelectedCount", 0)
        // Falls back to the type passed to setData when the journey carries none; it is sent as
        // its toString text.
        val profileType = eventJourney.profileType ?: profileTypeConstants
        intent.putExtra("profile_type", profileType.toString())
        intent.putExtra("evt_ref", eventJourney.eventReferrer)
        intent.putExtra("evt_loc", eventJourney.eventLocation)
        intent.putExtra("tab_name", "")
        // Started for a result with request code 2026, so the reply goes to the activity, not to
        // this view; with no live activity nothing starts.
        activityRef?.get()?.startActivityForResult(intent, 2026)
        activityRef?.get()?.overridePendingTransition(R.anim.animate_scale_in_fade_in, android.R.anim.fade_out)
    }

    private fun openMemberPhoto(bundle: Bundle) {
        // With no live activity the photo screen is not opened.
        activityRef?.get()?.let { activity ->
            val intent = Intent(activity, MemberPhotoActivity::class.java)
            intent.putExtras(bundle)
            activity.startActivity(intent)
        }
    }

    private fun dispatchMenuAction(optionMenuItems: MoreMatchesMenuItem) {
        // CancelRequest and DeclineRequest both send Cancel; else covers only item types this when
        // does not name.
        when (optionMenuItems) {
            is MoreMatchesMenuItem.Report -> viewModel.onAction(ProfileEvent.OpenReport)
            is MoreMatchesMenuItem.Block -> viewModel.onAction(ProfileEvent.BlockProfile)
            is MoreMatchesMenuItem.AddToShortlist -> viewModel.onAction(ProfileEvent.Shortlist)
            is MoreMatchesMenuItem.RemoveFromShortlist -> viewModel.onAction(ProfileEvent.UnShortlist)
            is MoreMatchesMenuItem.RemindRequest -> viewModel.onAction(ProfileEvent.Complete)
            is MoreMatchesMenuItem.CancelRequest -> viewModel.onAction(ProfileEvent.Cancel)
            is MoreMatchesMenuItem.DeclineRequest -> viewModel.onAction(ProfileEvent.Cancel)
            is MoreMatchesMenuItem.Share -> viewModel.onAction(ProfileEvent.Refresh)
            is MoreMatchesMenuItem.Unblock -> viewModel.onAction(ProfileEvent.Unblock)
            else -> {}
        }
    }

    private fun showAlertWithAddPhoto(title: String, msg: String, data: Map<String, Any>) {
        // The add-photo button turns the effect's map into a Bundle and opens the member photo
        // screen; cancel just closes.
        AlertDialog.Builder(context).setTitle(title).setMessage(msg)
            .setNegativeButton(context.getString(R.string.cta_event_cancel), null)
            .setPositiveButton(
                context.getString(R.string.cta_event_add_photo)
            ) { _, _ ->
                openMemberPhoto(data.toBundle())
            }
            .show()
    }

    override fun render(state: ProfileOptionData) {
        // Only Loaded states are bound. Binding runs on Main.immediate, so when render is called
        // on the main thread it binds at once rather than after a later dispatch; the coroutine
        // runs in the lifecycle owner's scope, not in job.
        if (state != ProfileOptionData.Initial && state is ProfileOptionData.Loaded) {
            requireLifecycleOwner().lifecycleScope.launch(Dispatchers.Main.immediate) {
                bindProfileCardData(state.profileCardData)
            }
        }
    }

    fun clearProfilePhoto() {
        // Glide.with throws for a destroyed activity context; any exception here is printed and
        // the call returns normally.
        try {
            with(binding.photoRl) {
                setImageDrawable(null)
                Glide.with(context).clear(this)
            }
        } catch (exc: Exception) {
            exc.printStackTrace()
        }
    }

    /**
     * Must run before setData and before the card is attached: it stores the activity and
     * callbacks later used by the listing manager and dialogs, and performs the injection that
     * every other part reads.
     */
    fun showPhotoAlbum(
        activity: AppCompatActivity,
        openProfilePage: (String, ProfileTypeConstants, EventJourney) -> Unit,
        parentActionListener: ActionStateListener<ActionState>,
        iAstroCtaActionListener: AstroCtaActionListener?,
    ) {
        this.activityRef = WeakReference(activity)
        this.openProfilePage = openProfilePage
        this.parentActionListener = parentActionListener
        this.iAstroCtaActionListener = iAstroCtaActionListener
        this.injectDependencies()
    }

    fun setData(
        data: ProfileId,
        profileTypeConstants: ProfileTypeConstants,
        isFromProfileDetails: Boolean,
        eventJourney: EventJourney,
        parentLifecycleScope: LifecycleCoroutineScope
    ) {
        // Order matters: the type and journey are stored before attachListingManager starts the
        // manager with this journey, and the manager exists before the Start event and before the
        // view model gets profileOptionTask.
        this.profileTypeConstants = profileTypeConstants
        this.eventJourney = eventJourney
        attachListingManager(data.id, eventJourney, parentLifecycleScope)
        viewModel.onAction(
            ProfileEvent.Start(
                profileId = data.id, profileTypeConstants = profileTypeConstants, isFromProfileDetails = isFromProfileDetails, eventJourney = eventJourney
            )
        )
        // The listener reads listingManager when each callback fires, so once the manager is
        // cleared on detach, the options' requests are dropped.
        viewModel.profileOptionTask = object : ProfileOptionTask {
            // The view model's start, complete and cancel map to dispatchProfileEvent, the Remind
            // action and the Cancel action on the current manager.
            override fun start() {
                listingManager?.dispatchProfileEvent()
            }

            override fun complete() {
                listingManager?.dispatchAction(Action.ResponseAction.Remind)
            }

            override fun cancel() {
                listingManager?.dispatchAction(Action.ResponseAction.Cancel)
            }
        }
    }

    fun setImageHeight(height: Int) {
        // Writes into the existing layout params; before the view has any, layoutParams is null
        // and this throws.
        layoutParams.height = height
    }

    override fun onEvent(event: ProfileEffect) {
        // Effects not listed are ignored. Several branches need eventJourney from setData or a
        // live activity, and those needing the activity do nothing without it.
        when (event) {
            is ProfileEffect.ShowMessage -> {
                // A null title becomes an empty one.
                showOkDialog(title = event.title.orEmpty(), msg = event.message)
            }
            is ProfileEffect.ProfileOptions -> {
                showOptionsSheet(event.options)
            }
            is ProfileEffect.ChatMeta -> {
                openPrivateChat(event.data)
            }
            is ProfileEffect.ProfileHighlights -> {
                // Highlights are joined into one toast, so [A, B] shows as A, B.
                ToastHelper.show(context, event.highlights.joinToString(", "))
            }
            is ProfileEffect.ShowCtaWithTracking -> {
                showAlertWithAddPhoto(event.title.orEmpty(), event.message, event.ctaKey)
            }
            is ProfileEffect.GamificationAlbum -> {
                showAlbumGamification(event.gender, event.photo)
            }
            is ProfileEffect.BlockConfirmation -> {
                showReportBlockDialog(event.title)
            }
            is ProfileEffect.AlbumPhotos -> {
                openAlbumActivity(
                    images = event.photos, profileId = event.profileId, gender = event.gender
                )
            }
            is ProfileEffect.PhotoRequestSent -> {
                showOkCallbackDialog(event.title, event.message) {
                    launchNudgeOnBoarding("photo_request", event.id)
                }
            }
            is ProfileEffect.Upgrade -> {
                paymentsFlowLauncher.launch(
                    context,
                    event.ctaKey["source"].orEmpty(),
                    PaymentUtils.getPaymentReferralModel(eventJourney.toReferralData()),
                    event.ctaKey["profile_id"]
                )
            }
            is ProfileEffect.OpenActionFlow -> {
                // The report flow is handed to the parent listener; with none set the effect is
                // dropped.
                parentActionListener?.onActionStateReceived(ReportMisuseActionState(event.profileId, event.meta))
            }
            is ProfileEffect.ProfileSections -> {
                // The member photo slot gets an empty string, and a null imageUrl becomes an empty
                // profile photo.
                showProfileMatchesDialog(event.gender.orEmpty(), event.sections, event.profiledID, "", event.imageUrl.orEmpty())
            }
            is ProfileEffect.ProfileActionMessage -> {
                showSnackBarMessage?.invoke(event.message)
            }
            is ProfileEffect.AlbumSelection -> {
                // The photo list and gender go to the premiumisation selector in images-then-name
                // order.
                showPhotoAlbumPremiumisation(event.photo, event.gender)
            }
            else -> {}
        }
    }

    private fun showReportBlockDialog(message: String) {
        // Confirming sends BlockProfileConfirmed with the dialog's report-misuse choice back to
        // the view model; without a live activity the dialog is not shown.
        val misuseCallback: ReportMisuseCallback = object : ReportMisuseCallback {
            override fun onConfirm(reportMisuse: Boolean) {
                viewModel.onAction(ProfileEvent.BlockProfileConfirmed(reportMisuse))
            }
        }
        activityRef?.get()?.let {
            ReportBlockDialog
                .create(it, null, misuseCallback, message)
                .show()
        }
    }

    private fun showProfileMatchesDialog(
        gender: String,
        matches: List<String>?,
        profileId: String,
        memberPhoto: String,
        profilePhoto: String,
    ) {
        // The dialog's callback launches the nudge for you_her_view with this profile's id.
        AstroMatchDialog(context, gender, matches, memberPhoto, profilePhoto) {
            launchNudgeOnBoarding("you_her_view", profileId)
        }
            .show()
    }

    private fun clearBlockedLayer() =
        with(binding) {
            blockedLayout.removeAllViews()
            blockedLayout.visibility = View.GONE
        }

    private fun hideBlockedLayout() = clearBlockedLayer()

    private fun bindBasicInfoAlias(profileCardDataUIModel: ProfileCardData) {
        // Brief info is bound with the profile type from setData, so that call must have run.
        bindBriefInfo(profileCardDataUIModel.profile.briefInfo, profileTypeConstants)
        bindBasicInfo(profileCardDataUIModel.profile.basicInfo)
    }

    private fun clearPhotoLayer() =
        with(binding) {
            imaGate.removeAllViews()
            imaGate.visibility = View.GONE
        }

    private fun clearRvGateLayer() =
        with(binding) {
            flRvGatedLayer.removeAllViews()
            flRvGatedLayer.visibility = View.GONE
        }

    private fun isBlueTickVariant(): Boolean {
        // Only bucket B counts as the blue-tick variant; every other bucket uses the older
        // verification icon and list tooltip.
        return blueTickExperiment == ExperimentBucket.B
    }

    private fun clearDeclinedLayers() =
        with(binding) {
            maskedLayout.removeAllViews()
            maskedLayout.visibility = View.GONE
            declinedLayout.visibility = View.GONE
        }

    //Attaches listing manager and starts obsering cta state
    private fun attachListingManager(
        profileId: String,
        eventJourney: EventJourney,
        parentLifecycleScope: LifecycleCoroutineScope
    ) {
        // Before replacement the previous manager gets dispatchProfileEvent. The new one is wired
        // into ctaContainer before it is stored, started and refreshed; a CONNECT tap is also
        // reported to the astro listener with this profile's id, and only successful action
        // results reach the view model, as CtaActionResponse, while failures are ignored.
        listingManager?.dispatchProfileEvent()
        // createListingManager casts activityRef?.get() to Context, so this throws when
        // showPhotoAlbum has not run or the activity is gone; building the manager also creates
        // animationChannel on first use.
        val manager = createListingManager(parentLifecycleScope)
        binding.ctaContainer.setupWithManager(manager)
        listingManager = manager
        manager?.apply {
            start(profileId, eventJourney)
            refresh()
            registerListener(object : CtaActionListener {
                override fun onCtaAction(action: CtaAction) {
                    if (action == CtaAction.CONNECT) iAstroCtaActionListener?.onCtaAction(ACTIONS.CONNECT, profileId)
                }
            })
            setActionResultListener(
                listener = object : ActionResultListener {
                    override fun onActionResult(result: ApiResult<ActionResult>) {
                        if (result is SuccessResult) {
                            // The response is forwarded from a coroutine in the view's scope, not
                            // directly inside the callback.
                            viewScope().launch {
                                viewModel.onAction(ProfileEvent.CtaActionResponse(result.data.action))
                            }
                        }
                    }
                }
            )
        }
    }

    // The passed scope is not used; the manager runs in the view's own lifecycle scope.
    private fun createListingManager(parentLifecycleScope: LifecycleCoroutineScope): CtaViewManager? = ProfileCardCtaViewManager(
        activityRef?.get() as Context,
        requireLifecycleOwner().lifecycleScope,
        animationChannel,
        parentActionListener
    )

    fun refreshListing() {
        // Pause goes to the view model before the manager gets its dispatchProfileEvent.
        viewModel.onAction(ProfileEvent.Pause)
        listingManager?.dispatchProfileEvent()
    }

    private fun launchNudgeOnBoarding(event: String, profileId: String) {
        // Without a live activity no nudge opens; the completion callback passed is empty.
        activityRef?.get()?.let { activity ->
            nudgeOnBoardingLauncher.launch(
                activity.supportFragmentManager,
                NudgeRequestData(
                    profileId,
                    event,
                    toAndroidProfileType(profileTypeConstants),
                    ScreenType.Listing,
                    eventJourney.toReferralData()
                ),
                activity,
                {}
            )
        }
    }

    /**
     * Suspends while the flow runs, rendering each state; it returns only when the flow ends or
     * throws when the caller's coroutine is cancelled.
     */
    private suspend fun collectStateFlow() {
       viewModel.state.collect { logicState ->
            render(logicState)
        }
    }

    /**
     * Null events are skipped rather than passed to onEvent.
     */
    private suspend fun collectEventFlow() {
       viewModel.events.collect { event ->
            if (event != null) {
                // The view model delivers each event once, so nothing is cleared after onEvent.
                onEvent(event)
            }
        }
    }

    private fun handleActionResult(result: ApiResult<ActionResult>) {
        // Assumes a success result: any other ApiResult makes the cast throw ClassCastException.
        viewModel.onAction(
            ProfileEvent.CtaActionResponse(
                (result as SuccessResult<ActionResult>).data.action
            )
        )
    }

    /**
     * Wraps a card so animateCtaChange can be invoked like a function with a state and a tag.
     */
    private class CtaViewChangeListener(private val view: ProfileCardView) {
        suspend operator fun invoke(ctaStateL: CtaViewState, tag: String) {
            view.animateCtaChange(ctaStateL, tag)
        }
    }

    /**
     * A shared callback that does nothing when invoked.
     */
    object NoOpCallback : () -> Unit {
        override fun invoke() = Unit
    }
}
