/*
 * Binds one profile's call-to-action state to a host-supplied view group and turns the view
 * model's one-off events into dialogs, sheets, activities and callbacks to a parent listener. The
 * methods must run in a set order. start stores the profile id and journey and builds both
 * handlers. onAttachView supplies the container. refresh then connects the connector and sends
 * Action.Start. The view model answers through render, which keeps latestState and hands it to the
 * subclass's renderCtaState. That subclass calls bindScene to inflate through a CtaBinder and swap
 * the scene with or without a transition. Events come in through onEvent, and EventHandler routes
 * each ChatNotification subtype to InteractionHandler, which reads the weakly held context,
 * eventJourney and the injected collaborators.
 */
package app.cta

import actionstate.ActionState
import actionstate.ActionStateListener
import actionstate.CloseAction
import actionstate.PremiumPitchAction
import actionstate.ProfileDataAction
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.NotificationManagerCompat
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentActivity
import androidx.transition.ChangeBounds
import androidx.transition.Fade
import androidx.transition.Scene
import androidx.transition.TransitionManager
import androidx.transition.TransitionSet
import apiresult.ApiResult
import apiresult.SuccessResult
import app.calltoaction.viewmodel.CallToActionVM
import app.calltoaction.viewmodel.CallToActionContract.Action
import app.calltoaction.viewmodel.CallToActionContract.UiEventModel
import app.calltoaction.viewmodel.CallToActionContract.UiStateContract
import app.calltoaction.viewmodel.CallToActionContract.UiStateContract.ReadyState
import app.calltoaction.viewmodel.CallToActionViewModelFactory
import com.google.android.material.snackbar.Snackbar
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.muslimshaadi.android.R
import com.zalvara.android.data.models.relationship.PrimiumAcceptWithCelebration
import com.zalvara.android.data.network.models.MiniProfileData
import com.zalvara.android.data.preference.IPreferenceHelper
import com.zalvara.android.feature.free2free.Free2FreeLauncher
import com.zalvara.android.feature.hide_delete_my_profile.HideDeleteProfileActivity
import com.zalvara.android.feature.matches.revamp.data.ShowPremiumItsAMatch
import com.zalvara.android.feature.matches.upgrade_to_premium.NewPremiumPitch
import com.zalvara.android.feature.matches.upgrade_to_premium.NewPremiumPitch2
import com.zalvara.android.feature.monetization_of_accept.premium.ItsAMatchPremiumActivity
import com.zalvara.android.feature.paywalling.PaywallingBottomSheet
import com.zalvara.android.feature.phone_verify_gamification.presentation.phone_verify_gamification.fragment.Origin
import com.zalvara.android.feature.phone_verify_gamification.presentation.phone_verify_gamification.fragment.PhoneVerifyGamificationFragment
import com.zalvara.kmm.core.helpers.data.GenderEnum
import com.zalvara.android.feature.relationship.connect.PremiumConnectViewManager
import com.zalvara.android.feature.relationship.views.CtaViewAttacher
import com.zalvara.android.feature.relationship.views.PremiumMessageDialog
import com.zalvara.android.feature.relationship.views.PremiumPitchType
import com.zalvara.android.feature.super_connect.tracking.AlneLixTracking
import com.zalvara.android.feature.view_contact.ViewContactDialog
import com.zalvara.android.tracking.MalePaPhoneVerifyPhoneCtaEvent
import com.zalvara.android.utils.PaymentUtils
import com.zalvara.android.utils.constants.AppConstants
import com.zalvara.android.utils.tracking.snow_plow.SnowPlowBatchTracker
import com.zalvara.android.utils.tracking.snow_plow.WhatsappCtaExperimentTracking
import com.zalvara.kmm.core.helpers.view.v2.FlowVMConnector2
import com.zalvara.kmm.engagement.callToAction.domain.model.CtaAction
import com.zalvara.kmm.engagement.callToAction.domain.model.PremiumIntent
import com.zalvara.kmm.engagement.profile.data.repository.network.model.ProfileDto
import contextuallayer.ContextualLayerLauncher
import ctaevent.AcceptEvent
import events.ChatNotification
import ctaevent.ConnectEvent
import ctaevent.DismissEvent
import ctaevent.ErrorMessageEvent
import ctaevent.HiddenProfileEvent
import ctaevent.MessageActionEvent
import ctaevent.MiniProfileEvent
import ctaevent.NumberVerificationEvent
import app.engagement.event.PaywallLimitEvent
import ctaevent.PhoneVerifyEvent
import ctaevent.PremiumMessageEvent
import ctaevent.ProfileAction
import ctaevent.ProposePremiumEvent
import ctaevent.ReminderEvent
import app.engagement.event.ShowCtaEvent
import app.engagement.event.ChatNotificationProfile
import app.engagement.event.ChatNotificationRemind
import ctaevents.ProfileLoaded
import app.engagement.event.AlneLixCooldownEvent
import ctaevent.AlneLixEvent
import ctaevent.AlneLixLimitEvent
import ctaevent.UpgradeEvent
import notification.ViewContactNotification as ViewContactEvent
import app.engagement.callto.CtaActionHandler
import ctaresult.ActionResult
import ctaresult.ActionResultListener
import ctascene.AcceptOptionStatus
import binder.CtaBinder
import ctascene.CtaModelMapper
import ctascene.CtaViewLifecycle
import ctascene.MiniProfileMapper
import app.member.state.ProfileState as CtaViewState
import ctatracking.CtaTracker
import dailylimit.DailyLimitAnimator
import di.AppComponent
import dispatchers.AppCoroutineDispatchers2
import featureflag.FeatureFlagProvider
import featureflag.FeatureFlagKeys
import featureflag.FeatureFlagValue
import invite.InviteData
import itsamatch.ItsAMatchNavigator
import java.lang.ref.WeakReference
import java.util.LinkedHashMap
import javax.inject.Inject
import app.tracking.EventJourney
import app.tracking.MetaKey
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import layercheck.Free2FreeLayerCheck
import malepa.MalePaTracker
import messaging.MessageTemplates.MatchMessage
import miniprofile.MiniProfileView
import mvi.MviView
import payments.PaymentsFlowLauncher
import premiumconnect.PremiumConnectEventHandler
import profile.dao.ProfileCache
import proposal.ProposePremiumActionFactory
import proposal.ProposePremiumLauncher
import referral.PaymentReferralMapper
import alnelix.AlneLixUseCase
import superconnectui.AlneLixListener
import verification.NumberVerificationIntentHandler

