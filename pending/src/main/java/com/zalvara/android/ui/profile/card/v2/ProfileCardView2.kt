/*
 * Binds a profile to a card view and routes the card's user actions to dialogs, screens and the
 * view models. Construction inflates the layout and injects collaborators. The host then calls
 * bindCard for the activity, event journey and profile type, setProfile for data, and
 * startObservingViewModel and stopObservingViewModel around display. Profile states go to
 * setVariables on first load or to updateProfile on a change, while photo-request states and
 * one-shot card actions arrive through forever observers. Relationship CTA changes come through a
 * rendezvous channel drained on the main thread, and activity-bound flows use a weak reference
 * that may be empty.
 */
package com.zalvara.android.ui.profile.card.v2

import ak.ViewScope
import android.animation.ValueAnimator
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Observer
import androidx.transition.Scene
import ck.ImageWarningBinding
import ck.PhotoRequestSentBinding
import ck.PhotoStatusBinding
import ck.ProfileCardBinding
import ck.ProfileStatusBinding
import ck.RvGatedLayerBinding
import databinding.VisibleToPremiumBinding
import com.bumptech.glide.Priority
import com.shaaditech.helpers.arch.Status
import com.muslimshaadi.android.R
import com.zalvara.android.data.preference.AppPreferenceHelper
import com.zalvara.android.data.preference.isMemberPremium
import com.zalvara.android.data.retrofitwrapper.Resource
import com.zalvara.android.model.profile.menu.ProfileMenu
import com.zalvara.android.data.models.relationship.ActionResponse
import app.tracking.MetaKey
import com.zalvara.kmm.engagement.callToAction.domain.model.RelationshipStatus
import com.zalvara.android.ui.chat.member_chat.PrivateChatActivity
import com.zalvara.android.ui.inbox.expiring.ExpiringInterestCase
import com.zalvara.android.ui.inbox.expiring.cta.ExpiringProfileCard2ViewManager
import com.zalvara.android.ui.inbox.expiring.getExpiringDaysLeft
import com.zalvara.android.ui.inbox.expiring.getExpiringState
import com.zalvara.android.ui.inbox.expiring.setExpiringDataFixed
import com.zalvara.android.ui.inbox.expiring.util.getTooltipTextContent
import com.zalvara.android.ui.inbox.stack.custom.GlideApp
import com.zalvara.android.ui.matches.BaseFragment
import com.zalvara.android.ui.matches.revamp.onboarding.nudge.ScreenType
import com.zalvara.android.ui.profile.card.v2.tracking.ProfileCardPersonalityTagsTracking
import com.zalvara.kmm.engagement.profile.data.repository.network.model.ChatStatus
import com.zalvara.kmm.core.helpers.data.GenderEnum
import com.zalvara.android.feature.profile.detail.data.PhotoDetails
import com.zalvara.android.feature.profile.detail.data.PhotoStatus
import com.zalvara.android.feature.profile.detail.data.Profile
import com.zalvara.kmm.engagement.profile.data.repository.model.ProfileTypeConstants
import com.zalvara.android.feature.profile.detail.data.Verification
import com.zalvara.android.feature.profile.detail.data.isRvGated
import com.zalvara.android.ui.profile.photo_album.AlbumActivity
import com.zalvara.android.ui.relationship.views.RelationshipSceneFinders
import com.zalvara.android.ui.relationship.views.RelationshipViewManager
import com.zalvara.android.utils.PaymentUtils
import com.zalvara.android.utils.ZalvaraUtils
import com.zalvara.android.utils.extensions.dpToPx
import com.zalvara.android.utils.extensions.toBundle
import com.zalvara.android.utils.tool_tip.BalloonUtils
import com.skydoves.balloon.Balloon
import ct.MyPhotosIntentSelector
import dh0.RelationshipViewModel
import dh0.SceneKey
import dk.AppComponent
import gi0.OptionsDialog
import app.tracking.EventJourney
import java.lang.ref.WeakReference
import java.util.Locale
import javax.inject.Inject
import kb0.FocUseCase
import actionstate.ActionStateListener
import kg0.PhotoRequestViewState
import kg0.ProfileCardAction
import kg0.ProfileCardViewModel
import kg0.ProfileLoaded
import kg0.ProfileState
import kg0.ProfileUpdated
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch
import lf0.PaymentsFlowLauncher
import lg0.ObjectAnimatorUtil
import lg0.applyCtaViewChange
import lg0.freeMemberHighlight
import lg0.premiumMemberHighlight
import m60.ProfileRepository
import me0.ProfileClickListener
import mg0.BlockReportArgs
import mg0.DeclineBlockBottomSheet
import mg0.DialogDeclineReasonCallback
import nudge.NudgeOnBoardingLauncher
import ue0.NudgeParams
import wv.MalePaStatusUsecase
import xj.StatusCallback
import zv.AlbumGamificationFragmentSelector

class ProfileCardView2 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle), StatusCallback {

    @Inject lateinit var albumGamificationFragmentSelector: AlbumGamificationFragmentSelector
    @Inject lateinit var repo: ProfileRepository
    @Inject lateinit var focUsecase: FocUseCase
    @Inject lateinit var malePaStatusUsecase: MalePaStatusUsecase
    @Inject lateinit var myPhotosIntentSelector: MyPhotosIntentSelector
    @Inject lateinit var nudgeOnBoardingLauncher: NudgeOnBoardingLauncher
    @Inject lateinit var profileCardPersonalityTagsTracking: ProfileCardPersonalityTagsTracking

    lateinit var eventJourney: EventJourney

    /**
     * Derived on every read from the stored member info. Only a value equal to MALE, ignoring
     * case, gives MALE; any other string, including an empty one, gives FEMALE. The result is
     * handed to whichever relationship manager createRelationshipViewManager builds.
     */
    private val gender: GenderEnum
        get() {
            val gender: String = preferenceHelper.memberInfo.gender
            return if (gender.equals(GenderEnum.MALE.toString(), ignoreCase = true)) {
                GenderEnum.MALE
            } else {
                GenderEnum.FEMALE
            }
        }

    /**
     * Set only by setProfile. The album, nudge, block, report and premium pitch paths read it, so
     * they throw if they run before a profile has been set.
     */
    lateinit var currentProfile: Profile

    /**
     * Injected view model that owns profile, photo-request and card-action state. Its LiveData is
     * observed forever between startObservingViewModel and stopObservingViewModel.
     */
    @Inject
    lateinit var viewModel: ProfileCardViewModel
    /**
     * Inflated in init and attached to this FrameLayout, so it exists before any property declared
     * below the init block is initialized.
     */
    lateinit var binding: ProfileCardBinding
    /**
     * Blink animator for the online dot. It is built lazily on the first Online status and dropped
     * on any other status or on detach, so the next Online status builds a fresh one.
     */
    var anim: ValueAnimator? = null
    /**
     * Built by setupRelationshipViewManager only when a live activity is available. The start and
     * stop paths check for, or catch, the case where it was never initialized.
     */
    private lateinit var relationshipViewManager: RelationshipSceneFinders
    /**
     * Gates setOverlayVisible: the overlay shows only while this flag and the requested flag are
     * both true.
     */
    private var scenes: Boolean = true

    /* fields that give context to CardView*/

    var relationshipActionListener: ActionStateListener<Resource<ActionResponse>>? = null
    /**
     * Receives every card action first; returning true from onActionStateReceived consumes the
     * action and skips the local dispatch. It is also handed to the relationship manager at
     * creation, so set it before bindCard.
     */
    var profileCardActionListener: ActionStateListener<ProfileCardAction>? = null
    /**
     * Last photo-request state that was applied, used to skip redraws when the view model re-emits
     * an equal state.
     */
    var currentPhotoRequestViewState: PhotoRequestViewState? = null

    /**
     * Receives hobby-section taps together with this card's root, the profile id, the adapter
     * position and the profile type.
     */
    var profileClickListener: ProfileClickListener? = null
    var viewAdapterPosition: Int = 0

