/*
 * Renders one profile as a ConstraintLayout card and reacts to three LiveData streams of a
 * ProfileViewModel: profile events bind the data sections, card states swap the photo-request
 * area, and one-shot card actions open dialogs, menus, overlays or activities. A host assigns
 * viewModel and eventJourney, then calls setProfile, which stores currentProfile, hands it to the
 * view model and asks the injected RelationshipViewModel to load the relationship. Observers are
 * added on attach and removed on detach, so viewModel must be set before the view is attached.
 * setViewModelForRelationship builds a scene manager that sends SceneKeys through ctaChannel, and
 * a coroutine started in init applies them. Work that needs an Activity goes through a weak
 * reference found by walking the context chain.
 */
package com.zalvara.android.ui.profile.card

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.os.Bundle
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.PopupMenu
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.transition.Scene
import com.muslimshaadi.android.R
import com.zalvara.android.data.network.models.MiniProfileData
import com.zalvara.android.data.preference.AppPreferenceHelper
import com.zalvara.android.data.retrofitwrapper.Resource
import com.zalvara.android.model.profile.menu.ProfileMenu
import com.zalvara.android.model.profile.menu.ProfileOptionsUseCase
import com.zalvara.android.data.models.relationship.ActionResponse
import app.tracking.MetaKey
import com.zalvara.kmm.engagement.callToAction.domain.model.RelationshipStatus
import com.zalvara.android.ui.chat.member_chat.PrivateChatActivity
import com.zalvara.android.ui.inbox.expiring.ExpiringInterestProfileDetailUseCase
import com.zalvara.android.ui.inbox.expiring.getExpiringDaysLeft
import com.zalvara.android.ui.inbox.expiring.getExpiringState
import com.zalvara.android.ui.inbox.expiring.setExpiringDataFixed
import com.zalvara.android.ui.inbox.expiring.util.getTooltipTextContent
import com.zalvara.android.ui.matches.BaseFragment
import com.zalvara.android.ui.matches.revamp.onboarding.nudge.ScreenType
import com.zalvara.kmm.core.helpers.data.GenderEnum
import com.zalvara.android.feature.profile.detail.data.Profile
import com.zalvara.kmm.engagement.profile.data.repository.model.ProfileTypeConstants
import com.zalvara.android.ui.profile.photo_album.AlbumActivity
import com.zalvara.android.ui.relationship.views.RelationshipSceneFinders
import com.zalvara.android.ui.relationship.views.RelationshipSceneManager
import com.zalvara.android.utils.PaymentUtils
import com.zalvara.android.utils.extensions.dpToPx
import com.zalvara.android.utils.extensions.toBundle
import com.zalvara.android.utils.tool_tip.BalloonUtils
import com.skydoves.balloon.Balloon
import ctachange.handleCtaChange
import databinding.MiniProfileRequestMaskBinding
import ck.PhotoRequestBinding
import bindings.PhotoRequestReceivedBinding
import databinding.ProfileCardBinding
import databinding.VisibleToPremiumBinding
import foc.FocUseCase
import gamification.AlbumGamificationFragmentSelector
import injection.AppComponent
import java.lang.ref.WeakReference
import java.util.Locale
import javax.inject.Inject
import app.tracking.EventJourney
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch
import myphotos.MyPhotosIntentSelector
import nudge.NudgeOnBoardingLauncher
import nudge.NudgeRequest
import profilecard.ActionListener
import profilecard.CardAction
import profilecard.CardState
import profilecard.HideMask
import profilecard.HidePhotoRequest
import profilecard.OpenAlbum
import profilecard.OpenChat
import profilecard.PhotoComingSoon
import profilecard.PhotoNotAdded
import profilecard.PhotoRequestReceived
import profilecard.PhotoRequestSent
import profilecard.ProfileEvent
import profilecard.ProfileLoaded
import profilecard.ProfileUpdated
import profilecard.ProfileViewModel
import profilecard.ReportProfile
import profilecard.SetOptionsIcon
import profilecard.ShowAlbumGamification
import profilecard.ShowInfo
import profilecard.ShowMask
import profilecard.ShowOptionsMenu
import profilecard.ShowPhotoAdd
import profilecard.ShowPhotoDialog
import profilecard.ShowVerification
import profilecard.ShowViewedBy
import profilecard.VisibleToPremium
import relationship.RelationshipViewModel
import relationship.SceneKey
import reporting.BlockDialogCallback
import reporting.ReportMapHelper
import reporting.ReportModel
import repository.RepoType
import tooltip.VerificationTooltip
import viewedby.ViewedByDialog
import viewscope.viewScope

