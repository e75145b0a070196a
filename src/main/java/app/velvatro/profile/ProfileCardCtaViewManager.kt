/*
 * Picks which call-to-action view factory to bind for a profile card, based on the card's
 * ProfileState, and decides whether the change animates. renderCtaState maps each state type,
 * along with its premium, VIP or AlneLix flags, to a factory, and passes that factory and the
 * state to bindScene. The animate flag comes from isSameViewType and isTransitionAllowed, checked
 * against currentState. dispatchProfileEvent starts observers that re-render latestState when the
 * male PA status or the AlneLix UI state changes after its first value. createTransition sends the
 * last state to animationChannel and uses a slide-then-fade set for contacted or accepted states;
 * otherwise it uses the base transition.
 */
package app.velvatro.profile

import android.content.Context
import android.view.Gravity
import android.view.animation.LinearInterpolator
import androidx.transition.Fade
import androidx.transition.Slide
import androidx.transition.TransitionSet
import com.muslimshaadi.android.R
import com.zalvara.android.data.preference.getGender
import com.zalvara.kmm.core.helpers.data.GenderEnum
import com.zalvara.kmm.engagement.callToAction.domain.model.GlobalMembership
import app.cta.CtaViewManager
import app.cta3.AccessRouterFactory
import app.cta3.AcceptCtaFactory
import app.cta3.ActionCtaViewFactory
import app.cta3.CancelledInvitationRenderer
import app.cta3.ConnectCtaViewFactory
import app.cta3.ConnectViewFactory
import app.cta3.ContactAnimatedFactory
import app.cta3.ContactCtaFactory
import app.cta3.CtaViewFactory
import app.cta3.FreeAccessCtaFactory
import app.cta3.InvitationCtaRenderer
import app.cta3.MembershipViewFactory
import app.cta3.MemberCtaViewFactory
import app.cta3.ProfileCtaRenderer
import app.cta3.SameGenderCtaViewFactory
import app.cta3.AlneLixCtaFactory
import app.cta3.AlneLixCtaViewFactory
import app.member.state.ConnectBlockedState
import app.member.state.MemberAcceptedState
import app.member.state.MemberCancelledState
import app.member.state.MemberContactedState
import app.member.state.MemberDeclinedState
import app.member.state.MemberHiddenState
import app.member.state.NotContactedState
import app.member.state.ProfileAcceptedState
import app.member.state.ProfileCancelledState
import app.member.state.ProfileContactedState
import app.member.state.ProfileState
import app.member.state.SameGenderState
import calltoaction.ContactActionContext
import alnelix.AlneLixCtaState
import actionstate.ActionStateListener
import actionstate.ActionState as ProfileAction
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.launch
import di.AppComponent
import malepa.MalePaStatusUseCase

/**
 * animationChannel receives the last state whenever the fade-slide transition is chosen; scope
 * runs that send and both status observers.
 */