    @Inject
    lateinit var preferenceHelper: AppPreferenceHelper

    @Inject
    lateinit var paymentsFlowLauncher: PaymentsFlowLauncher

    /**
     * Weak, so the card does not keep its Activity reachable. bindCard replaces it only when given
     * a non-null activity, and every user of it returns quietly once the reference is cleared.
     */
    private var activityRef: WeakReference<Activity>? = null

    @Inject
    lateinit var relationshipViewModel: RelationshipViewModel

    @Inject
    lateinit var expiringInterestCase: ExpiringInterestCase

    /**
     * Set by bindCard and passed to the relationship manager. Nudges, hobby clicks and
     * action-response forwarding do nothing while it is null.
     */
    var profileTypeConstants: ProfileTypeConstants? = null

    /**
     * StatusCallback hooks: a notice shows the notice view, and both error and success hide it
     * again.
     */
    override fun showNotice() {
        showCardNotice()
    }

    override fun onError() {
        hideCardNotice()
    }

    override fun onSuccess() {
        hideCardNotice()
    }

    /**
     * Moves the guideline's end offset by contact status, using separate tables for premium and
     * free members. Premium: contacted or filtered-contacted gives 84 plus an 18 dp margin;
     * declined or blocked by the profile hides relationshipView and gives 28; anything else gives
     * 84. Free: profile-contacted gives 84; member-contacted gives 80 plus the margin; blocked
     * gives 28; anything else gives 74. For example, a free member with PROFILE_DECLINED gets 74
     * here, then setVariables calls showDeclinedByProfile, which moves the guideline to 28.
     */
    private fun applyContactStatusLayout(contactStatus: String) {
        if (preferenceHelper.isMemberPremium()) {
            when (contactStatus) {
                RelationshipStatus.MEMBER_CONTACTED.name,
                RelationshipStatus.MEMBER_FILTERED_CONTACTED.name -> {
                    setGuidelineLayoutParams(84)
                    // Sets an 18 dp margin, converted to pixels, on anchor side 4 of the content
                    // layout. Only the contacted branches do this; other statuses leave any margin
                    // already present.
                    androidx.constraintlayout.widget.ConstraintProperties(binding.contentLayout).margin(4, dpToPx(18f))
                }

                RelationshipStatus.PROFILE_DECLINED.name, RelationshipStatus.PROFILE_BLOCKED.name -> {
                    // No branch of this method makes the relationship view visible again.
                    binding.relationshipView.visibility = View.GONE
                    setGuidelineLayoutParams(28)
                }

                else -> {
                    setGuidelineLayoutParams(84)
                }
            }
        } else {
            when (contactStatus) {
                RelationshipStatus.PROFILE_CONTACTED.name -> {
                    setGuidelineLayoutParams(84)
                }

                RelationshipStatus.MEMBER_CONTACTED.name,
                RelationshipStatus.MEMBER_FILTERED_CONTACTED.name -> {
                    setGuidelineLayoutParams(80)
                    androidx.constraintlayout.widget.ConstraintProperties(binding.contentLayout).margin(4, dpToPx(18f))
                }

                RelationshipStatus.PROFILE_BLOCKED.name -> {
                    binding.relationshipView.visibility = View.GONE
                    setGuidelineLayoutParams(28)
                }

                else -> {
                    setGuidelineLayoutParams(74)
                }
            }
        }
    }

    /**
     * Handle premium pitch click for RV gated layer
     */
    private fun onPremiumPitchClicked() {
        // Launch payments flow with current profile and event journey
        paymentsFlowLauncher.launch(
            context,
            "app_rv_premiumpitch_list",
            PaymentUtils.getPaymentReferralModel(eventJourney),
            currentProfile.id,
        )
    }

    private fun bindHobbies(fullProfile: Profile) {
        // Shows the hobbies row only when the view model allows it for the current profile type,
        // then fills the row and wires taps to tracking and profile navigation. Returning early
        // leaves the previous section and badge untouched beneath the gone row.
        if (!viewModel.shouldShowHobbies(
                profileTypeConstants = profileTypeConstants
            )
        ) {
            binding.llHobbies.visibility = View.GONE
            return
        } else {
            binding.llHobbies.visibility = View.VISIBLE
        }
        // getHobbiesSection returns the section to render and a count, which is compared below
        // against how many items the section holds.
        val (section, extra) = viewModel.getHobbiesSection(fullProfile)

        binding.setHobbiesSection(section)

        // Replaces any listener from an earlier bind. A tap tracks and navigates only if
        // profileTypeConstants is non-null at the moment of the tap.
        binding.llHobbies.setOnClickListener {
            profileTypeConstants?.let { it1 ->
                profileCardPersonalityTagsTracking.track(
                    fullProfile.id,
                    ProfileCardPersonalityTagsTracking.ProfileCardPersonalityTagsEvent.CLICKED_PERSONALITY_TAG
                )
                profileClickListener?.onProfileClick(
                    binding.root,
                    fullProfile.id,
                    viewAdapterPosition,
                    it1
                )
            }
        }

        // Render "+X" badge when there are more hobbies than the rendered ones
        val rendered = section?.data?.size ?: 2
        // Worked example: extra 5 with a two-item section gives remaining 3 and "+3 others"; extra
        // 3 gives "+1 other"; extra 2 or less hides the badge. A null section counts as 2 rendered
        // items.
        if (extra > rendered) {
            val remaining = extra - rendered
            binding.tvHobbiesCount.text = "+${remaining} ${if (remaining == 1) "other" else "others"}"
            binding.tvHobbiesCount.visibility = View.VISIBLE
        } else {
            binding.tvHobbiesCount.visibility = View.GONE
        }
    }

    /**
     * Show verification info tooltip
     * */
    private fun showVerificationTooltip(verificationStages: List<String>) {
        // Builds two balloons, fills both with the same stage lines, and shows only one of them,
        // chosen by where the name sits on screen. Each balloon's callback opens the verification
        // badge nudge.
        val balloonDisplayBelow =
            BalloonUtils.getCustomListBalloonForVerificationTop(context) { showVerificationTopNudge() }

        val balloonDisplayAbove =
            BalloonUtils.getCustomListBalloonForVerificationBottom(context) { showVerificationBottomNudge() }

        for (i in verificationStages.indices) {
            fillVerificationTooltip(balloonDisplayBelow, i, verificationStages)
            fillVerificationTooltip(balloonDisplayAbove, i, verificationStages)
        }

        // Index 1 of the location array is the vertical position. If the name is at or above the
        // app-bar height, the balloon is shown below the badge; otherwise it is shown above it.
        // The cast requires this card's context to be an Activity.
        if (BalloonUtils.getViewLocationCoordinates(binding.tvName)[1] <= BalloonUtils.getAppBarSizeAsPerDisplay(context as Activity)
        ) {
            binding.ivVerification.let {
                balloonDisplayAbove.showAlignBottom(it)
                BalloonUtils.handleToolTipDismiss(context, balloonDisplayAbove)
            }
        } else {
            binding.ivVerification.let {
                balloonDisplayBelow.showAlignTop(it)
                BalloonUtils.handleToolTipDismiss(context, balloonDisplayBelow)
            }
        }
    }

    /**
     * The top and bottom balloon callbacks both open the same verification badge nudge key.
     */
    private fun showVerificationTopNudge() {
        showNudgeOnBoarding("profile_verification_badge")
    }

    private fun showVerificationBottomNudge() {
        showNudgeOnBoarding("profile_verification_badge")
    }

    /**
     * Load and add placeholder photo if photo is requested but not received yet
     */
    private fun loadPhotoRequestPlaceholder(profile: Profile) {
        // Identity comparison on the enum value. Only photo_request status loads the divider
        // colour into the photo view with immediate priority; any other status leaves the image as
        // it is.
        if (profile.photoDetails.photoStatus === PhotoStatus.photo_request) {
            GlideApp.with(binding.ivProfilePhoto.getContext()).load(R.color.ColorDivider)
                .priority(Priority.IMMEDIATE).into(binding.ivProfilePhoto)
        }
    }


