/*
 * Renders one profile card in a RecyclerView list from a ProfileDetails state, and turns taps,
 * menu picks and dialog results into ProfileAction messages for parentActionListener. bind either
 * redraws the whole card or, when the first payload is a non-empty list, reruns only the binders
 * for the changed model pieces. It then restarts a coroutine that feeds eventStream into
 * handleEvent. handleEvent opens chat, dialogs, bottom sheets, payments and verification tooltips,
 * and their callbacks report back through parentActionListener. The mutable state shared across
 * calls is the event-collecting job, the online-halo animator and the single photo overlay kept in
 * overlayContainer under the photo_state_container id.
 */
package dd0

import android.animation.ValueAnimator
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.muslimshaadi.android.R
import com.zalvara.android.feature.astro_profile_compatibility.tracking.AstroRevampTrackingEvents
import com.zalvara.android.feature.blue_tick_verification.BlueTickFlowActivity
import com.zalvara.android.feature.blue_tick_verification.ui.BlueTickGovtIdDisclaimerBottomSheet
import com.zalvara.android.feature.chat.member_chat.PrivateChatActivity
import com.zalvara.android.feature.profile_details.ProfileDetailsFragment
import com.zalvara.android.feature.profile_ui.presentation.bottomsheet.ProfileOptionsBottomSheet
import com.zalvara.android.utils.PaymentUtils
import com.zalvara.android.utils.ZalvaraUtils
import com.zalvara.android.utils.tool_tip.BalloonUtils
import com.zalvara.kmm.core.experiments.data.repository.model.ExperimentBucket
import com.zalvara.kmm.core.helpers.data.GenderEnum
import com.zalvara.kmm.engagement.callToAction.domain.model.RelationshipStatus
import com.zalvara.kmm.engagement.profile.data.repository.model.ProfileTypeConstants
import com.zalvara.kmm.engagement.profile.data.repository.network.model.AccountInfo
import com.zalvara.kmm.engagement.profile.data.repository.network.model.BasicInfo2
import com.zalvara.kmm.engagement.profile.data.repository.network.model.BlueTick
import com.zalvara.kmm.engagement.profile.data.repository.network.model.BriefInfo2
import com.zalvara.kmm.engagement.profile.data.repository.network.model.ChatDetails2
import com.zalvara.kmm.engagement.profile.data.repository.network.model.ChatStatus
import com.zalvara.kmm.engagement.profile.data.repository.network.model.Horoscope2
import com.zalvara.kmm.engagement.profile.data.repository.network.model.NetworkRelationshipActions
import com.zalvara.kmm.engagement.profile.data.repository.network.model.PhotoDetails2
import com.zalvara.kmm.engagement.profile.data.repository.network.model.ProfileDto
import com.zalvara.kmm.engagement.profile.data.repository.network.model.Verification2
import com.zalvara.kmm.growth.blue_tick_verification.BlueTickEntryPoint
import com.skydoves.balloon.Balloon
import albumgamification.AlbumGamificationFragmentSelector
import calltoaction.PhotoVisibilityState
import calltoaction.AlneLixTagVisibility
import profileaction.ProfileActionResult
import app.profileaction.ProfileEvent
import actionstate.ActionStateListener
import app.tracking.EventJourney
import albumpremiumisation.PhotoAlbumPremiumisationFragmentSelector
import onlinestatus.OnlineStatusAnimator
import imaging.ActionListener
import imaging.imageLoader
import javax.inject.Inject
import dialogs.ReportBlockDialog
import dialogs.AstroMatchDialog
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import report.ReportMisuseCallback
import viewtree.findActivity
import qm.PhotoPlaceholderBinding
import qm.PhotoRequestSentHimHerBinding
import qm.ProfileCardBinding
import databinding.VisibleToPremiumBinding
import qm.YouOnTopOfInboxBinding
import com.zalvara.android.utils.extensions.toBundle
import di.AppComponent
import spans.span
import payments.PaymentsFlowLauncher
import animation.animateTopOfInbox
import mapper.toPaymentReferralData
import bluetick.BlueTickJourneyTracker

/**
 * Constructor values stay fixed for the holder's life, while the bound item changes on every bind.
 * eventStream and parentLifecycleScope are reused on each bind to restart event collection. The
 * holder also serves as the image-load listener for userImage through onStarted, onSuccess and
 * onError.
 */
