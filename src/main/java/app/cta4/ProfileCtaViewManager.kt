/*
 * Chooses and binds the call-to-action scene for a profile screen from the current ProfileState,
 * extending the base CtaViewManager. renderCtaState maps each state subtype, together with its
 * premium or VIP flags and whether AlneLix is enabled, to a binder or scene factory that it passes
 * to bindScene. After dispatchProfileEvent, two collectors re-render latestState when the male PA
 * status or the AlneLix UI state changes after its first emission. NotContactedState binders
 * receive an AnimationLock, and releasing that lock re-renders the last state. Transitions forward
 * the state they show to animationChannel.
 */
package app.cta4

import android.content.Context

import androidx.transition.Fade
import androidx.transition.Transition
import androidx.transition.TransitionListenerAdapter
import androidx.transition.TransitionSet

import app.cta.CtaViewManager

import com.zalvara.kmm.engagement.callToAction.domain.model.RelationshipStatus
import com.zalvara.android.data.preference.getGender
import com.zalvara.kmm.core.helpers.data.GenderEnum
import com.zalvara.android.feature.super_connect.tracking.AlneLixTracking

import app.member.state.ProfileState
import app.member.state.NotContactedState
import app.member.state.MemberContactedState

import app.connect.cta.AlneLixBinder
import app.connect.cta.AlneLixCtaBinder
import app.connect.cta.AnimatorCtaBinder
import app.connect.cta.ConnectCtaBinder
import app.connect.cta.ReminderSceneFactory
import app.connect.cta.PremiumContactBinder
import app.connect.cta.ContactSceneFactory
import app.connect.cta.AlneLixCtaBinder2
import app.connect.cta.AccessTypeBinder2
import app.connect.cta.AcceptButtonBinder
import app.connect.cta.ContactDirectlyBinder
import app.connect.cta.AccessSceneFactory
import app.connect.cta.AccessTypeBinder
import app.connect.cta.SingleButtonBinder
import app.connect.cta.SameGenderCtaBinder
import app.connect.cta.ConnectSceneFactory

import app.cta3.CancelledInvitationRenderer
import profilebinding.DeclinedProfileBinder
import profilebinding.HiddenProfileBinder

import calltoaction.ContactActionContext

import alnelix.AlneLixCtaState
import alnelix.AlneLixReplenishState

import actionstate.ActionStateListener
import actionstate.ActionState

import listeners.CtaActions

import ctaview.AnimationLock

import malepa.MalePaStatusUseCase

import di.AppComponent

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.delay
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.drop

/**
 * The scope passed in runs the flow collectors, the tooltip delay and every send to
 * animationChannel.
 */