    /**
     * Handle relationship action (decline, block, remind, cancel, report)
     */
    private fun handleRelationshipAction(action: String) {
        // Maps the string keys from the options sheet. decline, remind and cancel call the
        // relationship view model; block and report open their own flows; any other key goes to
        // viewModel.onMenuAction unchanged.
        when (action) {
            "decline" -> relationshipViewModel.decline()
            "block" -> {
                blockProfile()
            }

            "remind" -> relationshipViewModel.remind()
            "cancel" -> {
                relationshipViewModel.cancelInvitation()
            }

            "report" -> {
                // Report metadata here comes from buildReportMetaData with the display name,
                // whereas the report branch inside blockProfile uses buildMetaData.
                val metaDataMap =
                    DeclineBlockBottomSheet.buildReportMetaData(BlockReportArgs(currentProfile.basic.displayName))
                reportProfile(metaDataMap)
            }

            else -> {
                viewModel.onMenuAction(action)
            }
        }
    }

    /**
     * Show options dialog
     */
    private fun showOptionsDialog(title: String, options: List<String>) {
        // The callback ignores which option was picked and only opens the you_her_view nudge.
        val dialog = OptionsDialog(context, title, options, callback = {
            showNudgeOnBoarding("you_her_view")
        })
        dialog.show()
    }