abstract class CtaViewManager(context: Context, private val coroutineScope: CoroutineScope, private val parentActionListener: ActionStateListener<ActionState>?) :
    CtaViewAttacher, CtaViewLifecycle, MviView<UiStateContract, UiEventModel> {

    init {
        // Kotlin runs initializers in declaration order, so injection happens before hostContext
        // is assigned. The lazy viewModel below reads viewModelFactory only on first access, after
        // this has filled it.
        AppComponent.getInstance().inject(this)
    }

    /**
     * Held weakly so this manager does not keep the host alive. Every UI path reads context and
     * skips or returns when it has been collected.
     */
    private val hostContext: WeakReference<Context> = WeakReference(context)
    /**
     * Built by the injected factory the first time anything touches it, for example
     * registerListener, setActionResultListener or refresh.
     */
    protected val viewModel: CallToActionVM by lazy { viewModelFactory.create() }
    /**
     * Couples this MviView to the view model. It is only connected inside refresh, so render and
     * onEvent(UiEventModel) get nothing before then.
     */
    private val connector: FlowVMConnector2<UiStateContract, UiEventModel, Action> by lazy { FlowVMConnector2(this, viewModel) }

    /**
     * Becomes null once the host is garbage collected, and callers treat null as "do nothing".
     */
    val context: Context?
        get() = hostContext.get()

    @Inject lateinit var viewModelFactory: CallToActionViewModelFactory
    @Inject lateinit var prefs: IPreferenceHelper
    @Inject lateinit var profileDao: ProfileCache
    @Inject lateinit var premiumPitchType: PremiumPitchType
    @Inject lateinit var premiumConnectViewManager: PremiumConnectViewManager
    @Inject lateinit var allowMalePa: FeatureFlagProvider
    @Inject lateinit var numberVerificationIntentHandler: NumberVerificationIntentHandler
    @Inject lateinit var alneLixUseCase: AlneLixUseCase
    @Inject lateinit var shouldLauncherFree2FreeLayer: Free2FreeLayerCheck
    @Inject lateinit var paymentsFlowLauncher: PaymentsFlowLauncher
    @Inject lateinit var contextualLayerLauncher: ContextualLayerLauncher
    @Inject lateinit var tracker: CtaTracker
    @Inject lateinit var snowPlowBatchTracker: SnowPlowBatchTracker
    @Inject lateinit var alneLixTracking: AlneLixTracking
    @Inject lateinit var malePaTracker: MalePaTracker
    @Inject lateinit var whatsappCtaExperimentTracking: WhatsappCtaExperimentTracking
    @Inject lateinit var appCoroutineDispatchers: AppCoroutineDispatchers2

    /**
     * Created in start. Calling setActionResultListener callbacks or any InteractionHandler method
     * before start throws UninitializedPropertyAccessException.
     */
    lateinit var interactionHandler: InteractionHandler
    /**
     * Also created in start; onEvent(ChatNotification) fails before that.
     */
    private lateinit var eventHandler: EventHandler

    lateinit var eventJourney: EventJourney
    /**
     * Set by onAttachView and cleared by release. bindScene and showSnackbar quietly skip while it
     * is null, but refresh rejects a null value.
     */
    private var swappableView: ViewGroup? = null
    private lateinit var profileId: String

    abstract val screenName: String

    /**
     * Subclasses may override this. The default runs bounds changes and fades at the same time,
     * and it leaves view_background out of the fade so that view only moves or resizes.
     */
    open fun createTransition(): TransitionSet {
        val changeBounds = ChangeBounds()
        val fade = Fade().apply { excludeTarget(R.id.view_background, true) }

        return TransitionSet()
            .addTransition(changeBounds)
            .addTransition(fade)
            .setOrdering(TransitionSet.ORDERING_TOGETHER)
    }
    /**
     * The last state that was actually bound to a scene. It stays null until the first successful
     * bindScene, which is what hasScene reports.
     */
    var currentState: CtaViewState? = null
        private set
    /**
     * The last ReadyState payload. It is recorded even when no view is attached, so
     * rerenderLastState can replay it later.
     */
    var latestState: CtaViewState? = null
        private set
    /**
     * The binder behind the current scene. handleDailyLimit checks whether it also implements
     * AlneLixListener.
     */
    var sceneFinder: CtaBinder<*>? = null
        private set
    /**
     * Assigned only inside bindScene, right before applySceneTransition reads it.
     */
    private lateinit var scene: Scene

    // Animate only when the state of the same profile changes
    private fun isStateChanged(ctaState: CtaViewState): Boolean {
        // On the first bind currentState is null, so this is false for any state with a non-null
        // profileId, and the first scene is entered without animation.
        val sameProfile = currentState?.profileId == ctaState.profileId
        if (!sameProfile) return false
        // Uses equals, so a re-emitted equal state for profile "A" gives false and no animation. A
        // different state for "A" gives true.
        return currentState != ctaState
    }

    private fun applySceneTransition(isSceneStateChanged: Boolean) {
        if (isSceneStateChanged) {
            // Animates from the scene now showing to the new one with createTransition. The else
            // branch swaps layouts instantly.
            TransitionManager.go(scene, createTransition())
        } else scene.enter()
    }

    private fun createScene(binding: ViewDataBinding): Scene {
        // The !! relies on bindScene having already checked swappableView for null. The binding's
        // root becomes the scene content inside that container.
        return Scene(swappableView!!, binding.root)
    }

    /**
     * Does nothing when the context has been collected or no view is attached. The order matters
     * here. isStateChanged must compare against the previous currentState, so currentState is
     * updated only after the transition is applied.
     */
    protected fun <T : CtaViewState> bindScene(state: T, sceneFinder: CtaBinder<T>) {
        val ctx = context
        val view = swappableView
        if (ctx != null && view != null) {
            this@CtaViewManager.sceneFinder = sceneFinder
            scene = createScene(sceneFinder.bind(ctx, state, view))
            applySceneTransition(isStateChanged(state))
            currentState = state
        }
    }

    /**
     * Calling it again replaces both handlers and the stored journey, which later events and
     * refresh then use.
     */
    fun start(profileId: String, eventJourney: EventJourney) {
        this.profileId = profileId
        this.eventJourney = eventJourney
        eventHandler = EventHandler()
        interactionHandler = InteractionHandler()
    }

    /**
     * True after the first successful bindScene. release does not reset it.
     */
    fun hasScene() = currentState != null

    /** Lets go of the attached view: states that arrive later are no longer bound to a scene. */
    fun release() {
        swappableView = null
    }

    fun dispatchAction(action: Action) {
        // Actions queue on the view model whether or not the connector is connected.
        viewModel.add(action)
    }

    /**
     * States other than ReadyState are ignored. latestState is stored before the subclass renders
     * so the payload survives even if binding is skipped.
     */
    override fun render(state: UiStateContract) {
        if (state is ReadyState) {
            latestState = state.get()
            renderCtaState(state.get())
        }
    }

    fun rerenderLastState() {
        // Goes to applyCtaState, not renderCtaState, and is a no-op unless a subclass overrides
        // it. Nothing happens before the first ReadyState.
        latestState?.let(::applyCtaState)
    }

    /**
     * Receives the ReadyState payload. The nullable type lets subclasses decide what an empty
     * payload shows.
     */
    abstract fun renderCtaState(ctaViewState: CtaViewState?)

    fun registerListener(listener: CtaActionHandler) {
        // Delegates listener registration entirely to the view model.
        viewModel.addRelationshipListener(listener)
    }

    /**
     * Wraps the caller's listener. The caller always sees the result first, then at most one
     * follow-up runs. The Free2Free draft layer is checked before the notification-permission
     * layer, so when both apply only the draft layer launches. Passing explicitlyAvoidDraftLayer =
     * true skips the draft check, which leaves the permission path open for CONNECT successes.
     */
    fun setActionResultListener(
        explicitlyAvoidDraftLayer: Boolean = false,
        listener: ActionResultListener
    ) {
        viewModel.addStateListener(object : ActionResultListener {
            override fun onActionResult(actionResult: ApiResult<ActionResult>) {
                listener.onActionResult(actionResult)
                if (!explicitlyAvoidDraftLayer && interactionHandler.shouldLaunchFree2FreeDraft(shouldLauncherFree2FreeLayer, actionResult)) {
                    Free2FreeLauncher.launch(
                        this@CtaViewManager,
                        shouldLauncherFree2FreeLayer,
                        actionResult,
                        PaymentReferralMapper.from(eventJourney)
                    )
                } else if (interactionHandler.shouldRequestNotificationPermission(actionResult)) {
                    // When the result carries no data or no profile id, no contextual layer is
                    // triggered.
                    actionResult.data?.profileId
                        ?.also(interactionHandler::triggerContextualLayer)
                }
            }
        })
    }

    /**
     * Hook used only by rerenderLastState.
     */
    open fun applyCtaState(ctaViewState: CtaViewState) {
        /* NO-OP*/
    }

    fun showSnackbar(text: String) {
        // Anchored on the attached container, so nothing shows after release or before
        // onAttachView.
        swappableView?.let { Snackbar.make(it, text, Snackbar.LENGTH_SHORT).show() }
    }

    /**
     * An inner class so it can reach the outer context, eventJourney, parentActionListener and
     * injected fields. Its methods are the concrete UI reactions that EventHandler and the result
     * listener choose between.
     */
    inner class InteractionHandler {

        fun shouldRequestNotificationPermission(result: ApiResult<ActionResult>) =
            result is SuccessResult && result.data.action == CtaAction.CONNECT && prefs.canShowNewContextualLayerNotificationPermission()

        fun shouldLaunchFree2FreeDraft(
            shouldLaunchFree2FreeDraftLayer: Free2FreeLayerCheck,
            result: ApiResult<ActionResult>
        ) = result is SuccessResult && result.data.action == CtaAction.CONNECT && shouldLaunchFree2FreeDraftLayer.check()

        fun showPremiumPitch(profile: ProfileDto, pitchType: PremiumPitchType, intent: String) {
            // The parent gets first refusal. If it returns true the pitch counts as handled and no
            // dialog is shown. A null listener or false falls through.
            if (parentActionListener?.onActionStateReceived(PremiumPitchAction(pitchType, intent)) == true) return
            // Failures while showing the dialog are reported to Crashlytics and printed, not
            // thrown. Non-AppCompatActivity contexts show nothing.
            try {
                val context = context
                if (context is AppCompatActivity) {
                    context.showPremiumPitchDialog(profile, pitchType, intent)
                }
            } catch (e: Exception) {
                FirebaseCrashlytics.getInstance().recordException(e)
                e.printStackTrace()
            }
        }

        private fun AppCompatActivity.showPremiumPitchDialog(
            profile: ProfileDto,
            premiumPitchType: PremiumPitchType,
            premiumIntent: String
        ) {
            // Every pitch variant shares a referral model built from the journey, the values
            // derived from the intent, and the "viewplan" tag.
            val paymentReferralModel = PaymentUtils.getPaymentReferralModel(
                PaymentReferralMapper.from(eventJourney),
                PaymentUtils.getPaymentReferralValues(premiumIntent),
                "viewplan"
            )
            val trackWhatsappCta: (String) -> Unit = { profileId ->
                whatsappCtaExperimentTracking.track(premiumIntent, eventJourney.eventLocation, profileId)
            }
            // Only the two NEW pitch types show a dialog and fire the WhatsApp CTA tracking. Any
            // other type does neither.
            when (premiumPitchType) {
                PremiumPitchType.PREMIUM_PITCH_NEW_1 -> {
                    trackWhatsappCta(profile.id)
                    val pitch = NewPremiumPitch.newInstance(
                        paymentReferralModel,
                        profile.basicInfo.displayName,
                        profile.basicInfo.gender,
                        premiumIntent,
                        profile.photoDetails.photos.firstOrNull()?.mediumImgPath(),
                        profile.accountInfo.membershipTag
                    )
                    // commitAllowingStateLoss lets the dialog be added even after the activity has
                    // saved its state.
                    supportFragmentManager.beginTransaction().add(pitch, "premium_pitch_dialog_2").commitAllowingStateLoss()
                }
                PremiumPitchType.PREMIUM_PITCH_NEW_2 -> {
                    trackWhatsappCta(profile.id)
                    val pitch = NewPremiumPitch2.newInstance(
                        paymentReferralModel,
                        profile.basicInfo.displayName,
                        profile.basicInfo.gender,
                        premiumIntent,
                        profile.photoDetails.photos.firstOrNull()?.mediumImgPath(),
                        profile.accountInfo.membershipTag
                    )
                    // A separate tag from the first variant, so the two dialogs can be found apart
                    // in the fragment manager.
                    supportFragmentManager.beginTransaction().add(pitch, "premium_pitch_dialog_3").commitAllowingStateLoss()
                }
                else -> {}
            }
        }

        fun showPhoneVerifyGamification(initialConnect: Boolean) {
            // Shown only when the ALLOW_MALE_PA flag is ENABLED and the context is an
            // AppCompatActivity.
            if (allowMalePa.getValue(FeatureFlagKeys.ALLOW_MALE_PA) == FeatureFlagValue.ENABLED) {
                val activity = context as? AppCompatActivity ?: return
                // initialConnect picks the profile's initial-connect origin; otherwise the default
                // connect origin is used.
                val origin = if (initialConnect) Origin.INITIAL_CONNECT_AT_PROFILE else Origin.DEFAULT_CONNECT
                // A missing event source is passed as an empty string.
                PhoneVerifyGamificationFragment.show(activity.supportFragmentManager, origin, eventJourney.eventSource?.value.orEmpty())
            }
        }

        fun launchPaymentFlow(profileId: String) {
            // Returns without launching once the context has been collected. The profile id
            // travels along as miniProfileId.
            paymentsFlowLauncher.launch(
                context ?: return,
                eventJourney.eventOrigin,
                PaymentUtils.getPaymentReferralModel(PaymentReferralMapper.from(eventJourney)),
                miniProfileId = profileId
            )
        }

        fun showMiniProfile(profile: ProfileDto) {
            // Converts the full profile to MiniProfileData before building the view.
            createMiniProfileView(MiniProfileMapper.of(profile)).show()
        }

        private fun createMiniProfileView(miniProfileData: MiniProfileData) = MiniProfileView(context, miniProfileData)

        /**
         * Takes its context as a parameter. EventHandler passes a non-null context, but only an
         * AppCompatActivity actually starts the verification screen, and the result comes back to
         * that activity as an activity result.
         */
        fun launchNumberVerification(context: Context) {
            val intent = numberVerificationIntentHandler.createIntent()
            intent.putExtra("number_verification_reg_type", 1006)

            if (context is AppCompatActivity) {
                context.startActivityForResult(intent, 257)
            }
        }

        fun handleMessageAction(profileDto: ProfileDto) {
            // Profiles whose mapped data hides messaging get a premium pitch with the
            // write-message intent. Everything else opens chat with the same mapped data.
            if (MiniProfileMapper.of(profileDto).isHideMessage) showPremiumPitch(profileDto, premiumPitchType, PremiumIntent.app_premiumcta_writemessage.toString())
            else openChat(MiniProfileMapper.of(profileDto))
        }

        fun openHideDeleteProfile(hiddenStatus: String) {
            context?.let { context ->
                Intent(context, HideDeleteProfileActivity::class.java).run {
                    val bundle = Bundle()
                    bundle.putBoolean("HIDDEN", true)
                    bundle.putString("DAYS", hiddenStatus)
                    putExtras(bundle)
                    // NEW_TASK lets the activity start even when the held context is not an
                    // Activity.
                    flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    context.startActivity(this)
                }
            }
        }

        fun handleDailyLimit(
            replenishTimeLeft: Long,
            premiumDailyLimit: Int,
            canShowExhaustedAnimation: Boolean
        ) {
            // Copied to a local so the smart cast to AlneLixListener holds.
            val sceneFinder = sceneFinder
            // Only binders that implement AlneLixListener can show the exhausted state. With any
            // other binder the event is dropped.
            if (sceneFinder is AlneLixListener) {
                sceneFinder.bindExhaustedState(
                    alneLixDailyLimit = premiumDailyLimit,
                    replenishTimeLeft = replenishTimeLeft,
                    canShowExhaustedAnimation = canShowExhaustedAnimation
                ) {
                    alneLixTracking.track(AlneLixTracking.Events.SUPER_CONNECT_CLICK_BLOCKED_EXHAUSTED)
                    if (canShowExhaustedAnimation) {
                        alneLixUseCase.resetAlneLixCount()
                    }
                }
            }
        }

        /**
         * Picking a message in the dialog sends a connect through the event's own interaction
         * listener.
         */
        fun createPremiumMessageDialog(event: PremiumMessageEvent): PremiumMessageDialog {
            return PremiumMessageDialog().apply {
                setMessage(event.message)
                setListener(
                    object : PremiumMessageDialog.Listener {
                        override fun onMessage(connectMessage: MatchMessage) {
                            event.callToActionInteractionListener.connect(CtaModelMapper.toConnectMessage(connectMessage))
                        }
                    }
                )
            }
        }

        /**
         * Same dialog as createPremiumMessageDialog, but the chosen message goes to offer instead
         * of connect.
         */
        fun createPremiumMessageDialogForOffer(event: ReminderEvent): PremiumMessageDialog {
            return PremiumMessageDialog().apply {
                setMessage(event.message)
                setListener(
                    object : PremiumMessageDialog.Listener {
                        override fun onMessage(connectMessage: MatchMessage) {
                            event.callToActionInteractionListener.offer(CtaModelMapper.toConnectMessage(connectMessage))
                        }
                    }
                )
            }
        }

        fun showViewContact(event: ViewContactEvent) {
            val profile = event.profile
            val activity = context as? AppCompatActivity
            // Shown only when the event carries a profile and the context is an AppCompatActivity.
            if (profile != null && activity != null) {
                ViewContactDialog.create(
                    this@CtaViewManager,
                    profile, event.viewContactType
                )
                    .show(activity.supportFragmentManager, "View Contact New")
            }
        }

        fun showItsAMatchPremium(event: AcceptEvent) {
            // Stored in a static field on the activity before navigation so the opened screen can
            // read the celebration data.
            ItsAMatchPremiumActivity.celebrationData = PrimiumAcceptWithCelebration(
                CtaModelMapper.toAcceptAction(event.action),
                CtaModelMapper.toMatchProfile(event.profile),
                AcceptOptionStatus(event.optionStatus)
            )
            ItsAMatchNavigator.open(
                context as AppCompatActivity,
                ShowPremiumItsAMatch(
                    CtaModelMapper.toAcceptAction(event.action),
                    CtaModelMapper.toMatchProfile(event.profile)
                )
            )
        }

        /**
         * Does nothing once the context is gone. The event's cooldown fields go into InviteData
         * unchanged.
         */
        fun showInviteDialog(event: AlneLixCooldownEvent) {
            context?.let {
                DailyLimitAnimator.show(
                    it,
                    InviteData(event.profileId, event.cooldownTime, event.cooldownPeriod, event.retyCount),
                    PaymentReferralMapper.from(eventJourney)
                )
            }
        }

        fun proposePremium(proposePremium: ProposePremiumEvent) {
            val context = context
            // An event without a profile is ignored. A profile without photos launches with a null
            // image path.
            val miniProfile = proposePremium.profile ?: return
            if (context != null) {
                val photo = miniProfile.photoDetails.photos.firstOrNull()
                ProposePremiumLauncher.launch(
                    context, photo?.mediumImgPath(), GenderEnum.getEnum(miniProfile.basicInfo.gender), ProposePremiumActionFactory.create(
                        context,
                        miniProfile.id,
                        tracker,
                        snowPlowBatchTracker,
                        PaymentReferralMapper.from(eventJourney),
                        paymentsFlowLauncher
                    )
                )
            }
        }

        fun triggerContextualLayer(profileId: String) {
            // The cached profile is read on the IO dispatcher, and the launch then resumes on the
            // scope's own dispatcher. The context is read after the load, because the host may
            // have gone away in the meantime. A profile missing from the cache shows nothing.
            coroutineScope.launch {
                val profile = withContext(appCoroutineDispatchers.io) { profileDao.getProfile(profileId) }
                val activity: FragmentActivity? = context as? AppCompatActivity
                if (profile != null && activity != null) {
                    contextualLayerLauncher.launch(
                        MiniProfileMapper.of(profile).display_name,
                        profile.photoDetails.photos.firstOrNull()?.mediumImgPath().orEmpty(),
                        activity.supportFragmentManager,
                        NotificationManagerCompat.from(activity)
                    )
                }
            }
        }

        fun openChat(miniProfileData: MiniProfileData) {
            // LinkedHashMap keeps the keys in insertion order for the receiver.
            val map = LinkedHashMap<String, Any>()
            // Stores the ordinal of the PROFILE_DATA source rather than the enum itself.
            map["source"] = AppConstants.PARENT_SOURCE.PROFILE_DATA.ordinal
            map["memberlogin"] = miniProfileData.memberlogin
            // ImagePathForChat is added only when an image path exists, so receivers must allow it
            // to be absent.
            miniProfileData.image_path?.let { map["ImagePathForChat"] = it }
            map["LastOnlineStatus"] = miniProfileData.lastonlinestatus
            map["ImageStatusForChat"] = miniProfileData.photograph_status
            map["ChatStatus"] = miniProfileData.chat_status
            map["display_name"] = miniProfileData.display_name
            // Without a parent listener the chat request goes nowhere.
            parentActionListener?.onActionStateReceived(ProfileDataAction(map))
        }
    }

    /**
     * Maps each kind of one-off event to a single reaction. Some are handled here directly, such
     * as snackbars, error alerts and the paywall sheet, and the rest go through
     * InteractionHandler.
     */
    inner class EventHandler {
        fun onEvent(event: ChatNotification) {
            // A when statement, so ChatNotification subtypes not listed here are ignored. Events
            // whose profile is null fall through their ?.let and do nothing.
            when (event) {
                is ViewContactEvent -> interactionHandler.showViewContact(event)
                is MessageActionEvent -> event.profile?.let(interactionHandler::handleMessageAction)
                is ProfileAction -> event.profile?.let {
                    // Uses the injected default pitch type, together with the intent carried by
                    // the event.
                    interactionHandler.showPremiumPitch(
                        it,
                        premiumPitchType,
                        event.intent.toString()
                    )
                }
                is UpgradeEvent -> event.profile?.id?.let(interactionHandler::launchPaymentFlow)
                is PhoneVerifyEvent -> interactionHandler.showPhoneVerifyGamification(event.initialConnect)
                is NumberVerificationEvent -> context?.let {
                    // The tap is tracked before verification launches, and both are skipped when
                    // the context is gone.
                    malePaTracker.track(MalePaPhoneVerifyPhoneCtaEvent.male_pa_phone_verify_cta_default, eventJourney.eventSource)
                    interactionHandler.launchNumberVerification(it)
                }
                is HiddenProfileEvent -> interactionHandler.openHideDeleteProfile(event.hiddenStatus)
                is MiniProfileEvent -> event.profile?.let(interactionHandler::showMiniProfile)
                is ConnectEvent, is AlneLixEvent ->
                    PremiumConnectEventHandler.handle(this@CtaViewManager, event, premiumConnectViewManager)
                is PremiumMessageEvent -> (context as? AppCompatActivity)?.let { activity ->
                    val dialog = interactionHandler.createPremiumMessageDialog(event)
                    // Premium message and reminder dialogs share the "Premium Connect" tag.
                    activity.supportFragmentManager.beginTransaction().add(dialog, "Premium Connect").commitAllowingStateLoss()
                }
                is ReminderEvent -> (context as? AppCompatActivity)?.let { activity ->
                    val dialog = interactionHandler.createPremiumMessageDialogForOffer(event)
                    activity.supportFragmentManager.beginTransaction().add(dialog, "Premium Connect").commitAllowingStateLoss()
                }
                is ErrorMessageEvent -> {
                    // Any exception from building or showing the alert, for example when the host
                    // is finishing, is recorded to Crashlytics instead of crashing.
                    try {
                        context?.let {
                            AlertDialog.Builder(it).setTitle(event.title)
                                .setMessage(event.message).setPositiveButton("OK", null).show()
                        }
                    } catch (e: Exception) {
                        FirebaseCrashlytics.getInstance().recordException(e)
                    }
                }
                is ProposePremiumEvent -> interactionHandler.proposePremium(event)
                is AlneLixLimitEvent -> interactionHandler.handleDailyLimit(
                    event.replenishTimeLeft,
                    event.premiumDailyLimit,
                    event.canShowExhaustedAnimation
                )
                is AlneLixCooldownEvent -> interactionHandler.showInviteDialog(event)
                is DismissEvent -> parentActionListener?.onActionStateReceived(CloseAction)
                is PaywallLimitEvent -> (context as? AppCompatActivity)?.let { activity ->
                    val sheet = PaywallingBottomSheet()
                    // The sheet is set up with the event's retry time and a "viewplan" referral
                    // before it is added.
                    sheet.setPaywallData(event.retryTime)
                    sheet.setPaymentReferral(
                        PaymentUtils.getPaymentReferralModel(PaymentReferralMapper.from(eventJourney), "viewplan")
                    )
                    // Tagged with the sheet's simple class name and added with state-loss allowed,
                    // like the other dialogs here.
                    activity.supportFragmentManager.beginTransaction()
                        .add(sheet, PaywallingBottomSheet::class.java.simpleName).commitAllowingStateLoss()
                }
                is AcceptEvent -> interactionHandler.showItsAMatchPremium(event)
                is ShowCtaEvent -> showSnackbar(event.message)
                is ChatNotificationProfile -> interactionHandler.openChat(MiniProfileMapper.of(event.profile))
                is ProfileLoaded -> interactionHandler.showMiniProfile(event.profile)
                is ChatNotificationRemind -> interactionHandler.proposePremium(ProposePremiumEvent(event.profile))
            }
        }
    }

    override fun onAttachView(view: ViewGroup) {
        // Must be called before refresh, which rejects a missing container.
        swappableView = view
    }

    override fun onEvent(it: UiEventModel) {
        // Forwards the wrapped action to the onEvent overload that matches its type.
        onEvent(it.action)
    }

    /**
     * Empty hook that runs before dispatchProfileEvent sends Dismiss.
     */
    open fun onPrepare() {
    }

    open fun refresh() {
        // Throws IllegalArgumentException when no container is attached. Both start and
        // onAttachView must come first, because profileId and eventJourney are lateinit.
        require(swappableView != null) { "Swappable View Not Specified" }
        // The connector is connected on each refresh call, before Start is queued.
        connector.connect(coroutineScope)
        // MetaKey pairs the profile id with the journey for the view model's request.
        viewModel.add(Action.Start(profileId, MetaKey(profileId, eventJourney)))
    }

    open fun dispatchProfileEvent() {
        onPrepare()
        // Runs after onPrepare, so subclass preparation finishes before the view model sees
        // Dismiss.
        viewModel.add(Action.Dismiss)
    }

    override fun onEvent(event: ChatNotification) {
        // Needs start to have built eventHandler first.
        eventHandler.onEvent(event)
    }
}