class ProfileDetailsCardViewHolder(
    private val binding: ProfileCardBinding,
    private val parentActionListener: ActionStateListener<ProfileDetailsFragment.Companion.ProfileAction>,
    private val eventStream: Flow<app.profile.detail.ProfilePageContract.Event>,
    private val profileTypeConstants: ProfileTypeConstants,
    private val eventJourney: EventJourney,
    private val parentLifecycleScope: LifecycleCoroutineScope
) : RecyclerView.ViewHolder(binding.root), ActionListener {

    /**
     * Collector of eventStream for the item bound last. bind cancels it before launching a new
     * one, so at most one collector per holder runs at a time.
     */
    private var bindJob : Job? = null

    /**
     * Halo animator for the online state. It is non-null only while the last bound chat status was
     * Online, so repeated Online binds reuse one animator instead of stacking new ones.
     */
    private var chatPresenceAnimator: ValueAnimator? = null

    @Inject
    lateinit var paymentsFlowLauncher: PaymentsFlowLauncher

    @Inject
    lateinit var photoAlbumPremiumisationFragmentSelector: PhotoAlbumPremiumisationFragmentSelector

    @Inject
    lateinit var albumGamificationFragmentSelector: AlbumGamificationFragmentSelector

    /**
     * Compared against bucket B in isBlueTickEnabled. That one check decides both the badge drawn
     * in bindVerification and the tooltip chosen in setVerificationTipOrBadge.
     */
    @Inject
    lateinit var blueTickExperiment: ExperimentBucket

    /**
     * Records blue tick tooltip interactions, always under the ProfileDetails entry point, with an
     * empty third argument.
     */
    @Inject
    lateinit var blueTickVerificationFlowTracker: BlueTickJourneyTracker

    init {
        // Runs inside the constructor, so all injected fields are populated before the adapter can
        // call bind or any event reaches handleEvent.
        AppComponent.get().inject(this )
    }

    /**
     * Used by full binds and by BasicInfo2 partial updates, and sets only the name text.
     */
    private fun bindName(
        binding: ProfileCardBinding,
        basicInfo: BasicInfo2
    ) {
        binding.tvName.text = basicInfo.displayName
    }

    /**
     * Fills the location line, the age and height line, the "you and him/her" chip and the
     * distance row. Parts are joined with a middle dot: location "City" with country "Country"
     * gives "City · Country", and age "28" with height "5ft 6in" gives "28 · 5ft 6in".
     */
    private fun bindBriefInfo(
        binding: ProfileCardBinding,
        briefInfo: BriefInfo2,
        profileDto: ProfileDto,
        profileGender: GenderEnum
    ) {
        binding.userLocation.text = span {
            append(briefInfo.location)
            // Country is optional, and without it the location text stands alone with no
            // separator.
            if (briefInfo.country != null) {
                append(" \u00b7 ")
                append(briefInfo.country.toString())
            }
        }.build()
        binding.userCustomProfileTitle.text = span {
            if (briefInfo.age.isNotEmpty()) {
                append(briefInfo.age)
            }
            if (briefInfo.height.isNotEmpty()) {
                append(" \u00b7 ")
                append(briefInfo.height)
            }
        }.build()
        // The chip is shown and given a click listener only when shouldShowMatch is set. When
        // hidden it is GONE, so any earlier listener cannot fire.
        binding.tvYouAndHer.visibility = if (briefInfo.shouldShowMatch) View.VISIBLE else View.GONE
        if (briefInfo.shouldShowMatch) {
            // Any gender other than FEMALE picks the Him string, including a value that
            // GenderEnum.getEnum maps elsewhere.
            val gender = if (profileGender == GenderEnum.FEMALE) {
                binding.root.context.getString(R.string.gender_Her)
            } else {
                binding.root.context.getString(R.string.gender_Him)
            }
            // The chosen gender word fills the placeholder of profile_page_you_me.
            binding.tvYouAndHer.text = binding.root.context.getString(R.string.profile_page_you_me, gender)
            binding.tvYouAndHer.setOnClickListener {
                onProfileTapped(profileDto)
            }
        }
        //Distance module
        if (profileTypeConstants == ProfileTypeConstants.near_me && !briefInfo.distanceInfo.isNullOrEmpty()) {
            this.binding.tvNearMe.visibility = View.VISIBLE

            // Both branches show the same text. withinDistance only switches the leading icon
            // between the outline and the filled distance drawable.
            if (briefInfo.withinDistance) {
                this.binding.tvNearMe.text = briefInfo.distanceInfo
                this.binding.tvNearMe.setCompoundDrawablesWithIntrinsicBounds(
                    R.drawable.ic_profile_distance_info_outline,
                    0,
                    0,
                    0
                )
            } else {
                this.binding.tvNearMe.text = briefInfo.distanceInfo
                this.binding.tvNearMe.setCompoundDrawablesWithIntrinsicBounds(
                    R.drawable.ic_profile_distance_info,
                    0,
                    0,
                    0
                )
            }
        } else {
            this.binding.tvNearMe.visibility = View.GONE
        }
    }

    /**
     * Forwards the chip tap to the parent as a UIAction wrapping this profile and a fixed
     * ProfileEvent. The parent decides what the tap does.
     */
    private fun onProfileTapped(profileDto: ProfileDto) {
        parentActionListener.onActionStateReceived(
            ProfileDetailsFragment.Companion.ProfileAction.UIAction(
                app.profile.detail.ProfilePageContract.Action.ProfileAction(
                    profileDto,
                    ProfileEvent.Unblock
                )
            )
        )
    }

    /**
     * Image loader callback on failure: hides the spinner and falls back to the placeholder
     * drawable, so the card never stays blank.
     */
    override fun onError() {
        binding.progressLoader.visibility = View.GONE
        binding.userImage.setImageResource(R.drawable.zalvara_icon_placeholder)
    }

    /**
     * Shows the spinner while userImage loads. onSuccess or onError hides it again.
     */
    override fun onStarted() {
        binding.progressLoader.visibility = View.VISIBLE
    }

    /**
     * Image loader callback on success; the loader has already set the image, so only the spinner
     * needs hiding.
     */
    override fun onSuccess() {
        binding.progressLoader.visibility = View.GONE
    }

    /**
     * Entry point from the adapter. changedProperties holds the RecyclerView payloads, and only
     * the first is read. That first payload must itself be a non-empty List for a partial update.
     * An empty payload list, a non-list first payload or an empty inner list all lead to a full
     * bind. Example: payloads [[ChatDetails2]] rerun only bindChatDetails, while payloads []
     * redraw everything.
     */
    fun bind(
        profileDetails: app.profile.detail.ProfilePageContract.State.ProfilePageState.ProfileDetails,
        changedProperties: List<Any>
    ) {
        // Stop observing the previous data source.
        bindJob?.cancel()
        bindJob = null

        // The first payload carries the list of changed properties, if any
        val firstChangedProperty = changedProperties.firstOrNull()

        // Each entry is dispatched by its runtime type in handlePropertyChange. Entries of
        // unlisted types are ignored there.
        if (firstChangedProperty is List<*> && firstChangedProperty.isNotEmpty()) {
            firstChangedProperty.forEach { changedProperty ->
                handlePropertyChange(
                    binding,
                    profileDetails,
                    changedProperty
                )
            }
        } else {
            // Full bind only. setActionSection runs here and not on partial updates, so the
            // listeners it sets keep the profileDto from the last full bind.
            bindProfileDetails(binding, profileDetails, parentActionListener)
            // Runs after bindProfileDetails has started the photo load. Overlay states that clear
            // userImage therefore act after bindPhotos.
            bindPhotoRequest(
                binding,
                profileDetails.profile,
                profileDetails.photoRequestViewState,
                parentActionListener
            )
        }

        // Begin consuming the new item details flow.
        bindJob = parentLifecycleScope.launch {

            // The collector runs in the parent's lifecycle scope rather than the view's. It ends
            // only when the next bind cancels it or that scope is cancelled. handleEvent always
            // gets the profile passed to this bind call.
            eventStream.collect { event ->
                handleEvent(profileDetails.profile, event)
            }
        }
    }

    /**
     * Maps each changed model piece to the one binder that owns its views. Binders that need more
     * inputs take the rest from profileDetails; for example, AccountInfo reuses
     * relationshipActions.justJoined. Verification2 and BlueTick both rerun bindVerification, each
     * pairing the new value with the stored other one.
     */
    private fun handlePropertyChange(
        binding: ProfileCardBinding,
        profileDetails: app.profile.detail.ProfilePageContract.State.ProfilePageState.ProfileDetails,
        changedProperty: Any?,
    ) {
        when (changedProperty) {
            is PhotoVisibilityState -> {
                // Uses the stored photoRequestViewState rather than the changed value. The
                // PhotoVisibilityState entry only signals that the overlay needs rebinding.
                bindPhotoRequest(
                    this.binding,
                    profileDetails.profile,
                    profileDetails.photoRequestViewState,
                    parentActionListener
                )

            }
            is AlneLixTagVisibility -> {

                // On a partial update the super connect tag plays the top-of-inbox animation. A
                // full bind sets the badge directly through bindAlneLix with no animation.
                showPhotoRequestOnTopOfInbox(
                    profileDetails.profile.id,
                    profileDetails.profile.basic.displayName,
                    GenderEnum.getEnum(profileDetails.profile.basic.gender),
                    changedProperty
                )

            }
            is BasicInfo2 -> {
                // Only the name view changes; other views that use basic info, such as
                // relationship status text, are not redrawn by this entry.
                bindName(binding, changedProperty)
            }
            is BriefInfo2 -> {
                // Gender comes from the stored profile, because BriefInfo2 carries no gender of
                // its own.
                bindBriefInfo(
                    binding, changedProperty,
                    profileDetails.profile,
                    GenderEnum.getEnum(profileDetails.profile.basic.gender)
                )

            }
            is PhotoDetails2 -> {
                // Rebinding photos also reloads the image and resets the showAlbum click listener
                // with the stored profile.
                bindPhotos(
                    binding,
                    changedProperty,
                    profileDetails.profile,
                    parentActionListener
                )

            }
            is ChatDetails2 -> {
                // May start, reuse or release the presence animator, depending on the new chat
                // status.
                bindChatDetails(binding, changedProperty)

            }
            is AccountInfo -> {
                // bindMembershipTag also sets vipProfileBadge from the membership tag alone.
                bindMembershipTag(
                    binding,
                    changedProperty.membershipTag,
                    profileDetails.profile.relationshipActions.justJoined
                )

            }
            is NetworkRelationshipActions -> {
                // The stored membership tag is passed so the VIP badge can be restored when no
                // status message applies.
                bindRelationshipStatus(
                    binding,
                    changedProperty,
                    profileDetails.profile.basic,
                    profileDetails.profile.account.membershipTag
                )

            }
            is Verification2 -> {
                // The stored blue tick data is paired with the new verification proofs.
                bindVerification(
                    binding,
                    changedProperty,
                    profileDetails.profile.blueTick
                )

            }
            is BlueTick -> {
                // The stored verification proofs are paired with the new blue tick data.
                bindVerification(
                    binding,
                    profileDetails.profile.verification,
                    changedProperty
                )
            }
            is Horoscope2 -> {
                // Rewires the astro tap listener with the stored profile id, or hides the button.
                bindAstroButton(
                    binding,
                    changedProperty,
                    profileDetails.profile.id
                )
            }
        }
    }

    /**
     * Redraws every card section from one ProfileDetails. Order matters for views that several
     * binders touch. bindMembershipTag sets vipProfileBadge first, and bindRelationshipStatus
     * later overrides it, hiding the badge whenever a status message shows. setActionSection runs
     * last, so its showAlbum listener replaces the one set by bindPhotos.
     */
    private fun bindProfileDetails(
        binding: ProfileCardBinding,
        profileDetails: app.profile.detail.ProfilePageContract.State.ProfilePageState.ProfileDetails,
        parentActionListener: ActionStateListener<ProfileDetailsFragment.Companion.ProfileAction>
    ) {

        // The same profileDto is captured by every listener set during this bind.
        val profileDto = profileDetails.profile

        bindMembershipTag(
            binding,
            profileDto.account.membershipTag,
            profileDto.relationshipActions.justJoined
        )

        bindPhotos(
            binding,
            profileDto.photoDetails,
            profileDto,
            parentActionListener
        )

        // The badge gets its final state here with no animation.
        bindAlneLix(binding, profileDetails.alneLixTagVisibility)

        bindChatDetails(
            binding,
            profileDto.chatDetails
        )

        bindName(binding, profileDto.basic)

        bindBriefInfo(
            binding,
            profileDto.briefInfo,
            profileDto,
            GenderEnum.getEnum(profileDto.basic.gender)
        )

        bindAstroButton(
            binding,
            profileDto.horoscope,
            profileDto.id
        )

        bindRelationshipStatus(
            binding,
            profileDto.relationshipActions,
            profileDto.basic,
            profileDto.account.membershipTag
        )

        bindVerification(
            binding,
            profileDto.verification,
            profileDto.blueTick
        )

        setActionSection(binding, profileDetails, profileDto, parentActionListener)

    }

    /**
     * Wires the card's tap targets to parentActionListener. Each target sends a UIAction with this
     * profileDto and a fixed ProfileEvent. The options icon shows only when the state's
     * profileOptionIconVisible flag allows it.
     */
    private fun setActionSection(
        binding: ProfileCardBinding,
        profileDetails: app.profile.detail.ProfilePageContract.State.ProfilePageState.ProfileDetails,
        profileDto: ProfileDto,
        parentActionListener: ActionStateListener<ProfileDetailsFragment.Companion.ProfileAction>
    ) {

        binding.ivProfileOptions.visibility = if (profileDetails.profileOptionIconVisible) View.VISIBLE else View.GONE

        binding.verificationBadge.setOnClickListener {
            parentActionListener.onActionStateReceived(
                ProfileDetailsFragment.Companion.ProfileAction.UIAction(
                    app.profile.detail.ProfilePageContract.Action.ProfileAction(
                        profileDto,
                        ProfileEvent.Tap
                    )
                )
            )
        }

        binding.ivProfileOptions.setOnClickListener {
            parentActionListener.onActionStateReceived(
                ProfileDetailsFragment.Companion.ProfileAction.UIAction(
                    app.profile.detail.ProfilePageContract.Action.ProfileAction(
                        profileDto,
                        ProfileEvent.Info
                    )
                )
            )
        }

        binding.showAlbum.setOnClickListener {
            parentActionListener.onActionStateReceived(
                ProfileDetailsFragment.Companion.ProfileAction.UIAction(
                    app.profile.detail.ProfilePageContract.Action.ProfileAction(
                        profileDto,
                        ProfileEvent.BlockProfile
                    )
                )
            )
        }

        // userImage is clickable only while the photo is visible. The else branch clears the
        // listener, so a recycled card cannot keep one set for an earlier profile.
        if (profileDto.photoDetails.isPhotoVisible) {
            binding.userImage.setOnClickListener {
                parentActionListener.onActionStateReceived(
                    ProfileDetailsFragment.Companion.ProfileAction.UIAction(
                        app.profile.detail.ProfilePageContract.Action.ProfileAction(
                            profileDto,
                            ProfileEvent.BlockProfile
                        )
                    )
                )
            }
        } else {
            binding.userImage.setOnClickListener(null)
        }

        // The presence label forwards its tap even when no presence text or halo is shown.
        binding.tvChatPresence.setOnClickListener {
            parentActionListener.onActionStateReceived(
                ProfileDetailsFragment.Companion.ProfileAction.UIAction(
                    app.profile.detail.ProfilePageContract.Action.ProfileAction(
                        profileDto,
                        ProfileEvent.Failure
                    )
                )
            )
        }


    }

    /**
     * Starts loading the first visible photo with this holder as the load listener and the
     * placeholder drawable as fallback. The album count chip shows only when photos are visible; a
     * count of 5 shows "5".
     */
    private fun bindPhotos(
        binding: ProfileCardBinding,
        photoDetailsState: PhotoDetails2,
        profileDto: ProfileDto,
        parentActionListener: ActionStateListener<ProfileDetailsFragment.Companion.ProfileAction>
    ) {

        // No load is started when findVisiblePhoto returns null.
        if (photoDetailsState.findVisiblePhoto() != null) {
            binding.userImage.imageLoader(
                photoDetailsState.findVisiblePhoto()?.imgPath(),
                this@ProfileDetailsCardViewHolder,
                ContextCompat.getDrawable(binding.root.context, R.drawable.zalvara_icon_placeholder)
            )}


        if (photoDetailsState.isPhotoVisible) {
            // The label is the raw count turned into text with toString, not a formatted string
            // resource.
            binding.showAlbum.text = photoDetailsState.count.toString()
            binding.showAlbum.visibility = View.VISIBLE
        } else {
            binding.showAlbum.visibility = View.GONE
        }

        binding.showAlbum.setOnClickListener {
            parentActionListener.onActionStateReceived(
                ProfileDetailsFragment.Companion.ProfileAction.UIAction(
                    app.profile.detail.ProfilePageContract.Action.ProfileAction(
                        profileDto,
                        ProfileEvent.BlockProfile
                    )
                )
            )
        }


    }

    /**
     * lastOnlineText fills the label, and the chat status then decides whether a halo or a dot is
     * drawn on that same view.
     */
    private fun bindChatDetails(
        binding: ProfileCardBinding,
        chat: ChatDetails2
    ) {

        binding.tvChatPresence.text = chat.lastOnlineText

        bindChatPresence(binding, chat.getChatStatus())

    }

    /**
     * Shows the super connect badge with sender or receiver wording, or hides it. The top-of-inbox
     * animation also calls it at the end, to set the badge's final state before animating it.
     */
    private fun bindAlneLix(
        binding: ProfileCardBinding,
        it: AlneLixTagVisibility
    ) {
        if (it.shouldShowAlneLixTag) {
            binding.alneLixBadge.visibility = View.VISIBLE
            binding.alneLixBadge.text = if (it.isSender) {
                binding.root.context.getString(R.string.you_sent_a_super_connect)
            } else {
                binding.root.context.getString(R.string.sent_you_a_super_connect)
            }
        } else {
            binding.alneLixBadge.visibility = View.GONE
        }

    }

    /**
     * Chooses one of three outcomes for verificationBadge. In bucket B only a blue tick can show,
     * and outside bucket B only the proof shield can show, yellow unless isShieldGreen. Example:
     * bucket B, hasBlueTick false and verified proofs leave the badge GONE.
     */
    private fun bindVerification(
        binding: ProfileCardBinding,
        verification: Verification2,
        blueTickVerificationData: BlueTick?
    ) {
        // A null BlueTick counts as no blue tick.
        val blueTickEnabled = blueTickVerificationData?.hasBlueTick ?: false

        if (blueTickEnabled && isBlueTickEnabled()) {
            binding.verificationBadge.visibility = View.VISIBLE
            binding.verificationBadge.setImageResource(R.drawable.blue_tick)
        } else if (verification.hasVerifiedProofs() && !isBlueTickEnabled()) {
            binding.verificationBadge.visibility = View.VISIBLE
            if (!verification.isShieldGreen()) {
                binding.verificationBadge.setImageResource(R.drawable.ic_profile_card_verify_yellow_v2)
            } else {
                binding.verificationBadge.setImageResource(R.drawable.ic_profile_card_verify_green_v2)
            }
        } else {
            binding.verificationBadge.visibility = View.GONE
        }
    }

    /**
     * Turns the relationship status into a sentence in tvOtherMessages, using basicInfo.isMale for
     * his or her wording. Unlisted statuses give null. A message hides vipProfileBadge. With no
     * message, the VIP badge follows the membership tag and the message view is hidden.
     */
    private fun bindRelationshipStatus(
        binding: ProfileCardBinding,
        actionState: NetworkRelationshipActions,
        basicInfo: BasicInfo2,
        membershipTag: String,
    ) {
        val context = binding.root.context
        val relStatusText = when (actionState.status) {
            RelationshipStatus.MEMBER_CANCELLED -> {
                context.getString(R.string.you_cancelled_your_invitation)
            }

            RelationshipStatus.MEMBER_DECLINED -> {
                if (basicInfo.isMale) {
                    context.getString(R.string.you_declined_his_invitation)
                } else {
                    context.getString(R.string.you_declined_her_invitation)
                }
            }

            RelationshipStatus.MEMBER_BLOCKED -> {
                // A block that was also reported gets the reported wording instead of the blocked
                // one.
                if (actionState.isReported) {
                    context.getString(R.string.you_reported_this_profile)
                } else {
                    context.getString(R.string.you_blocked_this_profile)
                }
            }

            RelationshipStatus.PROFILE_DECLINED -> {
                if (basicInfo.isMale) {
                    context.getString(R.string.he_declined_your_invitation_to_connect)
                } else {
                    context.getString(R.string.she_declined_your_invitation_to_connect)
                }
            }

            RelationshipStatus.PROFILE_CANCELLED -> {
                if (basicInfo.isMale) {
                    context.getString(R.string.he_cancelled_his_invitation)
                } else {
                    context.getString(R.string.she_cancelled_her_invitation)
                }
            }

            RelationshipStatus.PROFILE_HIDDEN -> {
                if (basicInfo.isMale) {
                    // Hidden-profile strings take the display name as their format argument.
                    context.getString(R.string.he_has_hidden_profile, basicInfo.displayName)
                } else {
                    context.getString(R.string.she_has_hidden_profile, basicInfo.displayName)
                }
            }

            else -> null
        }
        relStatusText?.let { status ->
            binding.vipProfileBadge.visibility = View.GONE
            binding.tvOtherMessages.text = status
            binding.tvOtherMessages.visibility = View.VISIBLE
        } ?: run {

            binding.vipProfileBadge.visibility =
                if (membershipTag == "vip") {
                    View.VISIBLE
                } else {
                    View.GONE
                }
            binding.tvOtherMessages.visibility = View.GONE
        }
    }

    /**
     * Picks the membership tag drawable. Just-joined profiles get the just-joined image, with the
     * premium variant only for "premium". Otherwise the tag maps to crown, plus, select or VIP
     * artwork, and an unlisted tag hides the icon with INVISIBLE, which keeps its layout space.
     * Example: "gold_plus" gives the plus drawable.
     */
    private fun bindMembershipTag(
        binding: ProfileCardBinding,
        membership: String,
        isJustJoined: Boolean
    ) {
        if (isJustJoined) {
            // Only the exact tag "premium" gets the premium just-joined art; every other tag gets
            // the plain just-joined image.
            val res = if (membership == "premium") {
                R.drawable.ic_profile_tag_premium_just_jonined
            } else {
                R.drawable.ic_profile_tag_just_joined
            }

            binding.ivMembershipTag.setImageResource(res)
        } else {
            val res = when (membership) {
                "special" -> R.drawable.ic_profile_tag_premium_crown
                "solitaire" -> R.drawable.ic_profile_tag_premium_crown
                "gold_plus" -> R.drawable.ic_profile_tag_premium_plus
                "special_plus" -> R.drawable.ic_profile_tag_premium_plus
                "select" -> R.drawable.ic_profile_tag_select
                "premium" -> R.drawable.ic_profile_tag_premium_crown
                "solitaire_plus" -> R.drawable.ic_profile_tag_premium_plus
                "vip" -> R.drawable.ic_profile_tag_vip
                "gold" -> R.drawable.ic_profile_tag_premium_crown
                "plus" -> R.drawable.ic_profile_tag_premium_plus
                "platinum_plus" -> R.drawable.ic_profile_tag_premium_plus
                "diamond_plus" -> R.drawable.ic_profile_tag_premium_plus
                "diamond" -> R.drawable.ic_profile_tag_premium_crown
                "platinum" -> R.drawable.ic_profile_tag_premium_crown
                else -> null
            }

            // INVISIBLE rather than GONE, so neighbouring views keep their positions when a tag
            // has no artwork.
            res?.let {
                binding.ivMembershipTag.setImageResource(it)

                binding.ivMembershipTag.visibility = View.VISIBLE
            } ?: run {
                binding.ivMembershipTag.visibility = View.INVISIBLE
            }
        }

        // The VIP badge is decided after the tag icon, and regardless of just-joined state.
        binding.vipProfileBadge.visibility = if (membership == "vip") {
            View.VISIBLE
        } else {
            View.GONE
        }
    }

    private fun bindAstroButton(
        binding: ProfileCardBinding,
        it: Horoscope2?,
        profileId: String
    ) {

        // showAstro is a nullable Boolean, so comparing it to true treats null as hidden.
        if (it != null && it.showAstro == true) {
            binding.showAstro.visibility = View.VISIBLE

            // The listener captures profileId, so the tap always launches astro for the profile
            // bound at that time.
            binding.showAstro.setOnClickListener {
                onAstroTapped(profileId)
            }

        } else {
            binding.showAstro.visibility = View.GONE
        }


    }

    private fun onAstroTapped(profileId: String) {

        // Ignores a second tap within ZalvaraUtils' double-click window, so the astro screen is not
        // launched twice.
        if (ZalvaraUtils.isDoubleClicked()) return

        // Sends LaunchAstro with the profile card chip as the tracking source, and the parent
        // opens the astro screen.
        parentActionListener.onActionStateReceived(
            ProfileDetailsFragment.Companion.ProfileAction.LaunchAstro(profileId, AstroRevampTrackingEvents.PROFILE_CARD_CHIP_NAVIGATION)
        )

    }

    /**
     * Online creates the animator once and reuses it across binds. Any other status hands the view
     * back to OnlineStatusAnimator with an offline flag, then cancels and drops the animator, so a
     * later Online starts a fresh one.
     */
    private fun bindChatPresence(binding: ProfileCardBinding, chatStatus: ChatStatus) {

        // Online keeps a running halo, and every other status draws a static dot instead.
        if (chatStatus == ChatStatus.Online) {

            if (chatPresenceAnimator == null) {
                // The 2 dp size is converted to pixels for the current display. startHalo returns
                // the animator kept for later binds.
                chatPresenceAnimator = OnlineStatusAnimator.startHalo(binding.tvChatPresence, ZalvaraUtils.convertDip2Pixels(binding.root.context, 2))
            }
            // start is called on every Online bind, including when the animator is reused.
            setChatPresenceAnimation(true)

        } else {

            // Uses the same 2 dp size as the halo, so the indicator keeps its size when the status
            // changes.
            OnlineStatusAnimator.showDot(binding.tvChatPresence, chatStatus == ChatStatus.Offline, ZalvaraUtils.convertDip2Pixels(binding.root.context, 2))

            // Runs before the release below, while the animator is still referenced.
            setChatPresenceAnimation(false)

            // Stop and release the presence animator
            chatPresenceAnimator?.apply {
                // Removing the update listeners detaches the animator from tvChatPresence before
                // the reference is dropped.
                removeAllUpdateListeners()
                cancel()
                chatPresenceAnimator = null

            }

        }

    }


    /**
     * Turns a menu item picked in the options bottom sheet into a parent action. Cancel, decline
     * and remind become ProfileCardRelationshipAction with the matching ResponseAction. The other
     * listed items become UIAction with this profileDto and a ProfileEvent, and unlisted items
     * fall to else and do nothing.
     */
    private fun handleProfileAction(profileDto: ProfileDto, it: jv0.MoreMatchesMenuItem) {
        when (it) {
            is jv0.MoreMatchesMenuItem.Block -> {
                parentActionListener.onActionStateReceived(
                    ProfileDetailsFragment.Companion.ProfileAction.UIAction(
                        app.profile.detail.ProfilePageContract.Action.ProfileAction(profileDto, ProfileEvent.Cancel)
                    )
                )
            }

            is jv0.MoreMatchesMenuItem.CancelRequest -> {
                parentActionListener.onActionStateReceived(
                    ProfileDetailsFragment.Companion.ProfileAction.ProfileCardRelationshipAction(
                        app.calltoaction.viewmodel.CallToActionContract.Action.ResponseAction.Cancel
                    )
                )
            }

            is jv0.MoreMatchesMenuItem.DeclineRequest -> {
                parentActionListener.onActionStateReceived(
                    ProfileDetailsFragment.Companion.ProfileAction.ProfileCardRelationshipAction(
                        app.calltoaction.viewmodel.CallToActionContract.Action.ResponseAction.Decline
                    )
                )
            }

            is jv0.MoreMatchesMenuItem.RemindRequest -> {
                parentActionListener.onActionStateReceived(
                    ProfileDetailsFragment.Companion.ProfileAction.ProfileCardRelationshipAction(
                        app.calltoaction.viewmodel.CallToActionContract.Action.ResponseAction.Remind
                    )
                )
            }

            is jv0.MoreMatchesMenuItem.AddToShortlist -> {
                parentActionListener.onActionStateReceived(
                    ProfileDetailsFragment.Companion.ProfileAction.UIAction(
                        app.profile.detail.ProfilePageContract.Action.ProfileAction(profileDto, ProfileEvent.Dismiss)
                    )
                )
            }

            is jv0.MoreMatchesMenuItem.RemoveFromShortlist -> {
                parentActionListener.onActionStateReceived(
                    ProfileDetailsFragment.Companion.ProfileAction.UIAction(
                        app.profile.detail.ProfilePageContract.Action.ProfileAction(profileDto, ProfileEvent.Retry)
                    )
                )
            }

            is jv0.MoreMatchesMenuItem.Share -> {
                parentActionListener.onActionStateReceived(
                    ProfileDetailsFragment.Companion.ProfileAction.UIAction(
                        app.profile.detail.ProfilePageContract.Action.ProfileAction(profileDto, ProfileEvent.NoOp)
                    )
                )
            }

            is jv0.MoreMatchesMenuItem.Unblock -> {
                parentActionListener.onActionStateReceived(
                    ProfileDetailsFragment.Companion.ProfileAction.UIAction(
                        app.profile.detail.ProfilePageContract.Action.ProfileAction(profileDto, ProfileEvent.Back)
                    )
                )
            }

            is jv0.MoreMatchesMenuItem.Report -> {
                parentActionListener.onActionStateReceived(
                    ProfileDetailsFragment.Companion.ProfileAction.UIAction(
                        app.profile.detail.ProfilePageContract.Action.ProfileAction(profileDto, ProfileEvent.OpenReport)
                    )
                )
            }
            else -> {}
        }
    }

    /**
     * Only ProfileActionEvent is handled; any other event, or any other result type, does nothing.
     * Every handler uses the profileDto captured when the collector started.
     */
    fun handleEvent(profileDto: ProfileDto, event: app.profile.detail.ProfilePageContract.Event) {
        when (event) {
            is app.profile.detail.ProfilePageContract.Event.ProfileActionEvent -> {
                when (val action = event.event) {
                    is ProfileActionResult.ChatAction -> {
                        val context = binding.root.context
                        // Opens private chat with the action data as extras, plus the event
                        // journey's referrer, location and tab name. A missing tab name is sent as
                        // an empty string.
                        val intent = Intent(context, PrivateChatActivity::class.java)
                        intent.putExtras(action.data.toBundle())
                        intent.putExtra("evt_ref", eventJourney.eventReferrer)
                        intent.putExtra("evt_loc", eventJourney.eventLocation)
                        intent.putExtra("tab_name", eventJourney.toPaymentReferralData().tabName?.value ?: "")
                        binding.root.context.startActivity(intent)
                    }

                    is ProfileActionResult.ShowCtaDialog -> {
                        // The dialog is built on the hosting activity found from the card view.
                        // Cancel only closes it, and the add-photo button sends the photoRequest
                        // section action.
                        AlertDialog.Builder(binding.root.findActivity())
                            .setTitle(action.title)
                            .setMessage(action.message)
                            .setNegativeButton(binding.root.context.getString(R.string.cta_event_cancel), null)
                            .setPositiveButton(binding.root.context.getString(R.string.cta_event_add_photo)) { _, _ ->
                                onPhotoRequestDialogClicked()
                            }
                            .show()
                    }

                    is ProfileActionResult.ShowAlbumGamified -> {
                        val photos = action.photos
                        val albumName = action.name
                        // The album gamification screen is shown through the activity's support
                        // fragment manager, with the album name and photo list from the result.
                        albumGamificationFragmentSelector.show(
                            binding.root.findActivity().supportFragmentManager,
                            albumName,
                            photos
                        )
                    }

                    is ProfileActionResult.BlockTitle -> {
                        // Block confirmation dialog titled by the result. On confirm, the parent
                        // gets BlockProfileConfirmed, which carries whether the user also chose to
                        // report misuse.
                        ReportBlockDialog.create(
                            binding.root.findActivity(),
                            null,
                            object : ReportMisuseCallback {
                                override fun onConfirm(reportMisuse: Boolean) {
                                    parentActionListener.onActionStateReceived(
                                        ProfileDetailsFragment.Companion.ProfileAction.UIAction(
                                            app.profile.detail.ProfilePageContract.Action.ProfileAction(
                                                profileDto,
                                                ProfileEvent.BlockProfileConfirmed(reportMisuse)
                                            )
                                        )
                                    )
                                }
                            },
                            action.title
                        ).show()
                    }

                    is ProfileActionResult.PhotoRequestSent -> {
                        // Only one button is offered, and tapping it sends the photo_request
                        // tracking event. Dismissing the dialog any other way sends nothing.
                        AlertDialog.Builder(binding.root.findActivity())
                            .setTitle(action.title)
                            .setMessage(action.summary)
                            .setNegativeButton("OK") { _, _ ->
                                onPhotoRequestConfirmed(action)
                            }
                            .show()
                    }

                    is ProfileActionResult.Options -> {
                        val supportFragmentManager = binding.root.findActivity().supportFragmentManager
                        // Each option picked in the sheet goes to handleProfileAction with the
                        // profile captured by this collector.
                        ProfileOptionsBottomSheet().showMenu(
                            action.options,
                            supportFragmentManager,
                            listener = { handleProfileAction(profileDto, it) }
                        )
                    }

                    is ProfileActionResult.Upgrade -> {
                        // Payment referral data is built from eventJourney twice: once passed as
                        // is, and once turned into a referral model by PaymentUtils.
                        paymentsFlowLauncher.launchPayment(
                            binding.root.context,
                            action.data,
                            eventJourney.toPaymentReferralData(),
                            PaymentUtils.getPaymentReferralModel(eventJourney.toPaymentReferralData())
                        )
                    }

                    is ProfileActionResult.ProfileExtras -> {
                        // highlights are the proof lines shown in the verification tooltip
                        // anchored on verificationBadge.
                        setVerificationTipOrBadge(
                            binding.root.findActivity(),
                            action.highlights,
                            action.profileId,
                            eventJourney
                        )
                    }

                    is ProfileActionResult.SectionsResult -> {
                        // A null imageUrl is passed to the dialog as an empty string.
                        showMatchesDialog(
                            binding.root.findActivity(),
                            profileDto.basic.gender,
                            action.sections,
                            action.profileId,
                            "",
                            action.imageUrl ?: "",
                            eventJourney
                        )
                    }

                    is ProfileActionResult.ShowAlbum -> {
                        // The premium album screen is opened through the injected selector with
                        // the result's photos and name.
                        showPhotoAlbum(
                            action.photos, action.name,
                            binding.root.findActivity().supportFragmentManager,
                        )
                    }

                    else -> {}
                }
            }

            else -> {}
        }
    }

    /**
     * Writes proof text into one of four fixed TextViews in the tooltip content, chosen by index 0
     * to 3, and makes it visible. Any index above 3 is ignored, so at most four proofs appear; a
     * list of five fills rows one to four and drops the fifth.
     */
    private fun bindVerificationProof(
        layoutTipToolVerification: Balloon,
        indices: Int,
        proofs: List<String>
    ) {
        val rootView = layoutTipToolVerification.getContentView()
        val tvVerification1 =
            rootView.findViewById<TextView>(R.id.tv_verification1)
        val tvVerification2 =
            rootView.findViewById<TextView>(R.id.tv_verification2)
        val tvVerification3 =
            rootView.findViewById<TextView>(R.id.tv_verification3)
        val tvVerification4 =
            rootView.findViewById<TextView>(R.id.tv_verification4)

        when (indices) {
            0 -> {
                tvVerification1.text = proofs[indices]
                tvVerification1.visibility = View.VISIBLE
            }

            1 -> {
                tvVerification2.text = proofs[indices]
                tvVerification2.visibility = View.VISIBLE
            }

            2 -> {
                tvVerification3.text = proofs[indices]
                tvVerification3.visibility = View.VISIBLE
            }

            3 -> {
                tvVerification4.text = proofs[indices]
                tvVerification4.visibility = View.VISIBLE
            }
        }

    }

    private fun showMatchesDialog(
        activity: FragmentActivity,
        gender: String,
        matches: List<String>,
        profileId: String,
        memberPhoto: String,
        profilePhoto: String,
        eventJourney: EventJourney
    ) {

        // The dialog's callback sends the you_her_view tracking event for this profile.
        AstroMatchDialog(activity, gender, matches, memberPhoto, profilePhoto) {
            sendProfileEvent(profileId, "you_her_view", eventJourney)
        }.show()

    }

    private fun setVerificationTipOrBadge(
        activity: FragmentActivity,
        proofs: List<String>,
        profileId: String,
        eventJourney: EventJourney
    ) {
        // The blue tick experiment decides which tooltip is shown
        if (isBlueTickEnabled()) {
            showBlueTickBalloon(activity, proofs)
        } else {
            showVerificationBalloon(activity, proofs, profileId, eventJourney)
        }
    }

    /**
     * Tracks the icon tap and builds the blue tick tooltip with two tap handlers. The tooltip
     * shows below the badge when the badge's second coordinate is within the app bar height,
     * otherwise above. Example: a coordinate of 120 px against an app bar of 168 px shows it
     * below.
     */
    private fun showBlueTickBalloon(
        activity: FragmentActivity, proofs: List<String>,
    ) {
        blueTickVerificationFlowTracker.track(BlueTickEntryPoint.ProfileDetails, "blue_tick_icon_tapped", "")
        val profileTooltipBalloon = BalloonUtils.getBlueTickVerifiedProfileBalloon(
            activity,
            proofs,
            {
                // Gov ID tap: tracks it and opens the disclaimer bottom sheet, passing the entry
                // point as a serializable argument.
                val entryPoint = BlueTickEntryPoint.ProfileDetails
                blueTickVerificationFlowTracker.track(entryPoint, "tool_tip_gov_id_tapped", "")
                BlueTickGovtIdDisclaimerBottomSheet().apply {
                    arguments = Bundle().apply {
                        putSerializable("entry_point", entryPoint)
                    }
                }.show(activity.supportFragmentManager, "BlueTickGovtIdDisclaimerBottomSheet")
            },
            {
                // Get-blue-tick tap: tracks it and starts BlueTickFlowActivity with the same entry
                // point as an extra.
                val entryPoint = BlueTickEntryPoint.ProfileDetails
                blueTickVerificationFlowTracker.track(entryPoint, "get_blue_tick_tapped", "")
                Intent(activity, BlueTickFlowActivity::class.java).apply {
                    putExtra("entry_point", entryPoint)
                }.also(activity::startActivity)
            }
        )
        val viewCord = BalloonUtils.getViewLocationCoordinates(binding.verificationBadge)
        if (viewCord[1] <= BalloonUtils.getAppBarSizeAsPerDisplay(binding.root.findActivity())) {
            profileTooltipBalloon.showAlignBottom(binding.verificationBadge)
        } else {
            profileTooltipBalloon.showAlignTop(binding.verificationBadge)
        }
    }

    private fun showVerificationBalloon(
        activity: FragmentActivity, proofs: List<String>, profileId: String, eventJourney: EventJourney
    ) {
        // Two balloons are built from the same factory with the same tracking callback. Both get
        // the proof rows, so either can be shown, and only the one picked by position is
        // displayed.
        val profileTooltipBalloon = BalloonUtils.getCustomListBalloonForVerificationTopWithAnchor(
            activity
        ) {
            sendProfileEvent(profileId, "profile_verification_badge", eventJourney)
        }

        val profileTooltipBalloonForBottom =
            BalloonUtils.getCustomListBalloonForVerificationTopWithAnchor(
                activity
            ) {
                sendProfileEvent(profileId, "profile_verification_badge", eventJourney)
            }

        for (indices in proofs.indices) {
            bindVerificationProof(profileTooltipBalloon, indices, proofs)
            bindVerificationProof(profileTooltipBalloonForBottom, indices, proofs)
        }

        val viewCord =
            BalloonUtils.getViewLocationCoordinates(binding.tvName)
        if (viewCord[1] <= BalloonUtils.getAppBarSizeAsPerDisplay(activity)) {
            profileTooltipBalloonForBottom.showAlignBottom(binding.verificationBadge)
            // The dismiss handling is set up only for the balloon that is actually shown.
            BalloonUtils.handleToolTipDismiss(activity, profileTooltipBalloonForBottom)
        } else {
            profileTooltipBalloon.showAlignTop(binding.verificationBadge)
            BalloonUtils.handleToolTipDismiss(activity, profileTooltipBalloon)
        }
    }

    /**
     * The parent receives a photoRequest SectionAction with null, false and empty-string extras.
     */
    private fun onPhotoRequestDialogClicked() {
        parentActionListener.onActionStateReceived(
            ProfileDetailsFragment.Companion.ProfileAction.SectionAction(
                "photoRequest", null, false, ""
            )
        )
    }

    /**
     * Runs from the photo request dialog's only button and sends the photo_request tracking event
     * for the requested profile.
     */
    private fun onPhotoRequestConfirmed(
        action: ProfileActionResult.PhotoRequestSent
    ) {
        sendProfileEvent(
            action.profileId, "photo_request", eventJourney
        )
    }

    /**
     * Every profile tracking event travels to the parent wrapped as a
     * TriggerOnboardingNudgeAction action.
     */
    private fun sendProfileEvent(profileId: String, event: String, eventJourney: EventJourney) {
        parentActionListener.onActionStateReceived(
            ProfileDetailsFragment.Companion.ProfileAction.TriggerOnboardingNudgeAction(
                profileId, event, eventJourney
            )
        )
    }

    /**
     * Does nothing while chatPresenceAnimator is null. Otherwise it starts or cancels the kept
     * animator in place.
     */
    private fun setChatPresenceAnimation(play: Boolean) {
        if (play) {
            chatPresenceAnimator?.start()
        } else {
            chatPresenceAnimator?.cancel()
        }

    }

    /**
     * Draws the photo state over the card, and a null state leaves the card untouched.
     * ShowPhotoState removes any existing overlay. The other handled states replace it through
     * showPhotoStateOverlay with a placeholder, a request prompt or a premium prompt. Unlisted
     * states do nothing.
     */
    private fun bindPhotoRequest(
        binding: ProfileCardBinding,
        profile: ProfileDto,
        photoRequestViewState: PhotoVisibilityState?,
        parentActionListener: ActionStateListener<ProfileDetailsFragment.Companion.ProfileAction>
    ) {
        photoRequestViewState?.let { photoRequest ->
            when (photoRequest) {
                // Found by id, because showPhotoStateOverlay gives the root it adds the
                // photo_state_container id.
                PhotoVisibilityState.ShowPhotoState -> {
                    //hide overlay if its shown
                    val photoStateConatiner = binding.overlayContainer.findViewById<View>(
                        R.id.photo_state_container
                    )
                    photoStateConatiner?.let {
                        binding.overlayContainer.removeView(it)
                    }
                }

                is PhotoVisibilityState.ShowPhotoComingSoonState -> {
                    // The image is cleared here and again by showPhotoStateOverlay's default
                    // hidePhotoView.
                    binding.userImage.setImageDrawable(null)
                    binding.showPhotoStateOverlay { parent ->
                        //Coming Soon
                        PhotoPlaceholderBinding.inflate(
                            LayoutInflater.from(binding.root.context),
                            parent,
                            false
                        ).apply {
                            //set image
                            this.promptIcon.setImageDrawable(
                                if (photoRequest.isMale) {
                                    ContextCompat.getDrawable(
                                        this.root.context,
                                        R.drawable.ic_male_round_placeholder_56dp
                                    )
                                } else {
                                    ContextCompat.getDrawable(
                                        this.root.context,
                                        R.drawable.ic_female_round_placeholder_56dp
                                    )
                                }
                            )
                            this.letProfileKnowView.text =
                                this.root.context.getString(R.string.photo_coming_soon)
                        }
                    }


                }

                is PhotoVisibilityState.ShowPhotoRequestSentState -> {

                    // Same placeholder layout as coming soon, with gendered request-sent text. The
                    // photo view is cleared by default.
                    binding.showPhotoStateOverlay { parent ->
                        PhotoPlaceholderBinding.inflate(
                            LayoutInflater.from(binding.root.context),
                            parent,
                            false
                        ).apply {
                            //set image
                            this.promptIcon.setImageDrawable(
                                if (photoRequest.isMale) {
                                    ContextCompat.getDrawable(
                                        this.root.context,
                                        R.drawable.ic_male_round_placeholder_56dp
                                    )
                                } else {
                                    ContextCompat.getDrawable(
                                        this.root.context,
                                        R.drawable.ic_female_round_placeholder_56dp
                                    )
                                }
                            )
                            this.letProfileKnowView.text = if (photoRequest.isMale) {
                                this.root.context.getString(R.string.you_sent_him_photo_request)
                            } else {
                                this.root.context.getString(R.string.you_sent_her_photo_request)
                            }
                        }
                    }
                }

                is PhotoVisibilityState.ShowPhotoRequestState -> {

                    //show overlay photo not added
                    binding.showPhotoStateOverlay { parent ->
                        PhotoPlaceholderBinding.inflate(
                            LayoutInflater.from(binding.root.context),
                            parent,
                            false
                        ).apply {
                            // The placeholder drawable is picked by isMale and applied to
                            // promptIcon after the text and button are set.
                            val placeholder = if (photoRequest.isMale) {
                                ContextCompat.getDrawable(
                                    this.root.context,
                                    R.drawable.ic_male_round_placeholder_56dp
                                )
                            } else {
                                ContextCompat.getDrawable(
                                    this.root.context,
                                    R.drawable.ic_female_round_placeholder_56dp
                                )
                            }
                            //set Text
                            this.letProfileKnowView.text =
                                this.root.context.getString(R.string.photo_not_added)
                            // The send button shows only in this state. Its tap sends a UIAction
                            // with this profile and a fixed ProfileEvent.
                            this.photoRequestSendButton.visibility = View.VISIBLE
                            //set image
                            this.promptIcon.setImageDrawable(placeholder)
                            //Set click listener
                            photoRequestSendButton.setOnClickListener {
                                parentActionListener.onActionStateReceived(
                                    ProfileDetailsFragment.Companion.ProfileAction.UIAction(
                                        app.profile.detail.ProfilePageContract.Action.ProfileAction(
                                            profile,
                                            ProfileEvent.Loading
                                        )
                                    )
                                )
                            }
                        }
                    }
                }

                is PhotoVisibilityState.ShowPhotoVisibleOnAcceptState -> {
                    //show overlay photo visible on accept
                    binding.showPhotoStateOverlay(false) { parent ->
                        PhotoRequestSentHimHerBinding.inflate(
                            LayoutInflater.from(binding.root.context),
                            parent,
                            false
                        ).apply {
                            // This state passes hidePhotoView false, so userImage keeps its photo
                            // under the overlay. The text is chosen by isMale, with the display
                            // name as argument.
                            this.letProfileKnowView.text = if (photoRequest.isMale) {
                                this.root.context.getString(
                                    R.string.you_sent_her_photo_request_his,
                                    photoRequest.displayName
                                )
                            } else {
                                this.root.context.getString(
                                    R.string.you_sent_her_photo_request_her,
                                    photoRequest.displayName
                                )
                            }
                        }
                    }
                }

                is PhotoVisibilityState.ShowPhotoVisibleToPremiumState -> {

                    //show overlay only for premium view
                    binding.showPhotoStateOverlay(false) { parent ->
                        VisibleToPremiumBinding.inflate(
                            LayoutInflater.from(binding.root.context),
                            parent,
                            false
                        ).apply {
                            // The photo stays visible here as well. The text names the profile,
                            // and the premium button's tap goes to the parent with this profile.
                            this.viewPhotosView.text = if (photoRequest.isMale) {
                                this.root.context.getString(
                                    R.string.visible_to_premium_matches_his,
                                    photoRequest.displayName
                                )
                            } else {
                                this.root.context.getString(
                                    R.string.visible_to_premium_matches_her,
                                    photoRequest.displayName
                                )
                            }

                            visitPremiumButton.setOnClickListener {
                                parentActionListener.onActionStateReceived(
                                    ProfileDetailsFragment.Companion.ProfileAction.UIAction(
                                        app.profile.detail.ProfilePageContract.Action.ProfileAction(
                                            profile,
                                            ProfileEvent.Initial
                                        )
                                    )
                                )
                            }
                        }
                    }

                }

                else -> {}
            }
        }

    }

    /**
     * Replaces the single overlay in overlayContainer. Any earlier view with id
     * photo_state_container is removed, the container is shown, and the view built by func is
     * given that id and added centred horizontally. func gets overlayContainer only as the
     * inflation parent and must not attach the view itself; addView throws IllegalStateException
     * for a view that already has a parent.
     */
    private fun ProfileCardBinding.showPhotoStateOverlay(
        hidePhotoView: Boolean = true,
        func: (ViewGroup) -> ViewBinding
    ) {
        // The default of true clears the loaded image, so only the overlay shows.
        if (hidePhotoView)
            userImage.setImageDrawable(null)

        //find if view is added
        val photoStateContainer = overlayContainer.findViewById<View>(
            R.id.photo_state_container
        )
        photoStateContainer?.let {
            overlayContainer.removeView(it)
        }
        overlayContainer.visibility = View.VISIBLE
        // New FrameLayout.LayoutParams start with zero margins, so only the top margin from the
        // dimen resource takes effect. getDimension returns pixels as a float, which toInt
        // truncates.
        val layoutParams = FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT,
            Gravity.CENTER_HORIZONTAL
        ).apply {
            this.setMargins(
                leftMargin,
                this@ProfileDetailsCardViewHolder.binding.root.resources
                    .getDimension(R.dimen.profile_page_photo_request_layout_top_margin).toInt(),
                rightMargin,
                bottomMargin
            )
        }
        // Setting the id lets the next call, or ShowPhotoState, find and remove this view.
        func(overlayContainer).root.apply {
            this.id = R.id.photo_state_container
        }.let {
            overlayContainer.addView(it, layoutParams)
        }
    }

    /**
     * Only bucket B counts as enabled. Any other bucket keeps the proof shield badge and the list
     * tooltip.
     */
    private fun isBlueTickEnabled() = blueTickExperiment == ExperimentBucket.B

    /**
     * Thin wrapper that passes the album through the injected premiumisation selector.
     */
    private fun showPhotoAlbum(
        images: List<String>,
        name: String,
        supportFragmentManager: FragmentManager
    ) {
        photoAlbumPremiumisationFragmentSelector.show(
            supportFragmentManager,
            name,
            images
        )
    }

    /**
     * Plays the top-of-inbox banner when the super connect tag should show. The banner is inflated
     * straight into overlayContainer but starts GONE. animateTopOfInbox gets the current photo
     * overlay, which may be null, the banner and the badge. On completion the banner is removed,
     * the badge gets its final text, and a rubber animation plays on it.
     */
    private fun showPhotoRequestOnTopOfInbox(
        profileId: String,
        displayName: String,
        profileGender: GenderEnum,
        alneLixTag: AlneLixTagVisibility
    ) {
        if (alneLixTag.shouldShowAlneLixTag) {

            val photoStateConatiner = binding.overlayContainer.findViewById<View>(
                R.id.photo_state_container
            )
            // attachToParent true adds the banner at once, which is why the completion callback
            // must remove it.
            val mBinding =
                YouOnTopOfInboxBinding.inflate(
                    LayoutInflater.from(binding.root.context),
                    binding.overlayContainer,
                    true
                ).apply {
                    // Any gender other than MALE picks the her string.
                    val gender = if (profileGender == GenderEnum.MALE) {
                        binding.root.context.getString(R.string.gender_his)
                    } else {
                        binding.root.context.getString(R.string.gender_her)
                    }
                    belowTopOfInboxView.text =
                        binding.root.context.getString(R.string.you_are_on_top_of_inbox, gender)

                    root.visibility = View.GONE
                }
            // The container is made visible in case no overlay had shown it before.
            binding.overlayContainer.visibility = View.VISIBLE

            //do animation
            animateTopOfInbox(photoStateConatiner, mBinding.root, binding.alneLixBadge) {
                binding.overlayContainer.removeView(mBinding.root)
                // Rebinding the badge sets the sender or receiver text before the rubber animation
                // plays on it.
                bindAlneLix(binding, alneLixTag)
                // animate the super connect badge, then notify the parent
                val animationBuilderOnClose = com.github.florent37.viewanimator.ViewAnimator.animate(binding.alneLixBadge)
                    .rubber()
                    .duration(500L)
                // The parent gets AlneLixSentAnimationComplete only after the 500 ms badge animation ends.
                animationBuilderOnClose.onStop {
                    onPhotoRequestSentAnimationEnd(profileId, displayName)
                }.start()
            }
        }
    }

    /**
     * Reports the finished animation to the parent with the profile id and display name.
     */
    private fun onPhotoRequestSentAnimationEnd(profileId: String, displayName: String) {
        parentActionListener.onActionStateReceived(
            ProfileDetailsFragment.Companion.ProfileAction.AlneLixSentAnimationComplete(
                profileId, displayName
            )
        )
    }

}