open class ProfileCtaViewManager(context: Context,
                            private val scope: CoroutineScope,
                            private val animationChannel: SendChannel<ProfileState>,
                            parentActionListener: ActionStateListener<ActionState>?) :
    CtaViewManager(
        context,
        scope,
        parentActionListener) {



    /**
     * Returned by screenName.
     */
    private val name: String = "ProfileCtaViewManager"

    init {
        // Fills the two @Inject lateinit fields below while the object is being constructed.
        AppComponent.getInstance().inject(this)
    }

    @Inject
    lateinit var malePaStatusUsecase: MalePaStatusUseCase

    @Inject
    lateinit var focUsecase: ContactActionContext

    /**
     * A plain unsynchronized flag shared with the NotContactedState binders. release clears the
     * flag first and then re-renders latestState.
     */
    protected val lock = object : AnimationLock {
        private var locked = false
        override fun lock() {
            locked = true
        }

        override fun release() {
            locked = false
            // The qualified this is needed because a bare this here is the anonymous
            // AnimationLock.
            this@ProfileCtaViewManager.rerenderLastState()
        }

        override fun isLocked(): Boolean {
            return locked
        }


    }

    /**
     * Lazy, so prefs is read on the first access to isMaleUser. The result is then kept for the
     * life of this manager.
     */
    private val isMale: Lazy<Boolean> = lazy { prefs.getGender() ==  GenderEnum.MALE }

    /**
     * Each call launches a new collector on the main dispatcher. The emitted status is not read;
     * any later change only triggers a re-render of latestState.
     */
    private fun observeMalePaStatus() {
        scope.launch(appCoroutineDispatchers.main()) {

            // Skip the current value, re-render only on later changes
            malePaStatusUsecase.observeStatus()
                .drop(1)
                .collect { status ->
                    currentCoroutineContext().ensureActive()
                    // ensureActive above throws if the coroutine has been cancelled, so no render
                    // happens after cancellation.
                    renderCtaState(latestState)
                }
        }
    }

    /**
     * collectLatest cancels the running block when a newer value arrives, including the 300 ms
     * delay. For example, if values arrive at 0 ms and 100 ms, markFirstRunSeen runs only for the
     * second value, at about 400 ms.
     */
    private fun observeAlneLixCtaState() {
        scope.launch(appCoroutineDispatchers.main()) {

            alneLixUseCase.observeUiState()
                .drop(1)
                .collectLatest { userProfile ->
                    val pauCtaState = latestState
                    // AlneLix changes re-render only a NotContactedState. All other states ignore
                    // them, and markFirstRunSeen is skipped as well.
                    if (pauCtaState !is NotContactedState) return@collectLatest
                    renderCtaState(pauCtaState)
                    // This userProfile is the emitted value and shadows the userProfile property
                    // of the class.
                    if (userProfile.isFirstRunAvailable) {
                        delay(300)
                        alneLixUseCase.markFirstRunSeen()
                    }
                }
        }
    }

    /**
     * Reports the fixed name field.
     */
    override val screenName: String get() {
        return name
    }


    /**
     * For a MemberContactedState, this builds a new set with only a 500 ms fade-in and sends the
     * state as soon as the set is created. Every other state uses the base transition and sends
     * when that transition starts. Sends are launched in scope, so a full channel suspends that
     * coroutine and not this call.
     */
    override fun createTransition(): TransitionSet {
        if (latestState is MemberContactedState) {
            return TransitionSet().apply {
                latestState?.let { ctastate ->
                    scope.launch {
                        animationChannel.send(ctastate)
                    }
                }
                addTransition(Fade(Fade.IN).also {
                    it.duration = 500
                })
            }
        }
        return (super.createTransition().also {
            it.addListener(object : TransitionListenerAdapter() {
                override fun onTransitionStart(transition: Transition) {

                    latestState?.let { ctastate ->
                        scope.launch {
                            animationChannel.send(ctastate)
                        }
                    }

                }
            })
        })
    }

    /**
     * A null state or an unlisted subtype reaches the else branch and binds nothing.
     */
    override fun renderCtaState(ctaViewState: ProfileState?) {
        when (ctaViewState) {
            is app.member.state.NotContactedState -> {

                // Premium users get AlneLixBinder or ConnectCtaBinder. Non-premium users get
                // binders that also take isMaleUser. All four binders share lock.
                if (ctaViewState.isPremiumUser) {
                    if (userProfile.isAlneLixEnabled()) {
                        bindScene(ctaViewState, AlneLixBinder(userProfile, lock))
                    } else {
                        bindScene(ctaViewState, ConnectCtaBinder(lock))
                    }
                } else {
                    if (userProfile.isAlneLixEnabled()) {
                        bindScene(ctaViewState, AlneLixCtaBinder(userProfile, isMaleUser, lock))
                    } else {
                        bindScene(ctaViewState, AnimatorCtaBinder(isMaleUser, lock))
                    }
                }

            }

            is app.member.state.MemberContactedState -> {
                // Premium is checked before VIP, so a state with both flags gets
                // ReminderSceneFactory.
                if (ctaViewState.isPremiumUser) {
                    bindScene(ctaViewState, ReminderSceneFactory(isMaleUser, false, allowMalePa))
                }
                else if (ctaViewState.isVip) {
                    bindScene(ctaViewState, PremiumContactBinder(isMaleUser))
                } else {
                    bindScene(ctaViewState, ContactSceneFactory(isMaleUser, false, false, focUsecase, allowMalePa))
                }

            }

            is app.member.state.MemberCancelledState -> {
                bindScene(ctaViewState, AlneLixCtaBinder2(userProfile))
            }
            is app.member.state.ProfileContactedState -> {
                bindScene(ctaViewState, AccessTypeBinder2(isMaleUser))
            }
            is app.member.state.MemberDeclinedState -> {
                bindScene(ctaViewState, AcceptButtonBinder(isMaleUser))
            }
            is app.member.state.MemberAcceptedState -> {
                // VIP accepted members get ContactDirectlyBinder. All other accepted members get
                // AccessSceneFactory.
                if (ctaViewState.isVip)
                    bindScene(ctaViewState, ContactDirectlyBinder(isMaleUser))
                else
                    bindScene(ctaViewState, AccessSceneFactory(isMaleUser, false, false, allowMalePa))
            }
            is app.member.state.ProfileAcceptedState -> {
                bindScene(ctaViewState, AccessTypeBinder(isMaleUser, false, false, allowMalePa))
            }
            is app.member.state.ProfileDeclinedState -> {
                bindScene(ctaViewState, DeclinedProfileBinder(isMaleUser))
            }
            is app.member.state.MemberHiddenState -> {
                bindScene(ctaViewState, SingleButtonBinder())
            }
            is app.member.state.ProfileCancelledState-> {
                bindScene(ctaViewState, CancelledInvitationRenderer(isMaleUser))
            }

            is app.member.state.ProfileHiddenState -> {
                bindScene(ctaViewState, HiddenProfileBinder(isMaleUser))
            }

            is app.member.state.ConnectBlockedState -> {
                bindScene(ctaViewState, ConnectSceneFactory())
            }

            is app.member.state.SelfProfileState -> {
                // No scene is bound for this state
                val status = RelationshipStatus.NOT_CONTACTED
            }

            is app.member.state.SameGenderState -> {
                bindScene(ctaViewState, SameGenderCtaBinder(isMaleUser))
            }
            else -> Unit
        }
    }

    /**
     * Runs the base handling first and then starts both collectors. Each call adds another pair of
     * collectors.
     */
    override fun dispatchProfileEvent() {
        super.dispatchProfileEvent()
        observeMalePaStatus()
        observeAlneLixCtaState()
    }

    /**
     * The first null check only decides whether to schedule anything. After a 1 s delay the status
     * is read again, because it may have changed. The tooltip shows only for the AlneLixReplenish
     * variant and only when sceneFinder is a CtaActions. Marking onboarding as shown and tracking
     * the event happen inside the animation callback.
     */
    protected fun checkAndShowAlneLixReplenishTooltip() {
        if (alneLixUseCase.replenishStatus != null) {
            scope.launch(appCoroutineDispatchers.main()) {
                delay(1000L)
                val details = alneLixUseCase.replenishStatus
                if (details is AlneLixReplenishState.AlneLixReplenish) {
                    val finder = sceneFinder
                    if (finder != null && finder is CtaActions) {
                        finder.showDailyLimitAnimation(details.dailyLimit) {
                            alneLixUseCase.markOnboardingShown()
                            alneLixTracking.track(AlneLixTracking.Events.SUPER_CONNECT_REPLENISH_TOOLTIP_SHOWN)
                        }
                    }
                }
            }
        }
    }

    /**
     * Not cached. Every access queries alneLixUseCase again, so each render uses the current
     * CTA state.
     */
    protected val userProfile
        get() = AlneLixCtaState.of(alneLixUseCase)

    /**
     * Reads the lazy isMale, so gender is resolved once.
     */
    protected val isMaleUser: Boolean
        get() = isMale.value
}
