/*
 * Builds the call-to-action layout for a NotContactedState, choosing among four bindings by
 * whether the profile is ignored and whether the state is VIP. The class also handles AlneLix
 * limit callbacks. For the two non-VIP layouts, bind stores the binding in a field, and
 * bindExhaustedState and showDailyLimitAnimation later reach the AlneLix button through these
 * fields. A callback does nothing while its field is still null, so it only affects a layout that
 * bind has already built. A later bind overwrites only the field of the layout it builds and
 * leaves the other field set.
 */
package app.connect.cta

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.ViewDataBinding

import ctaview.AnimationLock
import binder.CtaBinder

import com.muslimshaadi.android.R
import com.zalvara.android.utils.ZalvaraUtils
import com.zalvara.android.utils.extensions.isDrawnAndVisibleOnScreen

import alnelix.AlneLixCtaState

import listeners.CtaActions
import superconnectui.AlneLixListener

import clicktracking.ClickTracker

import animation.DailyLimitAnimator

import bindings.ConnectBinding
import bindings.ConnectPairBinding
import bindings.PremiumMemberIgnoredBinding
import bindings.PremiumNotContactedBinding

import ctaanimation.AnimationLocks
import ctaanimation.OnBoardingUtils

import app.member.state.NotContactedState

class AlneLixBinder(
    private val alneLixCtaState: AlneLixCtaState,
    private val animLock: AnimationLock?
) : CtaBinder<NotContactedState>, CtaActions, AlneLixListener {

    /**
     * Set only when bind returns the non-VIP, not-ignored layout, and read by both limit
     * callbacks.
     */
    private var layoutPremiumNotContactedProfileViewBinding: PremiumNotContactedBinding? = null
    /**
     * Set only in the ignored non-VIP branch and read only by bindExhaustedState, so the daily
     * limit animation never runs on this layout.
     */
    private var layoutPremiumMemberIgnoredProfileViewBinding: PremiumMemberIgnoredBinding? = null

    override fun bind(
        context: Context,
        viewState: NotContactedState,
        sceneRoot: ViewGroup
    ): ViewDataBinding {

        // Ignored VIP gets the plain connect layout, ignored non-VIP gets the ignored-premium
        // layout, non-ignored VIP gets the connect pair, and all remaining states get the premium
        // not-contacted layout.
        if (viewState.isIgnored) {
            if (viewState.isVip) {
                return ConnectBinding.inflate(LayoutInflater.from(context), sceneRoot, false)
                    .apply { btnConnect.setOnClickListener { viewState.connect() } }
            } else {
                return PremiumMemberIgnoredBinding.inflate(LayoutInflater.from(context), sceneRoot, false)
                    .apply {
                        btnAlneLixOnBoarding.visibility = if (alneLixCtaState.isOnBoardingVisible()) View.VISIBLE else View.GONE
                        btnConnect.setOnClickListener { viewState.connect() }
                        btnAlneLixOnBoarding.setOnClickListener { viewState.undo() }
                        // The onboarding button and this button both call undo, but only this one
                        // is gated: undo runs only when isDoubleClicked returns false.
                        btnAlneLix.setOnClickListener {
                            if (!ZalvaraUtils.isDoubleClicked()) viewState.undo()
                        }
                    }
                    .also { layoutPremiumMemberIgnoredProfileViewBinding = it }
            }
        } else if (viewState.isVip) {
            return ConnectPairBinding.inflate(LayoutInflater.from(context), sceneRoot, false)
                .apply {
                    btnSecondary.setOnClickListener { viewState.remind() }
                    btnConnect.setOnClickListener { viewState.connect() }
                }
        } else {
            return PremiumNotContactedBinding
                .inflate(LayoutInflater.from(context), sceneRoot, false)
                .apply {
                    btnAlneLixOnBoarding.visibility = if (alneLixCtaState.isOnBoardingVisible()) View.VISIBLE else View.GONE
                    // The background reflects availability only at bind time; nothing in this
                    // class updates it when availability changes later.
                    btnAlneLix.setBackgroundResource(
                        if (alneLixCtaState.isAlneLixAvailable()) {
                            R.drawable.super_connect_heart_blue_background
                        } else {
                            R.drawable.super_connect_heart_grey_background
                        }
                    )
                    if(alneLixCtaState.isOnBoardingVisible()) {
                        OnBoardingUtils.animateOnBoarding(this)
                    }

                    btnAlneLixOnBoarding.setOnClickListener { viewState.undo() }
                    btnDismiss.setOnClickListener { viewState.hide() }
                    btnAlneLix.setOnClickListener {
                        if (!ZalvaraUtils.isDoubleClicked()) viewState.undo()
                    }
                    btnConnect.setOnClickListener { view ->
                        // Stays disabled until the connect animation has finished
                        btnConnect.isEnabled = false
                        // connect is called only from the completion callback, and the button is
                        // re-enabled after connect returns; if the callback never runs, the button
                        // stays disabled.
                        AnimationLocks.runPremiumConnectAnimation(this, animLock) {
                            viewState.connect()
                            btnConnect.isEnabled = true
                        }
                    }
                }.also { layoutPremiumNotContactedProfileViewBinding = it }
        }
    }

    /**
     * Applies the exhausted state to each stored AlneLix button that exists, so onFinished may be
     * handed to ClickTracker twice, once or not at all, depending on which layouts have been
     * bound.
     */
    override fun bindExhaustedState(
        alneLixDailyLimit: Int,
        replenishTimeLeft: Long,
        canShowExhaustedAnimation: Boolean,
        onFinished: () -> Unit
    ) {
        layoutPremiumNotContactedProfileViewBinding?.btnAlneLix?.also { button ->
            ClickTracker.showExhaustedState(button, canShowExhaustedAnimation, replenishTimeLeft, onFinished)
        }
        layoutPremiumMemberIgnoredProfileViewBinding?.btnAlneLix?.also { button ->
            ClickTracker.showExhaustedState(button, canShowExhaustedAnimation, replenishTimeLeft, onFinished)
        }
    }

    override fun showDailyLimitAnimation(alneLixDailyLimit: Int, onFinished: () -> Unit) {
        // Animates only when the button is currently drawn and visible on screen; otherwise
        // nothing happens and onFinished is never handed to the animator.
        layoutPremiumNotContactedProfileViewBinding?.btnAlneLix?.takeIf { it.isDrawnAndVisibleOnScreen() }?.also { button ->
            DailyLimitAnimator.animateDailyLimit(button, alneLixDailyLimit, onFinished)
        }
    }
}
