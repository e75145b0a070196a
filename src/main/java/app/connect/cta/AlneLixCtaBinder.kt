/*
 * Chooses and inflates one of several call-to-action layouts for a member not yet contacted,
 * wiring each button to a NotContactedState action such as connect, undo or remind. bind picks the
 * layout from the state's ignored, VIP and access-type flags. Only the default not-contacted path
 * keeps its binding in a field and sets the tapped flag, and the later lifecycle calls depend on
 * that: onConnected animates only after a tap on that layout, and showDailyLimitAnimation does
 * nothing unless that layout was built. The onboarding prompt's visibility and animation follow
 * alneLixCtaState.
 */
package app.connect.cta

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import ctaview.AnimationLock
import binder.CtaBinder
import com.zalvara.android.utils.ZalvaraUtils
import com.zalvara.android.utils.extensions.isDrawnAndVisibleOnScreen
import com.zalvara.kmm.engagement.callToAction.domain.model.AccessType
import alnelix.AlneLixCtaState
import listeners.CtaActions
import clicktracking.ClickTracker
import animation.DailyLimitAnimator
import databinding.AnimatorCtaBinding
import databinding.ConnectSceneBinding
import databinding.DualButtonCtaBinding
import databinding.SingleButtonCtaBinding
import databinding.SuperConnectOnboardingBinding
import databinding.SuperConnectProfileBinding
import ctalifecycle.CtaLifecycle
import ctaanimation.AnimationLocks
import ctaanimation.OnBoardingUtils
import app.member.state.NotContactedState

/**
 * CTA binder that handles ignored, VIP, recently joined and not-contacted Super Connect views.
 */