class ProfileCardView(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    /**
     * Host-level switch read by setOptionsIconVisible; while false, the options icon stays
     * invisible whatever a SetOptionsIcon action asks.
     */
    var optionsIconAvailable: Boolean = true
    /**
     * Read by the observers and by setProfile, setProfileType and setOptionMenuMode; reading it
     * before assignment throws, so it must be set before attach.
     */
    lateinit var viewModel: ProfileViewModel
    /**
     * Assigned only by setProfile and read by the album, menu, report, nudge and photo-request
     * paths, which throw if setProfile has not run.
     */
    lateinit var currentProfile: Profile
    /**
     * Needed by setProfile, openAlbum, launchNudgeOnboarding and openPrivateChat; only
     * setViewModelForRelationship checks whether it has been set.
     */
    lateinit var eventJourney: EventJourney

    /**
     * A weak reference keeps the card from holding the activity alive; it is null when the context
     * chain has no Activity, and every path that uses it then does nothing.
     */
    private var activityRef: WeakReference<Activity>? = findActivity(context)?.let { WeakReference(it) }

    /**
     * Unwraps ContextWrapper layers through baseContext until an Activity appears; a theme wrapper
     * around an activity resolves after one step, while an application context ends the loop and
     * yields null.
     */
    private fun findActivity(start: Context): Activity? {
        var c: Context? = start
        while (c is ContextWrapper) {
            if (c is Activity) return c
            c = c.baseContext
        }
        return null
    }

    /**
     * Needs layoutParams to exist already, as they do once the view has a parent or was given
     * params; the new height takes effect on the next layout pass.
     */
    fun setImageHeight(height: Int) {
        this.layoutParams.height = height
    }

    lateinit var binding: ProfileCardBinding
    /**
     * Last card state rendered; stateObserver skips a state equal to it, so a repeated emission
     * does not inflate the photo-request area again.
     */
    private var lastState: CardState? = null
    /**
     * Created with no capacity argument, so it is a rendezvous channel: the manager's send
     * suspends until the loop in init takes the key.
     */
    private val ctaChannel = Channel<SceneKey>()
    /**
     * Gets first refusal on every CardAction in handleAction; it is also passed by value into the
     * scene manager, so assigning it after setViewModelForRelationship does not reach that
     * manager.
     */
    var profileCardActionListener: ActionListener<CardAction>? = null
    /**
     * Read inside the manager callback each time a response arrives, so a later assignment is
     * still seen.
     */
    var relationshipActionListener: ActionListener<Resource<ActionResponse>>? = null

    init {
        inflateBinding()
        injectDependencies()
        // Scene changes sent by the relationship manager are applied on the main thread
        viewScope().launch(Dispatchers.Main.immediate) {
            // The loop suspends on each receive and ends only when the channel closes or viewScope
            // is cancelled; each key goes to handleCtaChange together with this view.
            for (key in ctaChannel) onViewCollected(key)
        }
    }

    /**
     * ProfileLoaded rebinds every section plus the expiring tag, while ProfileUpdated rebinds only
     * what changed; both cast the payload to Profile, which throws if another type arrives.
     */
    private val ctaObserver = Observer<ProfileEvent> { event ->
        if (event == null) return@Observer
        when (event) {
            is ProfileLoaded -> setVariables(event.data as Profile)
            is ProfileUpdated -> updateChangedSections(event.old as Profile, event.new as Profile)
            else -> {}
        }
    }

    /**
     * Each photo-related state inflates a fresh layout into flPhotoRequest; HidePhotoRequest
     * clears it.
     */
    private val stateObserver = Observer<CardState?> {
        if (it == null || it == lastState) return@Observer
        when (it) {
            is PhotoNotAdded -> showPhotoNotAdded(it.isMale)
            is PhotoRequestReceived -> showPhotoRequestReceived(it.isMale)
            is VisibleToPremium -> showVisibleToPremium(it.isMale, it.payload)
            is PhotoComingSoon -> showPhotoComingSoon(it.isMale)
            is PhotoRequestSent -> showPhotoRequestSent(it.isMale)
            // A bare value in a when branch is compared with equals, not checked by type.
            HidePhotoRequest -> hidePhotoRequest()
            else -> {}
        }
        // Recorded even for states without a branch, so those also suppress an identical repeat.
        lastState = it
    }

    /**
     * The action is handled first and the view model told afterwards, so a listener sees the
     * action before onActionHandled runs.
     */
    private val actionObserver = Observer<CardAction?> {
        if (it == null) return@Observer
        handleAction(it)
        viewModel.onActionHandled()
    }

    @Inject
    lateinit var relationshipViewModel: RelationshipViewModel

    @Inject
    lateinit var preferenceHelper: AppPreferenceHelper

    @Inject
    lateinit var relationshipViewManager: RelationshipSceneFinders

    @Inject
    lateinit var nudgeOnBoardingLauncher: NudgeOnBoardingLauncher

    @Inject
    lateinit var myPhotosIntentSelector: MyPhotosIntentSelector

    @Inject
    lateinit var albumGamificationFragmentSelector: AlbumGamificationFragmentSelector

    @Inject
    lateinit var repo: RepoType

    @Inject
    lateinit var focUsecase: FocUseCase

    @Inject
    lateinit var expiringInterestProfileDetailsUseCase: ExpiringInterestProfileDetailUseCase

    /**
     * Recomputed from stored member info on every read; the stored value and
     * GenderEnum.MALE.toString() are both lowercased in the default locale and compared, and
     * anything that does not match, including an empty value, gives FEMALE.
     */
    private val gender: GenderEnum
        get() {
            val myGender = preferenceHelper.getMemberInfo().gender.lowercase(Locale.getDefault())
            return if (myGender != GenderEnum.MALE.toString()
                    .lowercase(Locale.getDefault())
            ) GenderEnum.FEMALE else GenderEnum.MALE
        }

    /**
     * A null listener, or one returning false, leaves the action to the branches below;
     * ReportProfile, built by sendReport, has no branch, so it takes effect only when the listener
     * handles it.
     */
    private fun handleAction(action: CardAction) {
        if (profileCardActionListener?.onActionStateReceived(action) != true) {
            when (action) {
                is ShowViewedBy -> showViewedByDialog(
                    action.youHim,
                    action.message
                )

                is ShowVerification -> showVerificationTooltip(action.tooltips)
                is OpenAlbum -> openAlbum(action.photos)
                is ShowAlbumGamification -> showAlbumGamification(action.photos)
                is ShowOptionsMenu -> showOptionsMenu(action.menu)
                is ShowMask -> showMaskView(action.payload)
                is SetOptionsIcon -> setOptionsIconVisible(action.enable)
                is ShowInfo -> showInfoDialog(action.title, action.message)
                is ShowPhotoDialog -> showDialogWithCallback(
                    action.title,
                    action.message
                ) { launchNudgeOnboarding("photo_request") }

                is HideMask -> hideContainerMask()
                is OpenChat -> openPrivateChat(action.payload)
                is ShowPhotoAdd -> showPhotoAddDialog(
                    action.title,
                    action.message,
                    action.payload
                )

                else -> {}
            }
        }
    }

    /**
     * Cancel only dismisses; the positive button turns the payload into a Bundle and passes it to
     * sendPhotoBundle, which opens the photos screen.
     */
    private fun showPhotoAddDialog(title: String, message: String, payload: Map<String, Any?>) {
        AlertDialog.Builder(context).setTitle(title).setMessage(message)
            .setNegativeButton(context.getString(R.string.cta_event_cancel), null)
            .setPositiveButton(context.getString(R.string.cta_event_add_photo)) { dialog, which -> sendPhotoBundle(payload.toBundle()) }
            .show()
    }

    /**
     * Sends the photo URLs as a String array together with the mini profile and event data; 2026
     * is the request code handed to startActivityForResult, so the activity receives the result
     * with that code; without a live activity nothing starts.
     */
    private fun openAlbum(photos: List<String>) {
        val mData: MiniProfileData = currentProfile.toMiniData()
        val intent = Intent(context, AlbumActivity::class.java)
        val arr: Array<String> = photos.toTypedArray()
        intent.putExtra("Image_array", arr)
        intent.putExtra("event_loc", eventJourney.eventLocation)
        intent.putExtra("cardMiniData", mData)
        intent.putExtra("tabSelectedCount", 0)
        BaseFragment.putEventJourney(intent, eventJourney)
        activityRef?.get()?.startActivityForResult(intent, 2026)
        activityRef?.get()?.overridePendingTransition(
            R.anim.animate_scale_in_fade_in, android.R.anim.fade_out
        )
    }

    /**
     * Needs an AppCompatActivity for its supportFragmentManager; the name shown falls back to
     * displayName when firstName is null.
     */
    private fun showAlbumGamification(photos: List<String>) {
        activityRef?.get()?.let {
            if (it is AppCompatActivity)
                albumGamificationFragmentSelector.show(
                    it.supportFragmentManager,
                    currentProfile.basic.firstName ?: currentProfile.basic.displayName,
                    photos
                )
        }
    }

    /**
     * The dialog has a single OK button that only dismisses it.
     */
    private fun showInfoDialog(title: String, message: String) {
        AlertDialog.Builder(context).setTitle(title).setMessage(message)
            .setNegativeButton("OK", null).show()
    }

    /**
     * The callback runs only when OK is pressed; closing the dialog by back press or an outside
     * touch skips it.
     */
    private fun showDialogWithCallback(title: String, message: String, cb: () -> Unit) {
        AlertDialog.Builder(context).setTitle(title).setMessage(message)
            .setNegativeButton("OK") { dialog, which -> cb.invoke() }.show()
    }

    /**
     * Without a live activity the current manager is kept and still wired up below; the journey is
     * passed only when already set, and the manager is started here and again on each attach.
     */
    fun setViewModelForRelationship(relationshipViewModel: RelationshipViewModel) {
        activityRef?.get()?.let {
            relationshipViewManager = RelationshipSceneManager(
                it,
                relationshipViewModel,
                gender,
                viewScope(),
                ctaChannel,
                focUsecase,
                profileCardActionListener
            )
            // Relationship action responses go to relationshipActionListener as it stands when
            // each response arrives.
            relationshipViewManager.setActionResponseListener { res ->
                relationshipActionListener?.onActionStateReceived(res)
            }
        }

        if (::eventJourney.isInitialized) {
            relationshipViewManager.initEventJourney(eventJourney)
        }
        binding.relationshipCtaView.setupWithManager(relationshipViewManager)
        startRelationshipViewManager()
    }

    fun clearProfileImage() {
        binding.ivProfileImage.setImageDrawable(null)
    }

    /**
     * Called only from the init loop on the main thread; the card view and the key go to
     * handleCtaChange.
     */
    private fun onViewCollected(it: SceneKey) = handleCtaChange(this, it)

    /**
     * Attaches the inflated layout straight to this ConstraintLayout, so the card has no extra
     * wrapper view.
     */
    private fun inflateBinding() {
        binding = ProfileCardBinding.inflate(
            LayoutInflater.from(context), this, true
        )
    }

    /**
     * Forwarded to the view model, so viewModel must be set first.
     */
    fun setProfileType(profileTypeConstants: ProfileTypeConstants) {
        viewModel.setProfileType(profileTypeConstants)
    }

    fun setOptionMenuMode(optionMode: ProfileOptionsUseCase.OptionMode) {
        viewModel.setOptionMode(optionMode)
    }

    /**
     * Two outcomes: choosing report sends a block report map through handleAction as
     * ReportProfile, reading currentProfile at click time; otherwise reportProfile is called on
     * the view model with "block" and the profile captured when the dialog opened.
     */
    private fun showBlockDialog() {
        val profile = currentProfile
        val clickWrapper = object : BlockDialogCallback {
            override fun onBlockSelected(isReport: Boolean) {
                if (isReport) {
                    sendReport(ReportMapHelper.block(ReportModel(currentProfile.basic.displayName)))
                } else {
                    viewModel.reportProfile(
                        "block",
                        ReportMapHelper.block(ReportModel(profile.basic.displayName)),
                        false, ""
                    )
                }
            }
        }
        activityRef?.get()?.let {
            ReportMapHelper.blockDialog(
                it,
                null,
                clickWrapper
            ).show()
        }
    }

    /**
     * Skipped in edit mode, where the app component is not available to the layout preview.
     */
    private fun injectDependencies() {
        if (!isInEditMode)
            AppComponent.get().inject(this)
    }

    /**
     * Scene.enter replaces whatever flContainerMask holds, so repeated calls never stack masks; a
     * tap on the mask only reveals its overlay, and hideContainerMask clears the container.
     */
    private fun showMaskView(data: Map<String, String>) {
        binding.flContainerMask.visibility = View.VISIBLE
        val mask = MiniProfileRequestMaskBinding.inflate(
            LayoutInflater.from(context), binding.flContainerMask, false
        )
        mask.setViewModel(viewModel)
        mask.setData(data)
        mask.root.setOnClickListener {
            mask.maskOverlay.visibility = View.VISIBLE
        }
        Scene(binding.flContainerMask, mask.root).enter()
    }

    /**
     * Message-only variant: no button and no view model, so the layout offers no action.
     */
    private fun showPhotoComingSoon(isMale: Boolean) {
        binding.flPhotoRequest.visibility = View.VISIBLE
        val photo = PhotoRequestBinding.inflate(
            LayoutInflater.from(context), binding.flPhotoRequest, false
        )
        photo.setIsMale(isMale)
        photo.setMessage(context.getString(R.string.photo_coming_soon))
        Scene(binding.flPhotoRequest, photo.root).enter()
    }

    /**
     * The only PhotoRequestBinding variant that shows the request button and receives the view
     * model, which the button needs for its click.
     */
    private fun showPhotoNotAdded(isMale: Boolean) {
        binding.flPhotoRequest.visibility = View.VISIBLE
        val photo = PhotoRequestBinding.inflate(
            LayoutInflater.from(context), binding.flPhotoRequest, false
        )
        photo.setIsMale(isMale)
        photo.setMessage(context.getString(R.string.photo_not_added))
        photo.btnRequestPhoto.visibility = View.VISIBLE
        photo.setViewModel(viewModel)
        Scene(binding.flPhotoRequest, photo.root).enter()
    }

    /**
     * isMale picks the him or her wording; like the coming-soon variant it shows no button.
     */
    private fun showPhotoRequestSent(isMale: Boolean) {
        binding.flPhotoRequest.visibility = View.VISIBLE
        val photo = PhotoRequestBinding.inflate(LayoutInflater.from(context), binding.flPhotoRequest, false)
        photo.setIsMale(isMale)
        photo.setMessage(
            if (isMale) context.getString(R.string.you_sent_him_photo_request) else context.getString(
                R.string.you_sent_her_photo_request
            )
        )
        Scene(binding.flPhotoRequest, photo.root).enter()
    }

    /**
     * Uses currentProfile.basic.displayName as the format argument, so setProfile must have run;
     * isMale picks between the two strings.
     */
    private fun showPhotoRequestReceived(isMale: Boolean) {
        binding.flPhotoRequest.visibility = View.VISIBLE
        val request = PhotoRequestReceivedBinding.inflate(
            LayoutInflater.from(context), binding.flPhotoRequest, false
        )
        request.setMessage(
            if (isMale) context.getString(
                R.string.you_sent_her_photo_request_his, currentProfile.basic.displayName,
            ) else context.getString(
                R.string.you_sent_her_photo_request_her, currentProfile.basic.displayName
            )
        )
        Scene(binding.flPhotoRequest, request.root).enter()
    }

    /**
     * Gets the view model and payload so its layout can act, and builds the message from
     * displayName like the received variant.
     */
    private fun showVisibleToPremium(isMale: Boolean, payload: Map<String, String>) {
        binding.flPhotoRequest.visibility = View.VISIBLE
        val request = VisibleToPremiumBinding.inflate(
            LayoutInflater.from(context), binding.flPhotoRequest, false
        )
        request.setMessage(
            if (isMale) context.getString(
                R.string.visible_to_premium_matches_his, currentProfile.basic.displayName
            ) else context.getString(
                R.string.visible_to_premium_matches_her, currentProfile.basic.displayName
            )
        )
        request.setViewModel(viewModel)
        request.setData(payload)
        Scene(binding.flPhotoRequest, request.root).enter()

    }

    /**
     * Children are removed before hiding, so the next show call enters a new scene into an empty
     * container.
     */
    private fun hidePhotoRequest() {
        binding.flPhotoRequest.removeAllViews()
        binding.flPhotoRequest.visibility = View.GONE
    }

    /**
     * Same clear-then-hide order as hidePhotoRequest, for the mask container.
     */
    private fun hideContainerMask() {
        binding.flContainerMask.removeAllViews()
        binding.flContainerMask.visibility = View.GONE
    }


    /**
     * Items are added by display text only, and a click is matched back by title to the first
     * entry with that text, so duplicate texts all resolve to the first entry.
     */
    private fun showOptionsMenu(menu: List<ProfileMenu>) {
        val popup = PopupMenu(context, binding.ivOptionsMenu)
        menu.forEachIndexed { _, m -> popup.menu.add(m.displayText) }
        popup.setOnMenuItemClickListener {
            val indexes = menu.map { m -> m.displayText }
            val actionIndex = indexes.indexOf(it.title)
            val action = menu[actionIndex]
            handleMenuAction(action.action)
            return@setOnMenuItemClickListener true
        }
        popup.show()
    }

    /**
     * Five keys are handled locally; "decline", "remind" and "cancel" go to the injected
     * relationship view model, and every other key is passed to the card view model.
     */
    private fun handleMenuAction(action: String) {
        when (action) {
            "block" -> showBlockDialog()
            "decline" -> relationshipViewModel.declineInterest()
            "remind" -> relationshipViewModel.sendReminder()
            "cancel" -> relationshipViewModel.cancelInterest()
            "report" -> handleMenuReport()
            else -> viewModel.onMenuOptionSelected(action)
        }
    }


    /**
     * Builds a report map from the display name and sends it through the same ReportProfile path
     * as the block dialog's report choice.
     */
    private fun handleMenuReport() {
        sendReport(ReportMapHelper.report(ReportModel(currentProfile.basic.displayName)))
    }

    /**
     * Wraps the map with the profile id and runs it through handleAction, so it reaches
     * profileCardActionListener first.
     */
    private fun sendReport(data: Map<String, String>) {
        handleAction(ReportProfile(currentProfile.id, data))
    }


    /**
     * The tooltip anchors to and highlights the verified badge, fades and scales in from 0 to 1
     * over 500 ms, and cannot be dismissed by touching outside; its action button opens the
     * verification nudge.
     */
    private fun showVerificationTooltip(messages: List<String>) {
        VerificationTooltip(context).setContent(R.layout.tooltip_verification, messages)
            .setGravity(1).setAnchorView(binding.ivVerifiedBadge).setBackgroundColor(
                ContextCompat.getColor(
                    context, `in`.juspay.hypersdk.R.color.white
                )
            )
            .setOverlayColor(ContextCompat.getColor(context, R.color.statusbarBlackTransColor))
            .setHighlight(true, binding.ivVerifiedBadge).setDismissOnTouchOutside(false)
            .setFadeAnimation(500, 1.0f).setScaleAnimation(500, 0.0f, 1.0f).setOnActionClickListener {
                launchNudgeOnboarding(
                    "profile_verification_badge"
                )
            }.show()
    }

    /**
     * The dialog's action opens the nudge with the "you_her_view" key.
     */
    private fun showViewedByDialog(you_him: String, message: List<String>) {
        ViewedByDialog(context, you_him, message) {
            launchNudgeOnboarding("you_her_view")
        }.show()
    }

    /**
     * Shows only when the activity is an AppCompatActivity and eventJourney.profileType is not
     * null; otherwise nothing happens, and an unset eventJourney throws here.
     */
    private fun launchNudgeOnboarding(key: String) {
        activityRef?.get()?.let {
            if (it is AppCompatActivity) {
                eventJourney.profileType?.let { profileType ->
                    nudgeOnBoardingLauncher.show(
                        it.supportFragmentManager,
                        NudgeRequest(
                            currentProfile.id,
                            key,
                            profileType,
                            ScreenType.Listing,
                            eventJourney
                        ),
                        it as LifecycleOwner,
                        {}
                    )
                }
            }
        }
    }

    /**
     * currentProfile is stored before the view model is fed, so observers fired by setProfile can
     * already read it; viewModel and eventJourney must both be set.
     */
    fun setProfile(profile: Profile) {
        currentProfile = profile
        viewModel.setProfile(profile)
        relationshipViewModel.loadRelationship(
            profile.id,
            MetaKey(eventJourney = eventJourney)
        )
    }

    /**
     * Full rebind used on ProfileLoaded; just-joined, FOC state and the expiring tag are set only
     * here, never on updates.
     */
    private fun setVariables(profile: Profile) {
        binding.setVerification(profile.verification)
        binding.setBasic(profile.basic)
        binding.setChatDetails(profile.chatDetails)
        binding.setBriefInfo(profile.briefInfo)
        binding.setAccount(profile.account)
        binding.setPhotoDetails(profile.photoDetails)
        binding.setJustJoined(profile.relationshipActions.just_joined)
        binding.setFocState(FocUseCase.focStateFor(focUsecase, profile.relationshipActions))
        updateExpiringTag(profile, viewModel.isExpiringTagEnabled())
    }

    /**
     * The five sections are compared with equals and rebound only when different; photoDetails is
     * rebound every time, and just-joined, FOC and the expiring tag are not refreshed.
     */
    private fun updateChangedSections(old: Profile, new: Profile) {
        if (old.verification != new.verification) {
            binding.setVerification(new.verification)
        }
        if (old.basic != new.basic) {
            binding.setBasic(new.basic)
        }
        if (old.chatDetails != new.chatDetails) {
            binding.setChatDetails(new.chatDetails)
        }
        if (old.briefInfo != new.briefInfo) {
            binding.setBriefInfo(new.briefInfo)
        }
        if (old.account != new.account) {
            binding.setAccount(new.account)
        }
        binding.setPhotoDetails(new.photoDetails)
    }

    /**
     * The tag shows only when the flag is on and contactStatus is one of three lowercased status
     * names while the account is not hidden; for example, "profile_contacted" with hidden false
     * and the flag on shows it, and any other status hides it.
     */
    private fun updateExpiringTag(profile: Profile, shouldShow: Boolean) {
        val isVisible = when (profile.relationshipActions.contactStatus) {
            RelationshipStatus.PROFILE_CONTACTED.name.lowercase(Locale.ROOT),
            RelationshipStatus.PROFILE_FILTERED_CONTACTED.name.lowercase(Locale.ROOT),
            RelationshipStatus.PROFILE_FILTERED.name.lowercase(Locale.ROOT),
                -> !profile.account.hidden
            else -> false
        }
        if (shouldShow && isVisible) {
            // A negative count still shows the tag but skips the automatic coach mark below; for
            // example, days = -1 gives a tag with no coach mark.
            val days = profile.getExpiringDaysLeft()
            binding.expiringTagView.setTagVisibility(View.VISIBLE)
            binding.expiringTagView.setExpiringDataFixed(profile.getExpiringState(), days) {
                // The tap callback waits 10 ms before showing the tooltip.
                postDelayed({
                    showExpiringTooltip(profile)
                }, 10)
            }
            if (expiringInterestProfileDetailsUseCase.canShowCoachMarkForProfileDetail(profile)) {
                if (days >= 0) {
                    // The automatic coach mark waits 600 ms, and only when the use case allows it
                    // for this profile.
                    postDelayed({
                        showExpiringTooltipFor(profile = profile)
                    }, 600)
                }
            }
        } else {
            binding.expiringTagView.setTagVisibility(View.GONE)
        }
    }

    /**
     * Used by the automatic coach mark; same balloon setup as showExpiringTooltip, which serves
     * the tag tap.
     */
    private fun showExpiringTooltipFor(profile: Profile) {
        val balloon = BalloonUtils.getCustomBalloonForExpiringProfileCardV2(
            context, BalloonUtils.Companion.TooltipConfig(
                0.1f,
                BalloonUtils.Companion.MainLayoutType.TOP
            )
        )
        // The text is set after the balloon is shown, by writing into its content view; "got it"
        // dismisses it.
        balloon.showAlignBottom(binding.expiringTagView)
        setExpiringTooltipText(context, balloon, profile)
        balloon.getContentView().findViewById<Button>(R.id.textView_got_it).setOnClickListener {
            balloon.dismiss()
        }
    }

    private fun showExpiringTooltip(profile: Profile) {
        val balloon = BalloonUtils.getCustomBalloonForExpiringProfileCardV2(
            context, BalloonUtils.Companion.TooltipConfig(
                0.1f,
                BalloonUtils.Companion.MainLayoutType.TOP
            )
        )
        // Same order as the coach mark: show, fill the text, then wire the dismiss button.
        balloon.showAlignBottom(binding.expiringTagView)
        setExpiringTooltipText(context, balloon, profile)
        balloon.getContentView().findViewById<Button>(R.id.textView_got_it).setOnClickListener {
            balloon.dismiss()
        }
    }

    /**
     * Looks up tooltip_txt inside the balloon content and fills it with the text that
     * getTooltipTextContent builds for the profile.
     */
    private fun setExpiringTooltipText(
        context: Context,
        balloon: Balloon,
        profile: Profile
    ) {
        balloon.getContentView().findViewById<TextView>(R.id.tooltip_txt).text =
            context.getTooltipTextContent(profile)
    }


    /**
     * Skips start when the field was never set, as in edit mode where injection does not run.
     */
    private fun startRelationshipViewManager() {
        if (::relationshipViewManager.isInitialized) {
            relationshipViewManager.start()
        }
    }

    /**
     * observeForever is not tied to a lifecycle, so only the removal in onDetachedFromWindow stops
     * delivery; LiveData replays current values on registration, and lastState keeps a replayed
     * state from re-rendering.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        viewModel.apply {
            profile.observeForever(ctaObserver)
            state.observeForever(stateObserver)
            action.observeForever(actionObserver)
        }
        startRelationshipViewManager()
    }

    /**
     * The try lets detach finish when relationshipViewManager was never set, since the lateinit
     * access throws an Exception subclass.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        viewModel.apply {
            profile.removeObserver(ctaObserver)
            state.removeObserver(stateObserver)
            action.removeObserver(actionObserver)
        }
        try {
            relationshipViewManager.stop()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * The icon is VISIBLE only when both flags are true, otherwise INVISIBLE and still taking
     * space; only when both are false does it also get a 22 dp top margin, so available false with
     * status true leaves the margin alone.
     */
    fun setOptionsIconVisible(status: Boolean) {
        binding.ivOptionsMenu.visibility = if (status && optionsIconAvailable) View.VISIBLE else View.INVISIBLE
        if (!optionsIconAvailable && !status) {
            val constraintLayoutParams: LayoutParams = binding.ivOptionsMenu.layoutParams as LayoutParams
            constraintLayoutParams.topMargin = dpToPx(22f)
            binding.ivOptionsMenu.layoutParams = constraintLayoutParams
        }
    }

    /**
     * Starts through the view's own context rather than the weak activity; the payload becomes
     * extras along with a payment referral tagged "chatnow".
     */
    private fun openPrivateChat(paymentResponse: Map<String, Any?>) {
        val intent = Intent(context, PrivateChatActivity::class.java)
        val bundle = paymentResponse.toBundle().apply {
            putParcelable(
                "payment_referral",
                PaymentUtils.getPaymentReferralModel(eventJourney, "chatnow")
            )
        }
        intent.putExtras(bundle)
        context.startActivity(intent)
    }

    /**
     * Requires a live activity to build the photos intent; the bundle from the add-photo dialog is
     * passed as extras.
     */
    private fun sendPhotoBundle(bundle: Bundle) {
        activityRef?.get()?.let {
            val intent = myPhotosIntentSelector.createIntent(it)
            intent.putExtras(bundle)
            it.startActivity(intent)
        }
    }
}
