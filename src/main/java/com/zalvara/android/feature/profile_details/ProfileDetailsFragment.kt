/*
 * Shows one member's full profile as a vertical list with a bottom call-to-action bar, and routes
 * what the user does on it. The fragment reads its ForProfileId params and sends StartForProfileId
 * to the ProfileDetailItemViewModel held in profileEventStream. FlowVMConnector2 links that view
 * model to render, which fills ProfilePageAdapter, and to onEvent, which handles one-off results
 * here or re-emits them to the adapter through eventStreamForProfileCard. Section taps and CTA
 * results come back through onActionStateReceived and the ProfileCtaViewManager result listener.
 * Those paths reload the profile, open other screens or report relationship results to the parent
 * fragment's ProfileDetailListViewModel. A CONNECT can also open a similar-profiles sheet through
 * ZalveTiaViewModel and SimilarProfilesController.
 */
package com.zalvara.android.feature.profile_details

import ctaresult.ActionResult
import ctaresult.ActionResultListener
import actionstate.ActionState
import actionstate.ActionStateListener
import actionstate.ActionStateRequest
import app.ads.usecase.AdBannerUseCase
import adtracking.AdBannerTracking
import android.annotation.SuppressLint
import android.content.DialogInterface
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityOptionsCompat
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.core.view.updatePadding
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.setViewTreeLifecycleOwner
import androidx.lifecycle.withStateAtLeast
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.calltoaction.viewmodel.CallToActionContract
import app.cta.CtaViewManager
import app.member.state.ProfileState
import dd0.ProfileDetailsCardViewHolder as ProfileCardViewHolder
import app.profile.delegates.ProfilePageAdapter
import app.profile.detail.ProfileDetailItemViewModel
import app.profile.detail.ProfileDetailListViewModel
import app.profile.detail.ProfileListingCallbacks
import app.profile.detail.ProfilePageContract
import app.profileaction.ProfileEvent
import app.profileaction.ProfileEvent as ProfileIntent
import profileaction.ProfileActionResult
import app.tracking.EventJourney
import astro.IAstroLauncher as AstroLauncher
import astrocta.AstroCtaActionListener
import bluetick.BlueTickJourneyTracker
import com.github.florent37.viewanimator.ViewAnimator
import com.muslimshaadi.android.R
import com.zalvara.android.data.models.relationship.ACTIONS
import com.zalvara.android.data.network.models.MiniProfileData
import com.zalvara.android.data.preference.IPreferenceHelper
import com.zalvara.android.feature.app_rating.AppRatingEvent
import com.zalvara.android.feature.app_rating.AppRatingLauncher
import com.zalvara.android.feature.astro_profile_compatibility.tracking.AstroRevampTrackingEvents
import com.zalvara.android.feature.family_detail.FamilyDetailActivity
import com.zalvara.android.feature.horoscope.AddHoroscopeDetailActivity
import com.zalvara.android.feature.matches.MatchesCallbacks
import com.zalvara.android.feature.matches.ZalveTiaHelper as SimilarProfilesController
import com.zalvara.android.feature.matches.revamp.data.ZalveTiaInput
import com.zalvara.android.ui.matches.revamp.onboarding.nudge.ScreenType
import com.zalvara.android.feature.matches_listing.presentation.tracking.KmmEventJourney
import com.zalvara.android.feature.member_photo.presentation.member_photo.fragment.MemberPhotoActivity
import com.zalvara.android.feature.profile.photo_album.v2.AlbumActivity
import com.zalvara.android.feature.report_misuse.ReportMisuseActivity
import com.zalvara.kmm.engagement.tracking.data.utils.TrackableEvent
import com.zalvara.android.utils.PaymentUtils
import com.zalvara.android.utils.ScreenUtils
import com.zalvara.kmm.core.helpers.view.v2.FlowVMConnector2
import com.zalvara.kmm.engagement.callToAction.domain.model.CtaAction
import com.zalvara.kmm.engagement.callToAction.domain.model.RelationshipStatus
import com.zalvara.kmm.engagement.callToAction.domain.tracker.model.RelationshipCtaEvents
import com.zalvara.kmm.engagement.profile.data.repository.model.ProfileTypeConstants
import com.zalvara.kmm.engagement.profile.data.repository.network.model.ProfileDto
import com.zalvara.kmm.engagement.profile.matchesListing.presentation.viewmodel.ProfileId
import com.shaaditech.helpers.performance_tracking.FirebasePerformanceBaseFragmentDatabinding
import ctaaction.CtaActionListener as OnCtaActionListener
import app.cta4.ProfileCtaViewManager
import databinding.ItemProfileDetailPageBinding
import dialogs.ProfileDialogs
import executors.AppExecutors
import extensions.dp
import com.zalvara.android.utils.extensions.toBundle
import extensions.toResultMap
import firebasetracking.IFirebaseTracker as FirebaseTracker
import di.AppComponent
import dev.chrisbanes.insetter.applyInsetter
import journey.EventJourneyTracker
import mapper.toPaymentReferralData
import javax.inject.Inject
import javax.inject.Provider
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import kotlinx.parcelize.Parcelize
import mvi.MviView
import nudge.NudgeOnBoardingLauncher
import nudge.NudgeRequestData as NudgeRequest
import verification.NumberVerificationIntentHandler
import journey.EventJourney as PaymentReferralData
import payments.PaymentsFlowLauncher
import app.tracking3.EventTracker as ProfileTracker
import apiresult.ApiResult as Resource
import apiresult.SuccessResult as SuccessResource
import screen.ScreenCallbacks
import zalvetia.ShowZalveTiaState
import zalvetia.ZalveTiaViewModel
import di.InstanceViewModelFactory as ProviderViewModelFactory
import webview.WebViewLauncher
import webview.WebViewRequest