class AlneLixCtaBinder(
    private val alneLixCtaState: AlneLixCtaState,
    private val isMale: Boolean,
    private val animLock: AnimationLock?,
) : CtaBinder<NotContactedState>, CtaLifecycle, CtaActions {

    /**
     * Assigned only in inflateForNotContacted; onConnected and showDailyLimitAnimation check isInitialized
     * to tell whether that layout was built.
     */
    private lateinit var layoutNotContactedAlneLixProfileViewBinding: SuperConnectProfileBinding
    private lateinit var layoutNotContactedProfileViewBinding: AnimatorCtaBinding
    /**
     * Set only by taps on btnStartConnect or txtLockConnect, so a connection that did not start
     * from those controls plays no animation in onConnected.
     */
    private var tapped = false

    /**
     * Order matters: isIgnored is checked before isVip, so an ignored VIP goes to
     * inflateForIgnored and gets the single-button layout there; e.g. isIgnored=false,
     * isVip=false, accessType=RECENTLY_JOINED gives ConnectSceneBinding, and any other
     * non-ignored, non-VIP access type falls to the Super Connect profile layout.
     */
    override fun bind(context: Context, viewState: NotContactedState, sceneRoot: ViewGroup): ViewDataBinding {
        return when {
            viewState.isIgnored -> inflateForIgnored(context, viewState, sceneRoot)
            viewState.isVip -> inflateForVip(context, viewState, sceneRoot)
            viewState.accessType == AccessType.RECENTLY_JOINED ->
                inflateForRecentlyJoined(context, viewState, sceneRoot)
            else -> inflateForNotContacted(context, viewState, sceneRoot)
        }
    }

    override fun onConnected() {
        if (tapped) {
            // The optional lock is taken before the animation starts and handed to it; when
            // animLock is null, both steps skip locking.
            animLock?.lock()
            if (::layoutNotContactedAlneLixProfileViewBinding.isInitialized) {
                AnimationLocks.playAlneLixAnimation(layoutNotContactedAlneLixProfileViewBinding, animLock)
            } else {
                AnimationLocks.playConnectAnimation(layoutNotContactedProfileViewBinding, animLock)
            }
        }
    }

    /**
     * Animates [alneLixDailyLimit] on the Super Connect button when it is drawn and visible on screen.
     * [onFinished] is handed to the animation.
     */
    override fun showDailyLimitAnimation(alneLixDailyLimit: Int, onFinished: () -> Unit) {
        if (::layoutNotContactedAlneLixProfileViewBinding.isInitialized) {
            val binding = layoutNotContactedAlneLixProfileViewBinding
            // If the layout was never built or the button is not on screen, nothing runs and
            // onFinished is not passed to any animation.
            if (binding.btnAlneLix.isDrawnAndVisibleOnScreen()) {
                DailyLimitAnimator.animateDailyLimit(binding.btnAlneLix, alneLixDailyLimit, onFinished)
            }
        }
    }

    /**
     * Ignored members who are VIP or recently joined get a single connect button; all other
     * ignored members get the onboarding layout, where the info button connects and both the
     * onboarding button and the info text call undo().
     */
    private fun inflateForIgnored(
        context: Context,
        viewState: NotContactedState,
        sceneRoot: ViewGroup,
    ): ViewDataBinding =
        if (viewState.isVip || viewState.accessType == AccessType.RECENTLY_JOINED) {
            SingleButtonCtaBinding
                .inflate(LayoutInflater.from(context), sceneRoot, false)
                .apply { btnConnect.setOnClickListener { viewState.connect() } }
        } else {
            SuperConnectOnboardingBinding
                .inflate(LayoutInflater.from(context), sceneRoot, false)
                .apply {
                    btnAlneLixOnBoarding.visibility =
                        if (alneLixCtaState.isOnBoardingVisible()) View.VISIBLE else View.GONE
                    btnAlneLixOnBoarding.setOnClickListener { viewState.undo() }
                    btnInfoOnboarding.setOnClickListener { viewState.connect() }
                    txtInfoOnboarding.setOnClickListener {
                        // Returns early when ZalvaraUtils.isDoubleClicked() reports a double
                        // click, so that tap does not call undo().
                        if (ZalvaraUtils.isDoubleClicked()) return@setOnClickListener
                        viewState.undo()
                    }
                }
        }

    private fun inflateForVip(
        context: Context,
        viewState: NotContactedState,
        sceneRoot: ViewGroup,
    ): ViewDataBinding =
        DualButtonCtaBinding
            .inflate(LayoutInflater.from(context), sceneRoot, false)
            .apply {
                btnDetails.setOnClickListener { viewState.remind() }
                btnConnect.setOnClickListener { viewState.connect() }
            }

    private fun inflateForRecentlyJoined(
        context: Context,
        viewState: NotContactedState,
        sceneRoot: ViewGroup,
    ): ViewDataBinding =
        ConnectSceneBinding
            .inflate(LayoutInflater.from(context), sceneRoot, false)
            .apply { btnSceneConnect.setOnClickListener { viewState.connect() } }

    private fun inflateForNotContacted(
        context: Context,
        viewState: NotContactedState,
        sceneRoot: ViewGroup,
    ): ViewDataBinding =
        SuperConnectProfileBinding
            .inflate(LayoutInflater.from(context), sceneRoot, false)
            .apply {
                btnAlneLixOnBoarding.visibility =
                    if (alneLixCtaState.isOnBoardingVisible()) View.VISIBLE else View.GONE
                // FREE_ACCESS hides txtWildCard with INVISIBLE, which keeps its space, while
                // btnFreeAccess uses GONE otherwise, so the wildcard slot stays reserved but the
                // free-access button collapses.
                txtWildCard.visibility =
                    if (viewState.accessType == AccessType.FREE_ACCESS) View.INVISIBLE else View.VISIBLE
                btnFreeAccess.visibility =
                    if (viewState.accessType == AccessType.FREE_ACCESS) View.VISIBLE else View.GONE
                btnAlneLixOnBoarding.setOnClickListener { viewState.undo() }

                // Stored before the listeners are set, so onConnected and showDailyLimitAnimation can reach
                // this layout.
                layoutNotContactedAlneLixProfileViewBinding = this

                // isOnBoardingVisible() is queried again here, not reused from the visibility
                // check above.
                if (alneLixCtaState.isOnBoardingVisible()) OnBoardingUtils.animateOnBoarding(this)

                btnStartConnect.setOnClickListener {
                    btnStartConnect.isEnabled = false
                    // Disables the button for 1000 ms after a tap, so a second tap within that
                    // time cannot send connect() again; e.g. a tap at t=0 re-enables it at about
                    // t=1000 ms.
                    btnStartConnect.postDelayed({ btnStartConnect.isEnabled = true }, 1000L)
                    tapped = true
                    viewState.connect()
                }
                // Unlike btnStartConnect, this path has no disable window.
                txtLockConnect.setOnClickListener {
                    tapped = true
                    viewState.connect()
                }
                btnAlneLix.setOnClickListener {
                    if (ZalvaraUtils.isDoubleClicked()) return@setOnClickListener
                    viewState.undo()
                }
                // Passes the tapped view and the gender flag to the click tracker; it does not
                // touch viewState.
                btnFreeAccess.setOnClickListener { ClickTracker.onFreeAccessClicked(it, isMale) }
            }
}