class ProfileCardCtaViewManager(
    context: Context,
    private val scope: CoroutineScope,
    private val animationChannel: SendChannel<ProfileState>,
    parentActionListener: ActionStateListener<ProfileAction>?
) :
        CtaViewManager(context, scope, parentActionListener) {

    /**
     * Returned as screenName, so the base class always sees this fixed identifier.
     */
    private val ctaName = "ProfileCardCtaViewManager"
    override val screenName: String
        get() = ctaName

    /**
     * Filled by the AppComponent injection in init; reading it before then throws, and only the
     * non-premium, non-VIP MemberContactedState branch uses it.
     */
    lateinit var focUsecase: ContactActionContext

    lateinit var malePaStatusUsecase: MalePaStatusUseCase


    /**
     * Gender is read from prefs on first use and cached, so a later preference change is not seen
     * by this instance.
     */
    private val isMaleLazy by lazy { prefs.getGender() == GenderEnum.MALE }

    /**
     * The fade-slide path applies to a MemberContactedState whose membershipTag is not vip, and to
     * any MemberAcceptedState or ProfileAcceptedState. For example, a contacted state tagged vip
     * falls back to the base transition.
     */
    override fun createTransition(): TransitionSet {
        val lastViewState = latestState
        return getTransition(
            (lastViewState is MemberContactedState && lastViewState.membershipTag != GlobalMembership.vip) || lastViewState is MemberAcceptedState || lastViewState is ProfileAcceptedState, lastViewState
        )
    }

    private fun getTransition(
        forWhatsappCta: Boolean,
        lastViewState: ProfileState?
    ): TransitionSet {
        // A null last state always gets the base transition, even when the flag is true.
        return if (forWhatsappCta && lastViewState != null) {
            // The send runs in a launched coroutine, so it may finish after the transition is
            // returned, and a full channel never blocks this call.
            scope.launch {
                animationChannel.send(lastViewState)
            }
            createFadeSlideTransition()
        } else {
            super.createTransition()
        }
    }

    private fun observeMalePaStatus() {
        // Collects on Dispatchers.Main so each re-render runs on the main thread.
        scope.launch(Dispatchers.Main) {
            // The first emission is the current value; only later changes trigger a re-render
            malePaStatusUsecase.observeStatus().drop(1).collect {
                // Throws CancellationException once scope is cancelled, so no render happens after
                // that.
                currentCoroutineContext().ensureActive()
                // Copied into a local so the smart cast in each branch holds.
                val latestState = latestState
                // Only MemberContactedState, ProfileAcceptedState and MemberAcceptedState
                // re-render on a status change; other states ignore it.
                if (latestState is MemberContactedState) {
                    renderCtaState(latestState)
                } else if (latestState is ProfileAcceptedState) {
                    renderCtaState(latestState)
                } else if (latestState is MemberAcceptedState) {
                    renderCtaState(latestState)
                }
            }
        }
    }

    private fun observeAlneLixCtaState() {
        // No collector is started at all when sender-side matches listing is off.
        if (!alneLixUseCase.isSenderSideMatchesListingEnabled()) return
        scope.launch(Dispatchers.Main) {
            // drop(1) skips the value present at subscription. Later AlneLix changes re-render
            // only a NotContactedState, the one state whose factory choice reads the AlneLix
            // state.
            alneLixUseCase.observeUiState().drop(1).collectLatest {
                val latestState = latestState
                if (latestState is NotContactedState) {
                    renderCtaState(latestState)
                }
            }
        }
    }

    /**
     * Slides view_anchor in from the bottom, then fades in the upgrade button, caption and arrow;
     * sequential ordering starts the fade only after the slide ends.
     */
    private fun createFadeSlideTransition(): TransitionSet {
        val transitionSet = TransitionSet()
        val slideTransition = Slide(Gravity.BOTTOM)
        slideTransition.addTarget(R.id.view_anchor)
        transitionSet.addTransition(slideTransition)
        val transition = Fade(Fade.IN)
        transition.addTarget(R.id.btnUpgrade)
        transition.addTarget(R.id.layoutMemberContacted_txtCaption)
        transition.addTarget(R.id.ivArrow)
        transition.duration = 100
        // The fade waits a further 150 ms after its turn comes in the sequence.
        transition.startDelay = 150
        transitionSet.addTransition(transition)
        transitionSet.interpolator = LinearInterpolator()
        transitionSet.duration = 250
        transitionSet.ordering = TransitionSet.ORDERING_SEQUENTIAL
        // view_background and button14 are excluded from the set, so they are not animated by it.
        transitionSet.excludeTarget(R.id.view_background, true)
        transitionSet.excludeTarget(R.id.button14, true)
        return transitionSet
    }

    /**
     * Base handling runs first. Each call then launches new collectors in scope alongside any
     * started by earlier calls.
     */
    override fun dispatchProfileEvent() {
        super.dispatchProfileEvent()
        observeMalePaStatus()
        observeAlneLixCtaState()
    }

    /**
     * Matches on profileId only, so two different state types for the same profile count as the
     * same view; a null last state never matches.
     */
    protected fun isSameViewType(
        lastViewState: ProfileState?,
        ctaViewState1: ProfileState
    ): Boolean {
        return ctaViewState1.profileId == lastViewState?.profileId
    }

    /**
     * Called on each render rather than stored, so each factory choice reads the AlneLix state at
     * that moment.
     */
    private fun getSubscriptionState(): AlneLixCtaState {
        return AlneLixCtaState.of(alneLixUseCase)
    }

    fun isMale(): Boolean {
        return isMaleLazy
    }

    /**
     * Allows animation only for four forward moves, such as NotContactedState to
     * MemberContactedState. An equal state, a reversed pair or any other pair returns false.
     */
    protected fun isTransitionAllowed(lastViewState: ProfileState, newViewState: ProfileState): Boolean {
        return when {
            lastViewState == newViewState -> false
            lastViewState is NotContactedState && newViewState is MemberContactedState -> true
            lastViewState is ProfileContactedState && newViewState is ProfileAcceptedState -> true
            lastViewState is MemberCancelledState && newViewState is MemberContactedState -> true
            lastViewState is MemberDeclinedState && newViewState is MemberAcceptedState -> true
            else -> false
        }
    }

    /**
     * Each branch pairs the state with a factory. A null or unlisted state binds nothing and
     * leaves the current scene as it is.
     */
    override fun renderCtaState(ctaViewState: ProfileState?) {
        when (ctaViewState) {
            is NotContactedState -> {
                // Premium users get the AlneLix factory only when both the subscription state and
                // the sender-side listing flag allow it, otherwise ConnectCtaViewFactory.
                // Non-premium users get CtaViewFactory or FreeAccessCtaFactory under the same
                // test.
                if (ctaViewState.isPremiumUser) {
                    val subscriptionState = getSubscriptionState()
                    if (subscriptionState.isAlneLixEnabled() && alneLixUseCase.isSenderSideMatchesListingEnabled()) {
                        bindScene(ctaViewState, AlneLixCtaViewFactory(subscriptionState))
                    } else {
                        bindScene(ctaViewState, ConnectCtaViewFactory(isMale()))
                    }
                } else if (getSubscriptionState().isAlneLixEnabled() && alneLixUseCase.isSenderSideMatchesListingEnabled()) {
                    bindScene(ctaViewState, CtaViewFactory(isMale()))
                } else {
                    bindScene(ctaViewState, FreeAccessCtaFactory(isMale()))
                }
            }
            is MemberContactedState -> {
                when {
                    ctaViewState.isPremiumUser -> {
                        // animate is true only when hasScene() holds, the profileId is unchanged
                        // and the move is allowed. currentState!! cannot throw here, because
                        // isSameViewType returns false for null and && stops before it.
                        val animate = hasScene() && isSameViewType(currentState, ctaViewState) && isTransitionAllowed(currentState!!, ctaViewState)
                        bindScene(ctaViewState, MembershipViewFactory(isMale(), animate, allowMalePa))
                    }
                    // Premium is checked first, so a user who is both premium and VIP gets
                    // MembershipViewFactory, not ContactAnimatedFactory.
                    ctaViewState.isVip -> {
                        val animate = hasScene() && isSameViewType(currentState, ctaViewState) && isTransitionAllowed(currentState!!, ctaViewState)
                        bindScene(ctaViewState, ContactAnimatedFactory(isMale(), animate))
                    }
                    else -> {
                        val animate = hasScene() && isSameViewType(currentState, ctaViewState) && isTransitionAllowed(currentState!!, ctaViewState)
                        bindScene(ctaViewState, ProfileCtaRenderer(isMale(), animate, focUsecase, allowMalePa))
                    }
                }
            }
            is MemberCancelledState -> {
                // A cancelled member is always rendered through the AlneLix factory; the listing
                // flag is passed in rather than tested here.
                bindScene(ctaViewState, AlneLixCtaFactory(getSubscriptionState(), alneLixUseCase.isSenderSideMatchesListingEnabled()))
            }
            is ProfileContactedState -> bindScene(ctaViewState, MemberCtaViewFactory(isMale()))
            is MemberDeclinedState -> bindScene(ctaViewState, AcceptCtaFactory(isMale()))
            is MemberAcceptedState -> {
                // VIP accepted members get a contact factory with no animate flag; all others may
                // animate.
                if (ctaViewState.isVip) {
                    bindScene(ctaViewState, ContactCtaFactory(isMale()))
                } else {
                    val animate = hasScene() && isSameViewType(currentState, ctaViewState) && isTransitionAllowed(currentState!!, ctaViewState)
                    bindScene(ctaViewState, AccessRouterFactory(isMale(), animate, allowMalePa))
                }
            }
            is ProfileAcceptedState -> {
                val animate = hasScene() && isSameViewType(currentState, ctaViewState) && isTransitionAllowed(currentState!!, ctaViewState)
                bindScene(ctaViewState, InvitationCtaRenderer(isMale(), animate, allowMalePa))
            }
            is MemberHiddenState -> bindScene(ctaViewState, ActionCtaViewFactory())
            is ProfileCancelledState -> bindScene(ctaViewState, CancelledInvitationRenderer(isMale()))
            is SameGenderState -> bindScene(ctaViewState, SameGenderCtaViewFactory())
            is ConnectBlockedState -> bindScene(ctaViewState, ConnectViewFactory())
            else -> Unit
        }
    }

    init {
        // Runs after the property initializers; focUsecase and malePaStatusUsecase are unset until
        // this injection completes.
        AppComponent.get().inject(this)
    }
}