/**
 * Build it only through the companion invoke, which stores the "params" argument; launchParams
 * throws on first access if that argument is missing. The fragment must also sit inside a parent
 * fragment, because profileCardViewModel is scoped to requireParentFragment().
 */
class ProfileDetailsFragment : FirebasePerformanceBaseFragmentDatabinding<ItemProfileDetailPageBinding>(),
    MviView<ProfilePageContract.State, ProfilePageContract.Event>,
    ScreenCallbacks, ActionStateListener<ProfileDetailsFragment.Companion.ProfileAction>, AstroCtaActionListener,
    MatchesCallbacks {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Wrapped in ProviderViewModelFactory below, so get() is called only when the fragment's
     * ViewModel store has no ProfileDetailItemViewModel yet; later lookups return the stored one.
     */
    @Inject
    lateinit var viewModelProvider: Provider<ProfileDetailItemViewModel>

    @Inject
    lateinit var appExecutors: AppExecutors

    @Inject
    lateinit var paymentsFlowLauncher: PaymentsFlowLauncher

    @Inject
    lateinit var tracker: FirebaseTracker

    @Inject
    lateinit var eventJourneyTracker: EventJourneyTracker

    @Inject
    lateinit var blueTickJourneyTracker: BlueTickJourneyTracker

    @Inject
    lateinit var nudgeOnBoardingLauncher: NudgeOnBoardingLauncher

    @Inject
    lateinit var iAstroLauncher: AstroLauncher

    @Inject
    lateinit var adBannerTracking: AdBannerTracking

    @Inject
    lateinit var iProfileTrack: ProfileTracker

    @Inject
    lateinit var adBannerUsecase: AdBannerUseCase

    @Inject
    lateinit var iPreferenceHelper: IPreferenceHelper

    @Inject
    lateinit var numberVerificationIntentHandler: NumberVerificationIntentHandler

    @Inject
    lateinit var appRatingLauncher: AppRatingLauncher

    /**
     * The page's own MVI view model: the fragment pushes Actions into it with add, and reads its
     * current state from state.value in profileData and in the scroll listener.
     */
    private val profileEventStream: ProfileDetailItemViewModel by viewModels<ProfileDetailItemViewModel> {
        ProviderViewModelFactory { viewModelProvider.get() }
    }

    /**
     * Resolved from the parent fragment's ViewModel store, so every page under the same parent
     * shares one instance; it is used only through the ProfileListingCallbacks interface to report
     * results, selection and item changes upward.
     */
    private val profileCardViewModel: ProfileListingCallbacks by viewModels<ProfileDetailListViewModel>(
        ownerProducer = { requireParentFragment() }
    )

    /**
     * Computed once on first access without locking. API 33 and above use the typed getParcelable
     * overload; older versions read an untyped Parcelable and cast it. A missing argument fails on
     * !!, and a LaunchInParams that is not ForProfileId fails the cast.
     */
    private val launchParams by lazy(LazyThreadSafetyMode.NONE) {
        if (Build.VERSION.SDK_INT >= 33) {
            requireArguments().getParcelable("params", LaunchInParams.ForProfileId::class.java)!!
        } else {
            requireArguments().getParcelable<Parcelable>("params")!! as LaunchInParams.ForProfileId
        }
    }
    /**
     * Created in onViewCreated and read by the scroll listener to find the first visible position.
     */
    private lateinit var linearLayoutManager: LinearLayoutManager
    /**
     * Built in onCreateView before the binding is inflated, so it exists by the time onViewCreated
     * attaches it and render fills it.
     */
    private lateinit var profilePageAdapter: ProfilePageAdapter
    /**
     * Replaced with a new flow on every onCreateView and handed to the adapter as a read-only
     * SharedFlow. With no replay or buffer, emit waits for current subscribers and drops the event
     * when none are collecting.
     */
    private lateinit var eventStreamForProfileCard: MutableSharedFlow<ProfilePageContract.Event>
    /**
     * Set in setupProfileAdapter and cleared in onDestroyView. Every call goes through ?., so
     * dispatches made while no view exists do nothing.
     */
    private var profileCardManager: CtaViewManager? = null
    /**
     * These one-shot flags live on the fragment instance, not on the view. A recreated view
     * therefore does not repeat the launch action or the astro launch. They are not written to
     * saved state, so a new fragment instance starts with both false.
     */
    private var launchActionHandled = false
    private var astroLaunchHandled = false
    /**
     * A rendezvous channel (no buffer) handed to ProfileCtaViewManager. Sends from
     * actionStateListener suspend until the other side receives.
     */
    private val profileEventChannel = Channel<ProfileState>()

    /**
     * Handed to ProfileCtaViewManager. It accepts only ActionStateRequest, forwarding its
     * profileState into profileEventChannel; any other state returns false so it counts as
     * unhandled.
     */
    private val actionStateListener = object : ActionStateListener<ActionState> {
        /**
         * Receives an action state from the CTA view.
         *
         * @param state The action state received.
         * @return Whether the state was handled.
         */
        override fun onActionStateReceived(state: ActionState): Boolean {
            return when (state) {
                is ActionStateRequest -> {
                    // The send happens in a coroutine because it can suspend on the unbuffered
                    // channel. The callback still returns true at once, and the coroutine is
                    // cancelled when the fragment is destroyed.
                    lifecycleScope.launch {
                        profileEventChannel.send(state.profileState)
                    }
                    true
                }
                else -> false
            }
        }
    }

    /**
     * Registered as field initializers, so each contract is registered while the fragment is being
     * constructed, which is before it is created as registerForActivityResult requires.
     */
    private val reportMisuseLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            onFilesResult(it)
        }

    private val albumLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            onAlbumResult(it)
        }

    /**
     * Shared by the horoscope, family, phone-verification and member-photo screens. Any result
     * from them, whatever its result code, reloads the profile through onHoroscopeResult.
     */
    private val detailLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            onHoroscopeResult(it)
        }

    /**
     * Lazily initializes the similar profiles controller.
     */
    private val similarProfilesController by lazy(LazyThreadSafetyMode.NONE) {
        // Built on first use with the host activity, so it must not be touched before the fragment
        // is attached. onCreateView attaches it to the root view, onViewCreated registers this
        // fragment as its callback and onDestroyView detaches it.
        SimilarProfilesController(requireActivity(), ::onZalveTiaTutorialShown, true, paymentsFlowLauncher)
    }

    /**
     * Enabled in setupProfileAdapter and asked for similar profiles after a CONNECT. Its state is
     * observed only inside the CONNECT result branch.
     */
    private val profileViewModel by viewModels<ZalveTiaViewModel> { viewModelFactory }

    companion object {

        /**
         * Stores params under "params", the key launchParams reads back.
         */
        operator fun invoke(params: LaunchInParams): ProfileDetailsFragment {
            return ProfileDetailsFragment().apply {
                arguments = bundleOf("params" to params)
            }
        }

        sealed interface LaunchInParams : Parcelable {

            /**
             * actionToBeTaken is dispatched to the CTA manager once, on the first ProfilePageState
             * render. launchAstro opens the astro screen once at that point. isFromZalveTia stops
             * onCtaAction from requesting similar profiles after a CONNECT.
             */
            @Parcelize
            data class ForProfileId(
                val profileId: ProfileId,
                val profileTypeConstants: ProfileTypeConstants,
                val eventJourney: KmmEventJourney,
                val actionToBeTaken: RelationshipCtaEvents?,
                val launchAstro: Boolean,
                val isFromZalveTia: Boolean
            ) : LaunchInParams
        }

        /**
         * Inputs accepted by onActionStateReceived, which handles each subtype and always returns
         * true.
         */
        sealed interface ProfileAction {

            data class LaunchAstro(
                val profileId: String,
                val trackingEvents: AstroRevampTrackingEvents
            ) : ProfileAction

            data class ProfileCardRelationshipAction(
                val optionItem: CallToActionContract.Action.ResponseAction
            ) : ProfileAction

            /**
             * actionType picks the branch in onActionStateReceived, and unknown or null types do
             * nothing. bundle is used only by "upgrade" as payment arguments, with null meaning an
             * empty map. isButton and viewText decide whether an extra payment referral model is
             * built.
             */
            data class SectionAction(
                val actionType: String?,
                val bundle: Map<String, String>?,
                val isButton: Boolean,
                val viewText: String
            ) : ProfileAction

            /**
             * Turned into a SUPER_CONNECT ActionResult that carries displayName and is reported to
             * profileCardViewModel.
             */
            data class AlneLixSentAnimationComplete(
                val profileId: String,
                val displayName: String
            ) : ProfileAction

            /**
             * Opens the onboarding nudge. event names the trigger, for example "album_view" from
             * onAlbumResult, and profileId is the one connected if the nudge asks for it.
             */
            data class TriggerOnboardingNudgeAction(
                val profileId: String,
                val event: String,
                val eventJourney: EventJourney
            ) : ProfileAction

            /**
             * Wraps a contract Action that is passed unchanged to profileEventStream.
             */
            @JvmInline
            value class UIAction(val action: ProfilePageContract.Action) : ProfileAction
        }
    }

    /**
     * Handles the report-misuse result. An empty result map means nothing was submitted, so
     * nothing happens. Otherwise the optional "files_path" list is copied and a
     * SubmitReportProfile action is sent. For example, a map with one entry and two paths sends
     * SubmitReportProfile(id, map, [p1, p2]). Reading profileData throws unless the current state
     * holds profile details.
     */
    private fun onFilesResult(it: ActivityResult) {
        val map = it.data.toResultMap()
        if (!map.isEmpty()) {
            val imageList = mutableListOf<String>()
            if (it.data != null && it.data?.getStringArrayListExtra("files_path") != null) {
                for (item in it.data!!.getStringArrayListExtra("files_path")!!) {
                    imageList.add(item)
                }
            }
            val state = profileData
            profileEventStream.add(
                ProfilePageContract.Action.ProfileAction(
                    state,
                    ProfileIntent.SubmitReportProfile(state.id, map, imageList)
                )
            )
        }
    }

    /**
     * A non-blank "profile_id" in the album result opens the nudge with event "album_view". A
     * missing id becomes "", counts as blank and is ignored, as is an empty map.
     */
    private fun onAlbumResult(result: ActivityResult) {
        val map = result.data.toResultMap()
        if (!map.isEmpty()) {
            val profileId = map["profile_id"] ?: ""
            if (!profileId.isBlank()) {
                onActionStateReceived(
                    ProfileAction.TriggerOnboardingNudgeAction(profileId, "album_view", launchParams.eventJourney)
                )
            }
        }
    }

    /**
     * Opens the album on its first tab with the album collapsed, passing the photo list, profile
     * type and referral extras (a null tab name becomes ""). It plays a scale-in enter animation,
     * and its result goes to onAlbumResult.
     */
    private fun openAlbum(images: List<String>, profileId: String, gender: String) {
        val intent = Intent(binding.root.context, AlbumActivity::class.java)
        intent.putExtra("Image_array", images.toTypedArray())
        intent.putExtra("event_loc", "photo-profile")
        intent.putExtra("profileId", profileId)
        intent.putExtra("gender", gender)
        intent.putExtra("tabSelectedCount", 0)
        intent.putExtra("collapses_album", true)
        intent.putExtra("profile_type", launchParams.profileTypeConstants.toString())
        intent.putExtra("evt_ref", eventJourneyInfo.eventReferrer)
        intent.putExtra("evt_loc", eventJourneyInfo.eventLocation)
        intent.putExtra("tab_name", eventJourneyInfo.tabName?.value ?: "")
        albumLauncher.launch(
            intent,
            ActivityOptionsCompat.makeCustomAnimation(
                requireContext(),
                R.anim.animate_scale_in_fade_in,
                android.R.anim.fade_out
            )
        )
    }

    /**
     * The blocked-profile params are copied into the intent extras, and the screen's result comes
     * back through onFilesResult.
     */
    private fun openReportMisuse(event: ProfileActionResult.BlockedProfileName) {
        val intent = Intent(context, ReportMisuseActivity::class.java)
        intent.putExtras(event.params.toBundle())
        reportMisuseLauncher.launch(intent)
    }

    private fun openZalveTia(input: ZalveTiaInput) {
        similarProfilesController.openZalveTia(input)
    }

    /**
     * The manager shares profileEventChannel and actionStateListener with this fragment and runs
     * in the view lifecycle scope. It must therefore be created only while a view exists, which
     * setupProfileAdapter does from onViewCreated.
     */
    private fun createProfileAdapter(): CtaViewManager {
        return ProfileCtaViewManager(
            requireContext(), viewLifecycleOwner.lifecycleScope, profileEventChannel, actionStateListener
        )
    }

    /**
     * Order matters: the manager is attached to ctaView before start, and stored in
     * profileCardManager so later performAction calls reach it. Tapping CONNECT asks for similar
     * profiles right away, ahead of the action result.
     */
    private fun setupProfileAdapter(item: String, eventJourney: EventJourney) {
        // Enabled before the CTA listener is registered, so a CONNECT tap can already request
        // similar profiles.
        profileViewModel.setEnabled(true)
        val manager = createProfileAdapter()
        binding.ctaView.setupWithManager(manager)
        profileCardManager = manager
        profileCardManager?.apply {
            start(item, eventJourney)
            refresh()
            registerListener(object : OnCtaActionListener {
                override fun onCtaAction(action: CtaAction) {
                    when (action) {
                        CtaAction.CONNECT -> {
                            profileViewModel.requestSimilarProfiles(item)
                        }
                        else -> {}
                    }
                }
            })
        }
        // A failed result is ignored. Every success first reloads the profile with
        // StartForProfileId, then branches on the action that completed.
        profileCardManager?.setActionResultListener(
            false,
            object : ActionResultListener {
                override fun onActionResult(actionResult: Resource<ActionResult>) {
                    // Posted to the root view's queue, so the handling runs on the UI thread after
                    // the current callback has finished.
                    binding.root.post {
                        if (actionResult is SuccessResource) {
                            profileEventStream.add(
                                ProfilePageContract.Action.StartForProfileId(
                                    profileId = launchParams.profileId,
                                    profileTypeConstants = launchParams.profileTypeConstants,
                                    eventJourney = launchParams.eventJourney
                                )
                            )
                            when (actionResult.data.action) {
                                // Nothing happens here for SUPER_CONNECT. profileCardViewModel
                                // gets the SUPER_CONNECT result through
                                // ProfileAction.AlneLixSentAnimationComplete instead, which
                                // also carries the display name.
                                CtaAction.SUPER_CONNECT -> {
                                }
                                CtaAction.ACCEPT -> {
                                    // The host context must be an AppCompatActivity, or this cast
                                    // throws. ACCEPT shows the rating prompt and then reports the
                                    // result upward.
                                    appRatingLauncher.showAppRating(
                                        (context as AppCompatActivity).supportFragmentManager,
                                        this@ProfileDetailsFragment.eventJourneyInfo
                                    )
                                    profileCardViewModel.onLoadResult(actionResult)
                                }
                                // Unlike the else branch, CONNECT is not forwarded to
                                // profileCardViewModel here. A ShowZalveTiaState opens
                                // the similar-profiles sheet, but only while this page is visible.
                                CtaAction.CONNECT -> {
                                    this@ProfileDetailsFragment.nudgeOnBoardingLauncher.onConnect()
                                    this@ProfileDetailsFragment.appRatingLauncher.trigger(AppRatingEvent.Connect)
                                    if (isVisible) {
                                        // Observers already registered are removed first, so
                                        // repeated CONNECTs do not stack observers that would each
                                        // open the sheet. The new observer is tied to the view
                                        // lifecycle and ends when the view is destroyed.
                                        profileViewModel.getState().removeObservers(viewLifecycleOwner)
                                        profileViewModel.getState().observe(viewLifecycleOwner) { state ->
                                            val input = (state as? ShowZalveTiaState)?.input
                                            if (input != null) {
                                                openZalveTia(input)
                                            }
                                        }
                                    }
                                }
                                else -> profileCardViewModel.onLoadResult(actionResult)
                            }
                        }
                    }
                }
            }
        )
    }

    /**
     * Custom fun for show alert popup with custom message and title using a alert dialoge
     */
    private fun showAlertPopup(title: String, msg: String) {
        // The OK button has no listener, so pressing it only dismisses the dialog. A null title or
        // message reaches here as an empty string from onEvent.
        val builder = AlertDialog.Builder(requireContext())
        builder.setTitle(title)
        builder.setMessage(msg)
        builder.setPositiveButton("OK", null)
        builder.show()
    }

    /**
     * Index 0 sends photoRequest and 1 sends phoneRequest, so the order must match
     * R.array.profile_page_request_photo_phone_array. Any other index does nothing.
     */
    private fun onPhotoPhoneRequestClicked(dialogInterface: DialogInterface?, i: Int) {
        when (i) {
            0 -> {
                onActionStateReceived(
                    ProfileAction.SectionAction("photoRequest", null, false, "")
                )
            }
            1 -> onActionStateReceived(
                ProfileAction.SectionAction("phoneRequest", null, false, "")
            )
        }
    }

    /**
     * Reports a CONNECT success for profileId straight to the parent view model, without going
     * through the CTA manager. It is the callback handed to the onboarding nudge.
     */
    private fun connectProfile(profileId: String) {
        profileCardViewModel.onLoadResult(SuccessResource(ActionResult(profileId, CtaAction.CONNECT)))
    }

    /**
     * While the list is scrolling, the parent view is asked not to intercept touches; once it is
     * idle, interception is allowed again. Returning false leaves the touch to the RecyclerView's
     * normal handling.
     */
    private fun onProfileTouch(v: View, event: MotionEvent?): Boolean {
        if (binding.profilePageView.scrollState != RecyclerView.SCROLL_STATE_IDLE) {
            binding.root.parent.requestDisallowInterceptTouchEvent(true)
        } else {
            binding.root.parent.requestDisallowInterceptTouchEvent(false)
        }
        return false
    }

    override fun render(state: ProfilePageContract.State) {
        when (state) {
            is ProfilePageContract.State.HiddenProfile -> {
                // A hidden profile shows no CTA bar, scroll button or loader.
                binding.scrollToTopBtn.isVisible = false
                binding.linearBottomCta.isVisible = false
                binding.loader.isVisible = false
                // For a hidden profile the state itself is the single adapter item. The bottom
                // padding is removed because the CTA bar is hidden.
                profilePageAdapter.setItems(listOf(state))
                binding.profilePageView.updatePadding(
                    bottom = 0.dp
                )
                // The coroutine waits until the fragment is at least RESUMED, so the parent moves
                // past a hidden profile only when this page is in front. It is cancelled if the
                // view is destroyed first.
                viewLifecycleOwner.lifecycleScope.launch {
                    lifecycle.withStateAtLeast(Lifecycle.State.RESUMED) {
                        if (state.moveToNext) {
                            profileCardViewModel.onCurrentItemChanged(state)
                        }
                    }
                }
            }
            is ProfilePageContract.State.ProfilePageState -> {
                // A blocked member gets 20dp of bottom padding. Every other profile gets 130dp to
                // leave room for the CTA bar, applied only when it differs to avoid an extra
                // layout pass.
                if (state.profileDetails.profile.relationshipActions.contactStatus == RelationshipStatus.MEMBER_BLOCKED.value) {
                    binding.profilePageView.updatePadding(
                        bottom = 20.dp
                    )
                } else {
                    val bottomPaddingInPx = 130.dp
                    if (binding.profilePageView.paddingBottom != bottomPaddingInPx) {
                        binding.profilePageView.updatePadding(
                            bottom = bottomPaddingInPx
                        )
                    }
                }

                // The profile card is always item 0, followed by the sections. The scroll listener
                // depends on this when it checks for ProfileCardViewHolder.
                profilePageAdapter.setItems(listOf(state.profileDetails) + state.sections)
                binding.loader.isVisible = false
                binding.linearBottomCta.isVisible = !state.profileDetails.shouldHideCta
                binding.scrollToTopBtn.text = state.profileDetails.profile.basicInfo.displayName
                // Runs on the first ProfilePageState render only, not on the reloads that follow a
                // CTA result.
                if (launchParams.actionToBeTaken != null && !launchActionHandled) {
                    launchActionHandled = true
                    // profileCardManager is already set here, because onViewCreated calls
                    // setupProfileAdapter before connecting the view model that triggers render.
                    // For example, a launch with Accept dispatches Action.Accept once. An event
                    // outside this list still sets launchActionHandled but dispatches nothing.
                    when (launchParams.actionToBeTaken) {
                        RelationshipCtaEvents.Connect -> {
                            profileCardManager?.dispatchAction(CallToActionContract.Action.AutoConnect)
                        }
                        RelationshipCtaEvents.Accept -> {
                            profileCardManager?.dispatchAction(CallToActionContract.Action.Accept)
                        }
                        RelationshipCtaEvents.Remind -> {
                            profileCardManager?.dispatchAction(CallToActionContract.Action.ResponseAction.Remind)
                        }
                        RelationshipCtaEvents.Cancel -> {
                            profileCardManager?.dispatchAction(CallToActionContract.Action.ResponseAction.Cancel)
                        }
                        RelationshipCtaEvents.Decline -> {
                            profileCardManager?.dispatchAction(CallToActionContract.Action.ResponseAction.Decline)
                        }
                        RelationshipCtaEvents.ViewContact -> {
                            profileCardManager?.dispatchAction(CallToActionContract.Action.ViewContact)
                        }
                        RelationshipCtaEvents.WriteMessage -> {
                            profileCardManager?.dispatchAction(CallToActionContract.Action.WriteMessage)
                        }
                        RelationshipCtaEvents.CallConsultant -> {
                            profileCardManager?.dispatchAction(CallToActionContract.Action.CallConsultant)
                        }
                        else -> {}
                    }
                }
                if (launchParams.launchAstro && !astroLaunchHandled) {
                    astroLaunchHandled = true
                    onActionStateReceived(
                        ProfileAction.LaunchAstro(
                            state.profileDetails.profile.id,
                            AstroRevampTrackingEvents.NOTIFICATION_ASTRO_MAIN_NAVIGATION
                        )
                    )
                }
                // This one-shot listener removes itself on the first layout after the items are
                // set, then reports the profile as selected. Each ProfilePageState render adds a
                // new one, so each reload reports the selection once more.
                binding.profilePageView.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                    override fun onLayoutChange(
                        v: View,
                        left: Int,
                        top: Int,
                        right: Int,
                        bottom: Int,
                        oldLeft: Int,
                        oldTop: Int,
                        oldRight: Int,
                        oldBottom: Int
                    ) {
                        v.removeOnLayoutChangeListener(this)
                        profileCardViewModel.onProfileSelected(state.profileDetails.profile)
                    }
                })
            }
            is ProfilePageContract.State.Loading -> {
                // During a reload that already has details and sections, such as after a CTA
                // result, the content and CTA bar stay visible and the placeholder is hidden. With
                // no cached data, the loader is shown instead.
                binding.linearBottomCta.isVisible = false
                if (state.profileDetails != null && state.sections != null) {
                    profilePageAdapter.setItems(listOf(state.profileDetails!!) + state.sections!!)
                    binding.scrollToTopBtn.text = state.profileDetails!!.profile.basicInfo.displayName
                    binding.linearBottomCta.isVisible = true
                    binding.placeholder.isVisible = false
                } else {
                    binding.loader.isVisible = true
                }
            }
            is ProfilePageContract.State.Idle -> {
                binding.loader.isVisible = false
                binding.linearBottomCta.isVisible = false
            }
            is ProfilePageContract.State.ErrorLoadingProfileDetail -> binding.loader.isVisible = false
        }
    }

    /**
     * Recomputed from launchParams on every read.
     */
    private val eventJourneyInfo: PaymentReferralData
        get() = launchParams.eventJourney.toPaymentReferralData()

    /**
     * The referral model is built once for this call. The method returns true for every action,
     * including SectionAction types that match no branch.
     */
    override fun onActionStateReceived(profilePageAction: ProfileAction): Boolean {
        val referralModel = eventJourneyInfo
        when (profilePageAction) {
            is ProfileAction.SectionAction -> {
                when (profilePageAction.actionType) {
                    "ppReached" -> {
                        trackEventWithCache("profile_view_to_bottom")
                    }
                    "section_about_expanded" -> {
                        trackEventWithCache("profile_about_me")
                    }
                    "addHoroscope" -> {
                        trackEventWithCache("horoscope_view")
                        trackEvent(TrackableEvent.profile_view_add_astro_details)
                        val intent = Intent(context, AddHoroscopeDetailActivity::class.java)
                        intent.putExtra("FROM_PROFILE", true)
                        detailLauncher.launch(intent)
                    }
                    "addFamily" -> {
                        trackEvent(TrackableEvent.profile_view_add_family_details)
                        val intent = Intent(requireContext(), FamilyDetailActivity::class.java)
                        intent.putExtras(bundleOf("FROM_PROFILE" to true))
                        detailLauncher.launch(intent)
                    }
                    "phoneRequest" -> {
                        trackEvent(TrackableEvent.profile_view_phone_upload_by_request)
                        // Phone verification goes through the injected handler's intent. Like the
                        // other detail screens, its result reloads the profile.
                        val intent = numberVerificationIntentHandler.createIntent()
                        intent.putExtras(
                            bundleOf(
                                "number_verification_reg_type" to 1002
                            )
                        )
                        detailLauncher.launch(intent)
                    }
                    "photoRequest" -> {
                        trackEvent(TrackableEvent.profile_view_photos_upload_by_request)
                        val bundle = bundleOf(
                            "evt_ref" to referralModel.eventReferrer,
                            "evt_loc" to referralModel.eventLocation
                        )
                        val intent = Intent(requireContext(), MemberPhotoActivity::class.java)
                        intent.putExtras(bundle)
                        detailLauncher.launch(intent)
                    }
                    "viewContact" -> {
                        profileCardManager?.dispatchAction(CallToActionContract.Action.ViewContact)
                    }
                    "phoneAndPhotoRequest" -> {
                        // Offers a choice between photo and phone requests; the tapped index is
                        // routed by onPhotoPhoneRequestClicked.
                        val builder = AlertDialog.Builder(requireContext())
                        builder.setItems(
                            R.array.profile_page_request_photo_phone_array,
                            DialogInterface.OnClickListener { dialogInterface, i ->
                                onPhotoPhoneRequestClicked(dialogInterface, i)
                            }
                        )
                        builder.show()
                    }
                    "upgrade" -> {
                        // A button tap adds a referral model built from viewText; other taps
                        // launch payment with the base referral only.
                        if (profilePageAction.isButton) {
                            paymentsFlowLauncher.launchPayment(
                                requireContext(),
                                profilePageAction.bundle ?: emptyMap(),
                                referralModel,
                                PaymentUtils.getPaymentReferralModel(referralModel, profilePageAction.viewText)
                            )
                        } else {
                            paymentsFlowLauncher.launchPayment(
                                requireContext(),
                                profilePageAction.bundle ?: emptyMap(),
                                referralModel
                            )
                        }
                    }
                }
            }
            is ProfileAction.UIAction -> {
                profileEventStream.add(profilePageAction.action)
            }
            is ProfileAction.LaunchAstro -> {
                // The fragment passes itself as a listener and uses the activity's fragment
                // manager, so the astro UI is tied to the activity.
                iAstroLauncher.launch(
                    launchParams.eventJourney,
                    profilePageAction.profileId,
                    profilePageAction.trackingEvents,
                    this,
                    requireActivity().supportFragmentManager,
                    true
                )
            }
            is ProfileAction.ProfileCardRelationshipAction -> {
                // Forwarded to the CTA manager, and dropped if the view, and with it the manager,
                // is gone.
                profileCardManager?.dispatchAction(profilePageAction.optionItem)
            }
            is ProfileAction.TriggerOnboardingNudgeAction -> {
                // The nudge request always carries the launched profile id from getProfileId().
                // The action's own profileId is used only if the nudge calls back to connect.
                nudgeOnBoardingLauncher.launch(
                    requireActivity().supportFragmentManager,
                    NudgeRequest(
                        getProfileId(),
                        profilePageAction.event,
                        launchParams.profileTypeConstants,
                        ScreenType.FullProfileView,
                        launchParams.eventJourney
                    ),
                    requireActivity(),
                    { connectProfile(profilePageAction.profileId) }
                )
            }
            is ProfileAction.AlneLixSentAnimationComplete -> {
                profileCardViewModel.onLoadResult(
                    SuccessResource(
                        ActionResult(profilePageAction.profileId, CtaAction.SUPER_CONNECT, profilePageAction.displayName)
                    )
                )
            }
        }
        return true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AppComponent.get().inject(this)
        FlowVMConnector2(this, profileEventStream)
    }

    /**
     * Sends the enum constant's name as the event string, with cache left at its default.
     * trackEventWithCache below takes a free string instead.
     */
    private fun trackEvent(event: TrackableEvent) {
        profileEventStream.add(
            ProfilePageContract.Action.TrackAction(event.name, getProfileId(), eventJourney = launchParams.eventJourney)
        )
    }

    private fun trackEventWithCache(event: String, cache: Boolean = false) {
        profileEventStream.add(
            ProfilePageContract.Action.TrackAction(
                event,
                getProfileId(),
                cache,
                launchParams.eventJourney
            )
        )
    }

    override fun onError() {}

    override fun onDismissed() {}

    override fun onCancelled() {}

    override fun onSuccess() {}

    override fun getLayoutId(): Int {
        return R.layout.item_profile_detail_page
    }

    /**
     * Valid only when the state holds profile data: Loading with details, or ProfilePageState.
     * Idle, HiddenProfile, error and Loading without details all throw IllegalStateException. It
     * is read by onFilesResult and the ShowAlbumNotGamified branch of onEvent.
     */
    private val profileData: ProfileDto
        get() {
            return when (val viewModelState = profileEventStream.state.value) {
                is ProfilePageContract.State.Loading -> {
                    viewModelState.profileDetails?.profile
                        ?: throw IllegalStateException("Invalid state: no access to profile data ")
                }
                is ProfilePageContract.State.ProfilePageState -> {
                    viewModelState.profileDetails.profile
                }
                else -> throw IllegalStateException("Invalid state: no access to profile data ")
            }
        }

    /**
     * The order is needed here. The CTA manager is set up before the first load is requested and
     * before the view model is connected, so the first render can dispatch launch actions to it.
     * The layout manager is created before the scroll listener that reads it.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        linearLayoutManager = LinearLayoutManager(binding.root.context, LinearLayoutManager.VERTICAL, false)
        binding.profilePageView.setViewTreeLifecycleOwner(viewLifecycleOwner)
        setupProfileAdapter(getProfileId(), launchParams.eventJourney)

        binding.profilePageView.adapter = profilePageAdapter
        binding.profilePageView.layoutManager = linearLayoutManager
        profileEventStream.add(
            ProfilePageContract.Action.StartForProfileId(
                profileId = launchParams.profileId,
                launchParams.profileTypeConstants,
                launchParams.eventJourney ?: throw IllegalArgumentException("Required value was null.")
            )
        )
        binding.profilePageView.addOnScrollListener(
            object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    // The first visible position, even if only partly on screen, decides whether
                    // the profile card is still at the top.
                    val firstCompletelyVisibleItemPosition = linearLayoutManager.findFirstVisibleItemPosition()
                    val viewHolder =
                        binding.profilePageView.findViewHolderForAdapterPosition(firstCompletelyVisibleItemPosition)
                    // The button is hidden while the profile card is on top or the profile failed to load
                    if (viewHolder !is ProfileCardViewHolder &&
                        profileEventStream.state.value !is ProfilePageContract.State.ErrorLoadingProfileDetail
                    ) {
                        // The fade is started only from GONE, so scrolling while the button is
                        // shown does not restart it. isVisible = false sets GONE again, which
                        // re-arms the fade.
                        if (binding.scrollToTopBtn.visibility == View.GONE) {
                            ViewAnimator.animate(binding.scrollToTopBtn).fadeIn().duration(200L).onStart {
                                binding.scrollToTopBtn.isVisible = true
                            }.start()
                        }
                    } else {
                        binding.scrollToTopBtn.isVisible = false
                    }
                }
            }
        )
        // Bound to the view's lifecycleScope, so collection stops when the view is destroyed.
        FlowVMConnector2(this, profileEventStream).connect(viewLifecycleOwner.lifecycleScope)
        binding.scrollToTopBtn.setOnClickListener {
            scrollToTop(it)
        }
        // Registers this fragment as the controller's callback.
        similarProfilesController.setCallback(this)
    }

    /**
     * An empty list hides the sheet instead of showing it at position.
     */
    fun showSimilarProfiles(
        similarList: List<MiniProfileData>,
        position: Int
    ) {
        if (similarList.isNotEmpty()) {
            similarProfilesController.showProfilesAt(similarList, position)
        } else {
            hideSimilarProfiles()
        }
    }

    private fun hideSimilarProfiles() {
        similarProfilesController.hide(true)
    }

    private fun scrollToTop(it: View?) {
        binding.profilePageView.smoothScrollToPosition(0)
    }

    /**
     * Applies a -20dp bottom margin (converted to pixels) to cdProfile, only while the fragment is
     * visible and the given view is not already VISIBLE.
     */
    private fun showTutorialMargin(view: View) {
        if (isVisible) {
            if (view.visibility == View.VISIBLE) {
                return
            }
            val layoutParams = binding.cdProfile.layoutParams as ViewGroup.MarginLayoutParams
            layoutParams.bottomMargin = ScreenUtils.dpToPx(-20f)
            binding.cdProfile.layoutParams = layoutParams
        }
    }

    /**
     * Reports a CONNECT result with an empty display name for the launched profile to the parent
     * view model.
     */
    override fun logout() {
        profileCardViewModel.onLoadResult(
            SuccessResource(ActionResult(launchParams.profileId.id, CtaAction.CONNECT, ""))
        )
    }

    /**
     * Looks up the tutorial container inside cdProfile and defers the margin change to a later
     * message on that view's queue. When it is not found, nothing happens.
     */
    override fun onZalveTiaTutorialShown() {
        val hasCtaView = binding.cdProfile.findViewById<View>(R.id.ZalveTia_rl_parent_tutorial)
        hasCtaView?.post {
            showTutorialMargin(hasCtaView)
        }
    }

    /**
     * Every action first reloads the profile. CONNECT then requests similar profiles for the given
     * profileId unless the page was opened from ZalveTia, and is not reported upward. CANCEL,
     * REMIND, ACCEPT, DECLINE and DELETE are reported with the launched profile id, and ACCEPT
     * shows the rating prompt first. Other actions only reload.
     */
    override fun onCtaAction(actions: ACTIONS, profileId: String) {
        profileEventStream.add(
            ProfilePageContract.Action.StartForProfileId(
                profileId = launchParams.profileId,
                launchParams.profileTypeConstants,
                launchParams.eventJourney
            )
        )
        when (actions) {
            ACTIONS.CONNECT -> {
                if (!launchParams.isFromZalveTia) {
                    profileViewModel.requestSimilarProfiles(profileId)
                }
            }
            ACTIONS.CANCEL -> {
                profileCardViewModel.onLoadResult(
                    SuccessResource(ActionResult(launchParams.profileId.id, CtaAction.CANCEL, ""))
                )
            }
            ACTIONS.REMIND -> {
                profileCardViewModel.onLoadResult(
                    SuccessResource(ActionResult(launchParams.profileId.id, CtaAction.REMIND, ""))
                )
            }
            ACTIONS.ACCEPT -> {
                appRatingLauncher.showAppRating(
                    requireActivity().supportFragmentManager,
                    eventJourneyInfo
                )
                profileCardViewModel.onLoadResult(
                    SuccessResource(ActionResult(launchParams.profileId.id, CtaAction.ACCEPT, ""))
                )
            }
            ACTIONS.DECLINE -> {
                profileCardViewModel.onLoadResult(
                    SuccessResource(ActionResult(launchParams.profileId.id, CtaAction.DECLINE, ""))
                )
            }
            ACTIONS.DELETE -> {
                profileCardViewModel.onLoadResult(
                    SuccessResource(ActionResult(launchParams.profileId.id, CtaAction.DELETE, ""))
                )
            }
            else -> {}
        }
    }

    /**
     * The touch listener is set again on every resume, replacing the earlier one.
     */
    @SuppressLint("ClickableViewAccessibility")
    override fun onResume() {
        super.onResume()
        binding.profilePageView.setOnTouchListener { v, event -> onProfileTouch(v, event) }
    }

    /**
     * Hides the similar-profiles sheet whenever the page leaves the foreground.
     */
    override fun onPause() {
        super.onPause()
        hideSimilarProfiles()
    }

    /**
     * The result itself is ignored; the profile is reloaded so that any details added on the
     * opened screen appear.
     */
    private fun onHoroscopeResult(it: ActivityResult?) {
        profileEventStream.add(
            ProfilePageContract.Action.StartForProfileId(
                profileId = launchParams.profileId,
                launchParams.profileTypeConstants,
                launchParams.eventJourney
            )
        )
    }

    /**
     * The shared flow and adapter are created before super inflates the binding, so onViewCreated
     * finds them ready. The root then gets bottom padding for the navigation bar inset, and the
     * similar-profiles controller is attached to it.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        eventStreamForProfileCard = MutableSharedFlow()
        profilePageAdapter = ProfilePageAdapter(
            appExecutors,
            this,
            eventStreamForProfileCard.asSharedFlow(),
            launchParams.profileTypeConstants,
            launchParams.eventJourney,
            adBannerTracking,
            adBannerUsecase,
            paymentsFlowLauncher,
            iPreferenceHelper,
            iProfileTrack,
            viewLifecycleOwner.lifecycleScope
        )
        // The layout is inflated with R.style.ZalvaraTheme layered over the host context's theme.
        val themedContext = ContextThemeWrapper(requireContext(), R.style.ZalvaraTheme)
        val themedInflater = inflater.cloneInContext(themedContext)
        val view = super.onCreateView(themedInflater, container, savedInstanceState)
        binding.root.applyInsetter { type(navigationBars = true) { padding(bottom = true) } }
        similarProfilesController.attach(binding.root)
        return view
    }

    /**
     * The id of the launched profile, used for tracking, nudges and the CTA manager.
     */
    private fun getProfileId() = launchParams.profileId.id

    /**
     * Profile-action events that open screens or dialogs are handled here. All other events are
     * emitted to the adapter through eventStreamForProfileCard from the fragment's lifecycleScope,
     * and are dropped if nothing is collecting.
     */
    override fun onEvent(event: ProfilePageContract.Event) {
        when (event) {
            is ProfilePageContract.Event.ProfileOptionActionResult -> {
                profileCardViewModel.handleProfileResult(event.profileId, event.result)
            }
            is ProfilePageContract.Event.ProfileActionEvent -> {
                when (val profileEvent = event.event) {
                    is ProfileActionResult.BlockedProfileName -> openReportMisuse(profileEvent)
                    is ProfileActionResult.ShowSnackbar -> WebViewLauncher.startForResult(
                        requireContext(),
                        WebViewRequest(profileEvent.title, profileEvent.url),
                        300
                    )
                    is ProfileActionResult.ShowError -> {
                        showAlertPopup(profileEvent.title ?: "", profileEvent.message ?: "")
                    }
                    is ProfileActionResult.OpenDialog -> ProfileDialogs.show(requireContext(), profileEvent.dialogType)
                    is ProfileActionResult.ShowAlbumNotGamified -> openAlbum(profileEvent.photos, profileEvent.profileId, profileData.basic.gender)
                    else -> lifecycleScope.launch {
                        eventStreamForProfileCard.emit(event)
                    }
                }
            }
            else -> lifecycleScope.launch {
                eventStreamForProfileCard.emit(event)
            }
        }
    }

    /**
     * The CTA manager is released and cleared before super, so later dispatches through
     * profileCardManager do nothing. The controller is detached from the root view that is being
     * destroyed.
     */
    override fun onDestroyView() {
        eventStreamForProfileCard.resetReplayCache()
        profileCardManager?.release()
        profileCardManager = null
        similarProfilesController.detach()
        super.onDestroyView()
    }
}