    /**
     * Fill verification tooltip
     * */
    private fun fillVerificationTooltip(
        balloon: Balloon,
        index: Int,
        verificationStages: List<String>
    ) {
        // Looks up the four fixed slots on each call. Only indices 0 to 3 fill a slot, so with
        // five stages the fifth is dropped, and with two stages slots three and four keep their
        // layout visibility.
        val layout = balloon.getContentView()
        val tvMobileVerified: TextView = layout.findViewById(R.id.tv_verification1)
        val tvPhoneId: TextView = layout.findViewById(R.id.tv_verification2)
        val tvNormalId: TextView = layout.findViewById(R.id.tv_verification3)
        val tvVideoId: TextView = layout.findViewById(R.id.tv_verification4)
        when (index) {
            0 -> {
                tvMobileVerified.text = verificationStages[index]
                tvMobileVerified.visibility = View.VISIBLE
            }

            1 -> {
                tvPhoneId.text = verificationStages[index]
                tvPhoneId.visibility = View.VISIBLE
            }

            2 -> {
                tvNormalId.text = verificationStages[index]
                tvNormalId.visibility = View.VISIBLE
            }

            3 -> {
                tvVideoId.text = verificationStages[index]
                tvVideoId.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Runs a different highlight animator on this card for free members and for premium members.
     */
    private fun showPremiumHighlight() {
        if (!preferenceHelper.isMemberPremium()) {
            freeMemberHighlight(this).start()
        } else {
            premiumMemberHighlight(this).start()
        }
    }


    private fun setVerificationBadgeVisibility(isGreenVerificationBadge: Boolean, rvGated: Boolean) {
        // Visible only when the profile is not RV gated and the badge flag is true. For example, a
        // gated profile that has a badge stays hidden.
        if (rvGated || !isGreenVerificationBadge) {
            // Hide if RV gated or when the badge should not be shown
            binding.ivVerification.visibility = View.GONE
        } else {
            binding.ivVerification.visibility = View.VISIBLE
        }
    }

    // region ========== HELPERS ==========
    private fun showNudgeOnBoarding(nudge: String) {
        // Does nothing when the activity is gone, is not an AppCompatActivity, or
        // profileTypeConstants is null. Otherwise it reads currentProfile and eventJourney, so
        // setProfile and bindCard must have run.
        val activity = activityRef?.get() ?: return
        if (activity is AppCompatActivity) {
            profileTypeConstants?.let {
                nudgeOnBoardingLauncher
                    .show(
                        activity.supportFragmentManager,
                        NudgeParams(
                            currentProfile.id,
                            nudge,
                            it,
                            ScreenType.Listing,
                            eventJourney
                        ),
                        activity,
                        {}
                    )
            }

        }
    }

    private fun bindVerification(verification: Verification, rvGated: Boolean) {
        // A green shield gets the green drawable, any other the yellow one. Badge visibility
        // follows shouldShowBadge and the RV gated flag, not isGreen.
        if (!verification.isGreen) {
            binding.ivVerification.setImageResource(R.drawable.ic_profile_card_verify_yellow)
        } else {
            binding.ivVerification.setImageResource(R.drawable.ic_profile_card_verify_green)
        }
        setVerificationBadgeVisibility(verification.shouldShowBadge, rvGated)
    }

    private fun hideCardNotice() {
        binding.noticeView.setVisibility(View.GONE)
    }

    private fun showCardNotice() {
        binding.noticeView.setVisibility(View.VISIBLE)
    }

    // endregion

    // region ========== CARD ACTION DISPATCH =======

    private fun openMyPhotos(extras: Bundle) {
        // Extras from the caller are merged into the selector's intent. With no live activity,
        // nothing starts.
        val activity = activityRef?.get() ?: return
        val intent = myPhotosIntentSelector.getIntent(activity)
        intent.putExtras(extras)

        activity.startActivity(intent)
    }

    /**
     * Starts the chat from the view context rather than from the weak activity, with the metadata
     * map converted into intent extras.
     */
    private fun openPrivateChat(metaDataMap: Map<String, Any>) {
        val basicBundle = metaDataMap.toBundle()
        val chatIntent = Intent(context, PrivateChatActivity::class.java).apply {
            putExtras(basicBundle)
        }

        context.startActivity(chatIntent)
    }

    /**
     * Empties and hides the top container, which holds the photo upload prompt.
     */
    private fun clearTopContainer() {
        binding.topContainer.removeAllViews()
        binding.topContainer.setVisibility(View.GONE)
    }

    /**
     * Empties the status container but only hides the hidden-status container, leaving its views
     * in place; the next Scene.enter into that container replaces them.
     */
    private fun clearSecondaryContainers() {
        binding.statusContainer.removeAllViews()
        binding.statusContainer.setVisibility(View.GONE)
        binding.hiddenStatusContainer.setVisibility(View.GONE)

    }

    /**
     * Used by updateProfile. Empties and hides both status containers, then re-applies the
     * guideline for the new contact status before a banner is chosen.
     */
    private fun clearAndApplyContactStatus(contactStatus: String) {
        binding.statusContainer.removeAllViews()
        binding.hiddenStatusContainer.removeAllViews()
        binding.statusContainer.setVisibility(View.GONE)
        binding.hiddenStatusContainer.setVisibility(View.GONE)
        applyContactStatusLayout(contactStatus)
    }

    /**
     * Runs for the idle photo-request state so that no photo banner stays over the image.
     */
    private fun clearPhotoContainer() {
        binding.photoStatusContainer.removeAllViews()
        binding.photoStatusContainer.setVisibility(View.GONE)

    }

    /**
     * Removes the gated layer's views and hides it. Because showRvGatedLayer checks visibility,
     * the layer can be inflated again after this.
     */
    private fun clearRvGatedContainer() {
        binding.flRvGatedLayer.removeAllViews()
        binding.flRvGatedLayer.setVisibility(View.GONE)
    }

    /**
     * Both calls are null-safe, so toggling before the animator exists does nothing.
     */
    private fun toggleOnlineAnimation(toggle: Boolean) {
        if (toggle) {
            anim?.start()
        } else {
            anim?.cancel()
        }
    }

    private fun setupRelationshipViewManager() {
        // Needs a live activity. Without one, the manager is not built and either stays
        // uninitialized or keeps the one from an earlier bind.
        val activity = activityRef?.get() ?: return

        // Runs on every bindCard, so each bind builds a fresh manager, attaches it to the
        // relationship view and registers the response listener.
        relationshipViewManager = createRelationshipViewManager(activity, relationshipViewModel).also {
            binding.relationshipView.setupWithManager(it)
            // Every response, whatever its status, reaches relationshipActionListener first; only
            // SUCCESS is then forwarded to the card view model.
            it.setActionResponseListener { response: Resource<ActionResponse> ->
                relationshipActionListener?.onActionStateReceived(response)

                when (response.status) {
                    Status.SUCCESS -> {
                        // The view model call runs in a coroutine on the scope from
                        // ViewScope.scopeOf for this view. It is skipped when profileTypeConstants
                        // is null at that moment.
                        ViewScope.scopeOf(this).launch {
                            val constants = profileTypeConstants ?: return@launch
                            viewModel.onActionResponse(
                                response = response.data,
                                profileTypeConstants = constants
                            )
                        }
                    }

                    else -> {
                    }
                }

            }
        }

    }


    private fun injectDependencies() {
        AppComponent.get().inject(this)
    }

    /**
     * attachToParent is true, so the card layout is added as this FrameLayout's child.
     */
    private fun inflateBinding() {
        binding = ProfileCardBinding
            .inflate(LayoutInflater.from(context), this, true)
    }

    // endregion

    // region ========== CUSTOM PROFILE METHODS ==========

    private fun showAddPhotoDialog(
        title: String,
        message: String,
        metaDataMap: Map<String, Any>
    ) {
        // Cancel only dismisses; Add Photo opens the my-photos screen with the metadata map as
        // extras.
        AlertDialog.Builder(context)
            .setTitle(title)
            .setMessage(message)
            .setNegativeButton(context.getString(R.string.cta_event_cancel), null)
            .setPositiveButton(
                context.getString(R.string.cta_event_add_photo)
            ) { _, _ ->
                openMyPhotos(metaDataMap.toBundle())
            }.show()
    }

    private fun openAlbum(imageUrls: List<String>) {

        // Needs currentProfile and eventJourney to be set. The image URLs are sent as an array
        // extra, along with the mini card data and tab index 0.
        val cardMiniData = currentProfile.toMiniData()
        val intent = Intent(context, AlbumActivity::class.java).apply {
            putExtra("Image_array", imageUrls.toTypedArray())
            putExtra("event_loc", "photo-profile")
            putExtra("cardMiniData", cardMiniData)
            putExtra("tabSelectedCount", 0)
        }.also {
            BaseFragment.addEventJourney(it, eventJourney)
        }
        // Started from the activity with request code 2026, so the result returns to that
        // activity. With no live activity, neither the start nor the transition happens.
        activityRef?.get()?.startActivityForResult(
            intent,
            2026
        )
        activityRef?.get()?.overridePendingTransition(
            R.anim.animate_scale_in_fade_in,
            android.R.anim.fade_out
        )
    }

    private fun showAlbumGamification(imageUrls: List<String>) {
        val activity = activityRef?.get() ?: return

        // Non-AppCompat activities get nothing. The name shown is the first name, or the display
        // name when the first name is null.
        if (activity is AppCompatActivity) {
            albumGamificationFragmentSelector.show(
                activity.supportFragmentManager,
                currentProfile.basic.firstName
                    ?: currentProfile.basic.displayName,
                imageUrls
            )
        }
    }

    /**
     * A single OK button dismisses the dialog; no result is reported back.
     */
    private fun showSimpleDialog(title: String, message: String) {
        AlertDialog.Builder(context)
            .setTitle(title)
            .setMessage(message)
            .setNegativeButton("OK", null)
            .show()
    }

    /**
     * The callback runs only when OK is pressed, not when the dialog is cancelled another way, so
     * the photo_request nudge can be skipped.
     */
    private fun showDialogWithCallback(title: String, message: String, callback: () -> Unit) {
        AlertDialog.Builder(context)
            .setTitle(title)
            .setMessage(message)
            .setNegativeButton("OK") { _, _ ->
                callback()
            }
            .show()
    }

    /**
     * Opens the decline/block sheet and acts on the answer. Reporting routes through
     * reportProfile; otherwise the view model performs block with the built metadata, false and an
     * empty string.
     */
    private fun blockProfile() {
        val profile = currentProfile
        // The block branch uses the profile captured when the sheet opened, while the report
        // branch reads currentProfile when the user answers. The two differ if setProfile ran in
        // between.
        val callback = object : DialogDeclineReasonCallback {
            override fun onResult(shouldReport: Boolean) {
                if (shouldReport) {
                    reportProfile(
                        DeclineBlockBottomSheet.buildMetaData(
                            BlockReportArgs(currentProfile.basic.displayName)
                        )
                    )
                } else {
                    viewModel.performRelationshipAction(
                        "block",
                        DeclineBlockBottomSheet.buildMetaData(BlockReportArgs(profile.basic.displayName)),
                        false,
                        ""
                    )
                }
            }
        }
        // Without a live activity, the sheet is never shown and the callback never fires.
        val activity = this@ProfileCardView2.activityRef?.get() ?: return
        val dialog = DeclineBlockBottomSheet
            .create(
                activity,
                null,
                callback
            )
        dialog.show()
    }

    private fun showReportedOrBlockedState(isReported: Boolean) {
        // Shows the blocked or reported banner in the hidden-status container, then hides the
        // relationship view and moves the guideline to 28.
        binding.hiddenStatusContainer.setVisibility(View.VISIBLE)

        // Inflated without attaching. Scene.enter below clears the target container and adds this
        // root, so each banner replaces whatever the container held.
        val primaryStatusBinding = ProfileStatusBinding
            .inflate(
                LayoutInflater.from(context),
                binding.photoStatusContainer, false
            )

        primaryStatusBinding
            .btnStatus.setText(
                if (isReported) {
                    context.getString(R.string.you_reported_this_profile)
                } else {
                    context.getString(R.string.you_blocked_this_profile)
                }
            )
        Scene(
            binding.hiddenStatusContainer,
            primaryStatusBinding.root
        ).enter()

        binding.relationshipView.setVisibility(View.GONE)
        setGuidelineLayoutParams(28)
    }

    /**
     * Banner for an invitation the member cancelled. Unlike the cancellation by the profile, it
     * keeps the relationship view and the guideline.
     */
    private fun showCancelledInvitation() {
        binding.statusContainer.setVisibility(View.VISIBLE)

        val primaryStatusBinding = ProfileStatusBinding
            .inflate(
                LayoutInflater.from(context),
                binding.photoStatusContainer, false
            )

        primaryStatusBinding
            .btnStatus.setText(R.string.you_cancelled_your_invitation)
        Scene(
            binding.statusContainer,
            primaryStatusBinding.root
        ).enter()
    }

    /**
     * Picks the his or her wording from the profile's isMale flag, not from the member's own
     * gender.
     */
    private fun showDeclinedInvitation(isMale: Boolean) {
        binding.statusContainer.setVisibility(View.VISIBLE)

        val primaryStatusBinding = ProfileStatusBinding
            .inflate(
                LayoutInflater.from(context),
                binding.photoStatusContainer, false
            )

        primaryStatusBinding
            .btnStatus.setText(
                if (isMale) {
                    context.getString(R.string.you_declined_his_invitation)
                } else {
                    context.getString(R.string.you_declined_her_invitation)
                }
            )
        Scene(
            binding.statusContainer,
            primaryStatusBinding.root
        ).enter()
    }

    /**
     * Reached only when focUsecase is disabled; the display name fills the string's placeholder.
     */
    private fun showFilteredOut(displayName: String) {
        binding.statusContainer.setVisibility(View.VISIBLE)

        val primaryStatusBinding = ProfileStatusBinding
            .inflate(
                LayoutInflater.from(context),
                binding.photoStatusContainer, false
            )

        primaryStatusBinding
            .btnStatus.setText(
                context.getString(R.string.has_filtered_you_out, displayName)
            )

        Scene(
            binding.statusContainer,
            primaryStatusBinding.root
        ).enter()
    }

    /**
     * Sets the expiry tooltip text based on profile expiring state using the helper function
     */
    private fun setExpiryTooltipText(context: Context, balloon: Balloon, profile: Profile) {
        // Expects the balloon content to hold a TextView with id tooltip_txt; the text comes from
        // getTooltipTextContent for this profile.
        val layout: View = balloon.getContentView().findViewById(R.id.tooltip_txt)
        (layout as TextView).text = getTooltipTextContent(context, profile)
    }

    /**
     * Used both for accounts marked hidden and for PROFILE_HIDDEN status. Like the blocked banner,
     * it goes into the hidden-status container and hides the CTA.
     */
    private fun showHiddenProfile(displayName: String, isMale: Boolean) {
        binding.hiddenStatusContainer.setVisibility(View.VISIBLE)

        val primaryStatusBinding = ProfileStatusBinding
            .inflate(
                LayoutInflater.from(context),
                binding.photoStatusContainer, false
            )

        primaryStatusBinding
            .btnStatus
            .text = if (isMale) {
            context.getString(R.string.he_has_hidden_profile, displayName)
        } else {
            context.getString(R.string.she_has_hidden_profile, displayName)
        }



        Scene(
            binding.hiddenStatusContainer,
            primaryStatusBinding.root
        ).enter()

        binding.relationshipView.setVisibility(View.GONE)
        setGuidelineLayoutParams(28)
    }

    /**
     * Show photo upload prompt (Best Match card)
     */
    private fun showPhotoUploadPrompt(metaDataMap: Map<String, String>) {
        // Shows the upload prompt in the top container, where it stays until a ClearContainers
        // action calls clearTopContainer.
        binding.topContainer.setVisibility(View.VISIBLE)

        ImageWarningBinding.
        inflate(
                LayoutInflater.from(context),
                binding.topContainer, false
            ).apply {
                setViewModel(this@ProfileCardView2.viewModel)
                setMetaDataMap(metaDataMap)

                // A tap on the prompt reveals the warning details; nothing in this class hides
                // them again.
                root.setOnClickListener {
                    warningDetails.setVisibility(View.VISIBLE)
                }

                Scene(
                    binding.topContainer,
                    root
                ).enter()
            }
    }

    /**
     * Clears the profile photo before showing the banner. showPhotoRequestSent does the same; the
     * other photo states keep the image.
     */
    private fun showPhotoComingSoon(isMale: Boolean) {
        binding.ivProfilePhoto.setImageDrawable(null)
        binding.photoStatusContainer.setVisibility(View.VISIBLE)

        PhotoStatusBinding
            .inflate(
                LayoutInflater.from(context),
                binding.photoStatusContainer, false
            ).apply {
                setMessage(context.getString(R.string.photo_coming_soon))
                setGender(isMale)
                Scene(
                    binding.photoStatusContainer,
                    root
                ).enter()
            }
    }

    private fun showPhotoNotAdded(isMale: Boolean) {
        binding.photoStatusContainer.setVisibility(View.VISIBLE)

        PhotoStatusBinding
            .inflate(
                LayoutInflater.from(context),
                binding.photoStatusContainer, false
            ).apply {
                setMessage(context.getString(R.string.photo_not_added))
                setGender(isMale)
                // Only this photo state shows the add-photo button, and it also gets the view
                // model bound into its layout.
                btnAddPhoto.setVisibility(View.VISIBLE)
                setViewModel(this@ProfileCardView2.viewModel)
                Scene(
                    binding.photoStatusContainer,
                    root
                ).enter()
            }
    }

    /**
     * Sets the message only; unlike the other photo states, no gender is bound to this layout.
     */
    private fun showPhotoRequestForHim(firstName: String, isMale: Boolean) {
        binding.photoStatusContainer.setVisibility(View.VISIBLE)

        PhotoRequestSentBinding
            .inflate(
                LayoutInflater.from(context),
                binding.photoStatusContainer, false
            ).apply {
                setMessage(
                    if (isMale) {
                        context.getString(R.string.you_sent_her_photo_request_his, firstName)
                    } else {
                        context.getString(R.string.you_sent_her_photo_request_her, firstName)
                    }
                )

                Scene(
                    binding.photoStatusContainer,
                    root
                ).enter()
            }
    }

    private fun showPhotoRequestSent(isMale: Boolean) {
        binding.ivProfilePhoto.setImageDrawable(null)
        binding.photoStatusContainer.setVisibility(View.VISIBLE)

        PhotoStatusBinding
            .inflate(
                LayoutInflater.from(context),
                binding.photoStatusContainer, false
            ).apply {
                setMessage(
                    if (isMale) {
                        context.getString(R.string.you_sent_him_photo_request)
                    } else {
                        context.getString(R.string.you_sent_her_photo_request)
                    }
                )
                setGender(isMale)
                Scene(
                    binding.photoStatusContainer,
                    root
                ).enter()
            }
    }

    private fun updateOnlineStatus(chatStatus: ChatStatus) {
        // Online starts a blink animation that is built once and reused while it exists. Any other
        // status draws a static indicator, marked offline when the second argument is true, and
        // discards the animator.
        when (chatStatus) {
            ChatStatus.Online -> {
                if (anim == null) {
                    anim = ObjectAnimatorUtil.createBlinkAnimator(binding.tvOnlinestatus, dpToPx(2f))
                }
                toggleOnlineAnimation(true)
            }

            else -> {
                ObjectAnimatorUtil.showStatusIndicator(
                    binding.tvOnlinestatus,
                    chatStatus == ChatStatus.Offline,
                    dpToPx(2f)
                )
                toggleOnlineAnimation(false)
                // Listeners are removed and the reference dropped, so the next Online status
                // builds a new animator.
                anim?.removeAllUpdateListeners()
                anim?.cancel()
                anim = null
            }
        }
    }

    /**
     * Runs in declaration order with the property initializers. Fields above already hold their
     * defaults, and the channel and observers declared below are created after inflation and
     * injection.
     */
    init {
        inflateBinding()
        injectDependencies()
    }

    fun setInitialized(initialized: Boolean) {}

    /**
     * Binds the his or her message, the view model and the metadata map into the
     * premium-visibility banner.
     */
    private fun showVisibleToPremium(firstName: String, isMale: Boolean, metaDataMap: Map<String, String>) {
        binding.photoStatusContainer.setVisibility(View.VISIBLE)

        VisibleToPremiumBinding
            .inflate(
                LayoutInflater.from(context),
                binding.photoStatusContainer, false
            ).apply {
                setMessage(
                    if (isMale) {
                        context.getString(R.string.visible_to_premium_matches_his, firstName)
                    } else {
                        context.getString(R.string.visible_to_premium_matches_her, firstName)
                    }
                )
                setViewModel(this@ProfileCardView2.viewModel)
                setMetaDataMap(metaDataMap)
                Scene(
                    binding.photoStatusContainer,
                    root
                ).enter()
            }
    }

    /**
     * Handle card action from CTA events
     */
    private fun handleCardAction(action: ProfileCardAction) {
        val listener = profileCardActionListener
        // Gives the listener first refusal: a true return consumes the action, while false or no
        // listener lets the card handle it.
        if (listener?.onActionStateReceived(action) == true) return
        // Action types not listed, such as the Report sent by reportProfile, fall to the empty
        // else branch and reach only the listener.
        when (action) {
            // Options and photo actions
            is ProfileCardAction.OptionsDialog -> {
                showOptionsDialog(action.title, action.options)
            }

            is ProfileCardAction.PhotoUploadPrompt -> showPhotoUploadPrompt(action.metaDataMap)
            is ProfileCardAction.OpenAlbum -> openAlbum(action.imageUrls)
            is ProfileCardAction.AlbumGamification -> showAlbumGamification(action.imageArray)

            is ProfileCardAction.AddPhotoDialog -> {
                showAddPhotoDialog(action.dialogTitle, action.dialogMessage, action.metaDataMap)
            }

            is ProfileCardAction.Dialog -> showSimpleDialog(action.title, action.description)
            is ProfileCardAction.PhotoRequestDialog -> {
                showDialogWithCallback(action.title, action.description) {
                    showNudgeOnBoarding("photo_request")
                }
            }

            // Container management
            is ProfileCardAction.ClearContainers -> {
                // ClearContainers clears only the top container; the status, photo and gated
                // containers are left alone.
                clearTopContainer()
            }

            is ProfileCardAction.OpenPrivateChat -> {
                openPrivateChat(action.navArgs)
            }

            // RV Gated Layer actions
            is ProfileCardAction.RvGatedLayer -> {
                showRvGatedLayer(action.metaDataMap)
            }

            is ProfileCardAction.RvGatedNudge -> {
                // A gated nudge action removes the gated layer instead of showing anything.
                clearRvGatedContainer()
            }

            is ProfileCardAction.ShowOverlay -> {
                setOverlayVisible(action.isVisible)
            }

            is ProfileCardAction.ShowTopNudge -> showVerificationTooltip(action.verificationStages)

            is ProfileCardAction.OptionsSheet -> {
                showOptionsSheet(action.options)
            }

            else -> {
            }
        }
    }

    /**
     * Routes through handleCardAction so the listener sees a Report for the current profile id;
     * locally nothing further happens.
     */
    private fun reportProfile(metaDataMap: Map<String, String>) {
        handleCardAction(ProfileCardAction.Report(currentProfile.id, metaDataMap))
    }

    /**
     * Shows the options bottom sheet only on an AppCompatActivity; the chosen entries come back
     * through menuListener.
     */
    private fun showOptionsSheet(options: List<ProfileMenu>) {
        val activity = activityRef?.get() ?: return
        if (activity is AppCompatActivity) {
            ProfileOptionBottomSheet().showOptions(
                options = options,
                fragmentManager = activity.supportFragmentManager,
                menuListener = menuListener
            )
        }
    }

    /**
     * Public so it can be handed on; every chosen menu key goes to handleRelationshipAction.
     */
    val menuListener: (String) -> Unit = { action ->
        handleRelationshipAction(action)
    }

    /**
     * Channel of CTA view changes, applied one by one on the main thread
     */
    private val ctaViewChangeChannel: Channel<SceneKey> = Channel<SceneKey>(0).also { channel ->
        ViewScope.scopeOf(this).launch(Dispatchers.Main.immediate) {
            // Capacity 0 makes this a rendezvous channel. A manager sending a change suspends
            // until this loop takes it, and changes are applied one at a time, in send order, on
            // Main.immediate.
            for (change in channel) {
                applyCtaViewChange(this@ProfileCardView2, change)
            }
        }
    }

    /**
     * Show RV gated layer (hide profile content, show premium pitch)
     */
    private fun showRvGatedLayer(state: Map<String, String>) {

        // Inflates the gated layer only when it is not already visible, so repeated actions do not
        // add another copy; clearRvGatedContainer resets this.
        if (binding.flRvGatedLayer.visibility != View.VISIBLE) {
            binding.flRvGatedLayer.visibility = View.VISIBLE

            // Set up click handler for premium pitch CTA
            RvGatedLayerBinding.inflate(
                LayoutInflater.from(context),
                binding.flRvGatedLayer,
                true
            ).apply {
                // The premium pitch opens payments with the list referral key, the event journey's
                // referral model and the current profile id.
                btnPremiumPitch.setOnClickListener {
                    onPremiumPitchClicked()
                }
            }
        }
    }

    /**
     * Uses GONE rather than INVISIBLE, so the hidden overlay takes no layout space.
     */
    fun setOverlayVisible(show: Boolean) {
        binding.overlayView.setVisibility(if (scenes && show) View.VISIBLE else View.GONE)
    }

    // endregion

    // region ========== LIFECYCLE ==========
    fun startObservingViewModel() {
        // observeForever is not tied to a lifecycle, so each start must be paired with
        // stopObservingViewModel, or the observers outlive the card's use.
        viewModel.getProfileState().observeForever(eventObserver)
        viewModel.getPhotoRequestState().observeForever(photoRequestObserver)
        viewModel.getCardAction().observeForever(cardActionObserver)

        // Starts the relationship manager only if a bind with a live activity has built it.
        startRelationshipViewManager()
    }

    fun stopObservingViewModel() {
        viewModel.getProfileState().removeObserver(eventObserver)
        viewModel.getPhotoRequestState().removeObserver(photoRequestObserver)
        viewModel.getCardAction().removeObserver(cardActionObserver)

        // Calling stop on an uninitialized lateinit manager throws; the catch lets stop be called
        // before any bind.
        try {
            relationshipViewManager.stop()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun startRelationshipViewManager() {
        if (::relationshipViewManager.isInitialized) {
            relationshipViewManager.start()
        }
    }

    /**
     * Makes the view model available to the layout's bindings, then builds the relationship
     * manager. bindCard calls this after storing the activity and profile type because the manager
     * is created with them.
     */
    private fun bindViewModelAndRelationship() {
        // Bind view model to binding for access
        binding.setViewModel(viewModel)

        setupRelationshipViewManager()
    }

    // Create observers at class level to avoid recreation
    private val eventObserver = Observer<ProfileState?> { state ->
        state?.let {
            // ProfileLoaded binds everything through setVariables; ProfileUpdated diffs through
            // updateProfile. The casts expect these states to carry this Profile type.
            when (it) {
                is ProfileLoaded -> {
                    setVariables(it.loadedProfile as Profile)
                }

                is ProfileUpdated -> {
                    updateProfile(it.currentProfile as Profile, it.updatedProfile as Profile)
                }

                else -> {
                }
            }
        }
        // Cleared after every delivery, including null ones, so each profile state is treated as a
        // one-shot event.
        viewModel.clearProfileState()
    }

    /**
     * Equal states are skipped. Each shown state replaces the photo container's content through
     * Scene.enter; idle clears it; states not listed are recorded without changing the view.
     */
    private val photoRequestObserver = Observer<PhotoRequestViewState?> { state ->
        state?.let { newState ->
            if (newState != currentPhotoRequestViewState) {
                when (newState) {
                    is PhotoRequestViewState.PhotoNotAdded -> {
                        showPhotoNotAdded(newState.isMale)
                    }

                    is PhotoRequestViewState.PhotoRequestForHim -> {
                        showPhotoRequestForHim(newState.firstName, newState.isMale)
                    }

                    is PhotoRequestViewState.VisibleToPremium -> {
                        showVisibleToPremium(newState.firstName, newState.isMale, newState.metaDataMap)
                    }

                    is PhotoRequestViewState.PhotoComingSoon -> {
                        showPhotoComingSoon(newState.isMale)
                    }

                    is PhotoRequestViewState.PhotoRequestSent -> {
                        showPhotoRequestSent(newState.isMale)
                    }

                    PhotoRequestViewState.PhotoRequestIdle -> {
                        clearPhotoContainer()
                    }

                    else -> {
                    }
                }
                // Records the new state even when no branch drew anything, so a repeat of it is
                // skipped later.
                currentPhotoRequestViewState = state
            }
        }
    }


    /**
     * Each action is handled and then cleared in the view model, which makes card actions one-shot
     * for this observer.
     */
    private val cardActionObserver = Observer<ProfileCardAction?> { action ->
        action?.let {
            handleCardAction(it)
            viewModel.clearCardAction()
        }
    }


    /**
     * The expiring-interest flag picks either the expiring-text manager or the plain one; both get
     * the same arguments. The listener and profile type are passed as they stand at this moment,
     * so later reassignment of those fields does not reach an existing manager.
     */
    private fun createRelationshipViewManager(
        activity: Activity,
        relationshipViewModel: RelationshipViewModel
    ): RelationshipSceneFinders =
        if (expiringInterestCase.showExpiringTextInCTAForMatchesCards()) {
            ExpiringProfileCard2ViewManager(
                activity,
                relationshipViewModel,
                gender,
                ctaViewChangeChannel,
                ViewScope.scopeOf(this),
                focUsecase,
                malePaStatusUsecase,
                profileCardActionListener,
                profileTypeConstants
            )
        } else {
            RelationshipViewManager(
                activity,
                relationshipViewModel,
                gender,
                ctaViewChangeChannel,
                ViewScope.scopeOf(this),
                focUsecase,
                malePaStatusUsecase,
                profileCardActionListener,
                profileTypeConstants
            )
        }

    // endregion

    fun bindCard(
        activity: Activity?,
        eventJourney: EventJourney,
        profileTypeConstants: ProfileTypeConstants
    ) {
        // Binds this view into the layout, then stores the profile type and activity before
        // bindViewModelAndRelationship, which builds the relationship manager from them.
        binding.setCardView(this)

        this.profileTypeConstants = profileTypeConstants

        // A null activity keeps any earlier weak reference rather than clearing it.
        if (activity != null) {
            activityRef = WeakReference<Activity>(activity)
        }
        bindViewModelAndRelationship()

        viewModel.setEventJourney(eventJourney)
        this.eventJourney = eventJourney

        // The manager is built before eventJourney is stored, so the journey is handed to it here;
        // this is skipped when no manager exists.
        if (::relationshipViewManager.isInitialized) {
            relationshipViewManager.initEventJourney(eventJourney)
        }
    }

    /**
     * Sets the height on this card's existing layout params, so the card must already have layout
     * params.
     */
    fun setImageHeight(height: Int) {
        this.layoutParams.height = height
    }

    fun setProfile(profile: Profile) {
        currentProfile = profile
        viewModel.setProfile(profile)
        // Stores the profile, hands it to the card view model, and asks the relationship view
        // model to load this profile's relationship with the event journey as its meta key, so
        // bindCard must have run first.
        relationshipViewModel.loadRelationship(
            profileId = profile.id,
            metaKey = MetaKey(eventJourney = eventJourney)
        )
    }


    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Stops the blink on detach; a later Online status creates a new animator.
        anim?.cancel()
        anim = null
    }
    // endregion

    // region ========== BIND VIEW DATA ==========
    private fun setVariables(profile: Profile) {
        // Display config and the RV gated flag are bound before the photo. A gated profile stops
        // right after the photo, so no verification, status banner, hobbies or expiring tag is
        // bound for it.
        binding.setDisplayConfig(viewModel.getDisplayConfig())
        binding.setIsRvGated(profile.profileFlags.isRvGated())
        setPhoto(profile.photoDetails)
        if (profile.profileFlags.isRvGated()) {
            return
        }
        binding.setVerification(profile.verification)
        binding.setBasic(profile.basic)
        binding.setChatDetails(profile.chatDetails)
        binding.setBriefInfo(profile.briefInfo)

        // Status strings are upper-cased with the default locale before matching enum names. For
        // example, member_declined becomes MEMBER_DECLINED and shows the declined-invitation
        // banner.
        val currentContactStatus = profile.contactStatus.uppercase(Locale.getDefault())
        applyContactStatusLayout(currentContactStatus)
        // Clearing after applying the layout removes old status views but keeps the guideline just
        // set; the banners below may move it again.
        clearSecondaryContainers()
        // when (true) works as an if-else chain: a hidden account shows the hidden banner and
        // skips every contact-status banner.
        when (true) {
            (isHiddenProfile(profile)) -> {
                showHiddenProfile(profile.basic.displayName, profile.basic.isMale)
            }

            else -> {
                when {
                    currentContactStatus == RelationshipStatus.MEMBER_CANCELLED.name -> showCancelledInvitation()
                    currentContactStatus == RelationshipStatus.MEMBER_DECLINED.name -> showDeclinedInvitation(
                        profile.basic.isMale
                    )

                    currentContactStatus == RelationshipStatus.MEMBER_BLOCKED.name -> showReportedOrBlockedState(
                        profile.relationshipActions.is_reported
                    )

                    // Blocked-by-profile and declined-by-profile both show the declined banner and
                    // collapse the CTA.
                    currentContactStatus == RelationshipStatus.PROFILE_BLOCKED.name || currentContactStatus == RelationshipStatus.PROFILE_DECLINED.name -> {
                        showDeclinedByProfile(profile.basic.isMale)
                    }

                    currentContactStatus == RelationshipStatus.PROFILE_CANCELLED.name -> showCancelledByProfile(
                        profile.basic.isMale
                    )

                    currentContactStatus == RelationshipStatus.PROFILE_HIDDEN.name -> showHiddenProfile(
                        profile.basic.displayName,
                        profile.basic.isMale
                    )

                    // Filtered-contacted shows a banner only when focUsecase is disabled;
                    // otherwise the card shows no status banner for it.
                    currentContactStatus == RelationshipStatus.MEMBER_FILTERED_CONTACTED.name -> {
                        if (!focUsecase.isEnabled()) showFilteredOut(profile.basic.displayName)
                    }

                    // Highlight the card for contacted-today and accepted statuses
                    currentContactStatus == RelationshipStatus.MEMBER_CONTACTED_TODAY.name ||
                            currentContactStatus == RelationshipStatus.MEMBER_ACCEPTED.name ||
                            currentContactStatus == RelationshipStatus.PROFILE_ACCEPTED.name -> showPremiumHighlight()
                }
            }
        }

        // Runs after the status banner and targets the same status container, so an ignored
        // profile's banner replaces, for example, a declined-invitation banner. When the profile
        // is not ignored, nothing changes.
        showIgnoredState(profile.relationshipActions.ignored, profile.basic.isMale)
        // Online state, verification, placeholder, expiring tag and hobbies are refreshed on every
        // full bind, whatever the contact status.
        updateOnlineStatus(profile.chatDetails.iconStatus())
        bindVerification(profile.verification, profile.profileFlags.isRvGated())
        loadPhotoRequestPlaceholder(profile) // Load placeholder if photo is requested but not received

        bindExpiringTag(profile, viewModel.isExpiringEnabled())
        bindHobbies(profile)
    }

    /**
     * Checks only the account's hidden flag; PROFILE_HIDDEN status is matched separately in the
     * status branches.
     */
    private fun isHiddenProfile(profile: Profile): Boolean =
        profile.account.hidden

    /**
     * Binds the photo details and clears the image when there is no usable display picture
     * */
    private fun setPhoto(photoDetails: PhotoDetails) {
        binding.setPhotoDetails(photoDetails)
        // The placeholder is turned off before the picture is checked. A picture whose semi-large
        // URL is null or blank, or no picture object at all, clears both the view and Glide's
        // request; a usable URL leaves the current image in place.
        binding.setShowPlaceholder(false)
        if (photoDetails.displayPicture != null) {
            // If photo object exists but has no image URL, clear the display picture
            if (photoDetails.displayPicture?.semiLargeImage.isNullOrBlank()) {
                clearDisplayPicture()
            }
        } else {
            // No photo object at all - clear existing content
            clearDisplayPicture()
        }
    }

    /**
     * Clear any existing display picture to prevent old photos from showing
     */
    fun clearDisplayPicture() {
        // Glide.with throws for a destroyed activity context; the catch keeps a rebind from
        // crashing in that case.
        try {
            // First clear the image view
            binding.ivProfilePhoto.setImageDrawable(null)

            // Then clear Glide's request
            GlideApp.with(binding.ivProfilePhoto.getContext()).clear(binding.ivProfilePhoto)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun updateProfile(currentProfile: Profile, toUpdateProfile: Profile) {
        binding.setDisplayConfig(viewModel.getDisplayConfig())
        setPhoto(toUpdateProfile.photoDetails)
        // Partial rebind for a ProfileUpdated state. If the RV gated flag flipped, only the flag
        // is rebound and the method returns, skipping the verification badge, placeholder,
        // expiring tag and hobbies below.
        when (true) {
            (currentProfile.profileFlags.isRvGated() != toUpdateProfile.profileFlags.isRvGated()) -> {
                binding.setIsRvGated(toUpdateProfile.profileFlags.isRvGated())
                return
            }

            else -> {
                // Sections are rebound only when they differ by equals, so unchanged sections keep
                // their current views.
                if (currentProfile.verification != toUpdateProfile.verification) {
                    binding.setVerification(toUpdateProfile.verification)
                }
                if (currentProfile.basic != toUpdateProfile.basic) {
                    binding.setBasic(toUpdateProfile.basic)
                }

                if (currentProfile.chatDetails != toUpdateProfile.chatDetails) {
                    binding.setChatDetails(toUpdateProfile.chatDetails)
                }

                if (currentProfile.briefInfo != toUpdateProfile.briefInfo) {
                    binding.setBriefInfo(toUpdateProfile.briefInfo)
                }

                val currentContactStatus = toUpdateProfile.contactStatus.uppercase(Locale.getDefault())
                // Unlike setVariables, both status containers are emptied here before the banner
                // is chosen, and no premium highlight or online status update follows.
                clearAndApplyContactStatus(currentContactStatus)

                when (true) {
                    (isHiddenProfile(toUpdateProfile)) -> {
                        showHiddenProfile(
                            toUpdateProfile.basic.displayName,
                            toUpdateProfile.basic.isMale
                        )
                    }

                    else -> {
                        when {
                            currentContactStatus == RelationshipStatus.MEMBER_CANCELLED.name -> showCancelledInvitation()
                            currentContactStatus == RelationshipStatus.MEMBER_DECLINED.name -> showDeclinedInvitation(
                                toUpdateProfile.basic.isMale
                            )

                            currentContactStatus == RelationshipStatus.MEMBER_BLOCKED.name -> showReportedOrBlockedState(
                                toUpdateProfile.relationshipActions.is_reported
                            )

                            currentContactStatus == RelationshipStatus.PROFILE_BLOCKED.name || currentContactStatus == RelationshipStatus.PROFILE_DECLINED.name -> {
                                showDeclinedByProfile(toUpdateProfile.basic.isMale)
                            }

                            currentContactStatus == RelationshipStatus.PROFILE_CANCELLED.name -> showCancelledByProfile(
                                toUpdateProfile.basic.isMale
                            )

                            currentContactStatus == RelationshipStatus.PROFILE_HIDDEN.name -> showHiddenProfile(
                                toUpdateProfile.basic.displayName,
                                toUpdateProfile.basic.isMale
                            )

                            // Same rule as the full bind, written as one condition:
                            // filtered-contacted with focUsecase disabled shows the filtered-out
                            // banner.
                            currentContactStatus == RelationshipStatus.MEMBER_FILTERED_CONTACTED.name && !focUsecase.isEnabled() -> showFilteredOut(
                                toUpdateProfile.basic.displayName
                            )
                        }
                    }
                }
                showIgnoredState(
                    toUpdateProfile.relationshipActions.ignored,
                    toUpdateProfile.basic.isMale
                )
            }
        }

        // Reached only from the non-gated branch, because a gated flip returns early.
        bindVerification(toUpdateProfile.verification, toUpdateProfile.profileFlags.isRvGated())
        loadPhotoRequestPlaceholder(toUpdateProfile) // Load placeholder if photo is requested but not received

        // The expiring tag is rebound only when relationshipActions.contactStatus changed, while
        // the banners above follow the top-level contactStatus.
        if (currentProfile.relationshipActions.contactStatus != toUpdateProfile.relationshipActions.contactStatus) {

            bindExpiringTag(toUpdateProfile, viewModel.isExpiringEnabled())
        }
        bindHobbies(toUpdateProfile)
    }

    // endregion

    // region ========== HELPER METHODS ==========

    private fun setGuidelineLayoutParams(percentage: Int) {
        // The argument goes through ZalvaraUtils.convertDip2Pixels with this view's context before
        // it is stored. Callers pass sizes such as 28 or 84.
        val layoutParams: ConstraintLayout.LayoutParams =
            binding.guideline.layoutParams as ConstraintLayout.LayoutParams
        // guideEnd is the guideline's distance from the parent's end edge; the params object is
        // written back so the view picks up the change.
        layoutParams.guideEnd = ZalvaraUtils.convertDip2Pixels(
            context,
            percentage
        )
        binding.guideline.layoutParams = layoutParams
    }

    /**
     * Cancellation by the profile: shows a banner in the status container, hides the CTA and sets
     * the guideline to 28.
     */
    private fun showCancelledByProfile(isMale: Boolean) {
        binding.statusContainer.setVisibility(View.VISIBLE)

        val primaryStatusBinding = ProfileStatusBinding
            .inflate(
                LayoutInflater.from(context),
                binding.photoStatusContainer, false
            )

        primaryStatusBinding
            .btnStatus.setText(
                if (isMale) {
                    context.getString(R.string.he_cancelled_his_invitation)
                } else {
                    context.getString(R.string.she_cancelled_her_invitation)
                }
            )
        Scene(
            binding.statusContainer,
            primaryStatusBinding.root
        ).enter()

        binding.relationshipView.setVisibility(View.GONE)
        setGuidelineLayoutParams(28)
    }

    private fun showIgnoredState(isIgnored: Boolean, isMale: Boolean) {
        // Adds a banner only when the profile is ignored; a false flag leaves whatever banner the
        // status logic produced.
        if (isIgnored) {
            binding.statusContainer.setVisibility(View.VISIBLE)

            val primaryStatusBinding = ProfileStatusBinding
                .inflate(
                    LayoutInflater.from(context),
                    binding.photoStatusContainer, false
                )

            primaryStatusBinding
                .btnStatus.setText(
                    if (isMale) {
                        context.getString(R.string.member_ignored_him)
                    } else {
                        context.getString(R.string.member_ignored_her)
                    }
                )
            Scene(
                binding.statusContainer,
                primaryStatusBinding.root
            ).enter()
        }
    }

    /**
     * Shared by the blocked-by-profile and declined-by-profile statuses, which both show the
     * declined wording.
     */
    private fun showDeclinedByProfile(isMale: Boolean) {
        binding.statusContainer.setVisibility(View.VISIBLE)

        val primaryStatusBinding = ProfileStatusBinding
            .inflate(
                LayoutInflater.from(context),
                binding.photoStatusContainer, false
            )

        primaryStatusBinding
            .btnStatus.setText(
                if (isMale) {
                    context.getString(R.string.he_declined_your_invitation_to_connect)
                } else {
                    context.getString(R.string.she_declined_your_invitation_to_connect)
                }
            )
        Scene(
            binding.statusContainer,
            primaryStatusBinding.root
        ).enter()

        binding.relationshipView.setVisibility(View.GONE)
        setGuidelineLayoutParams(28)
    }


    // endregion
    private fun bindExpiringTag(profile: Profile, isExpiringEnabled: Boolean) {
        // With the feature off, the tag is hidden and its data left untouched.
        if (isExpiringEnabled) {
            binding.expiringTagView.setTagVisibility(View.VISIBLE)
            // The trailing lambda, whenever setExpiringDataFixed invokes it, posts the tooltip 10
            // ms later on this view.
            binding.expiringTagView.setExpiringDataFixed(
                profile.getExpiringState(),
                profile.getExpiringDaysLeft()
            ) {
                postDelayed({
                    BalloonUtils.getCustomBalloonForExpiringProfileCardV2(context).apply {
                        // The balloon is shown under the tag first and its text is filled
                        // afterwards; the got-it button dismisses it.
                        showAlignBottom(this@ProfileCardView2.binding.expiringTagView)
                        setExpiryTooltipText(this@ProfileCardView2.context, this, profile)
                        getContentView().findViewById<Button>(R.id.textView_got_it).setOnClickListener {
                            dismiss()
                        }
                    }
                }, 10)
            }
        } else {
            binding.expiringTagView.setTagVisibility(View.GONE)
        }
    }


}
