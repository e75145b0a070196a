/*
 * Inflates the connect call-to-action for a not-contacted member, picking a single-button,
 * dual-button, connect-scene or animated layout from the VIP, ignored and access-type flags. Only
 * the animated layout stores its binding and state in fields and sets the tapped flag, so
 * onConnected can play the connect animation on that same binding once the user has tapped one of
 * its connect controls.
 */
package app.connect.cta

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import ctaview.AnimationLock
import binder.CtaBinder
import com.zalvara.kmm.engagement.callToAction.domain.model.AccessType
import clicktracking.ClickTracker
import databinding.AnimatorCtaBinding
import databinding.ConnectSceneBinding
import databinding.DualButtonCtaBinding
import databinding.SingleButtonCtaBinding
import ctalifecycle.CtaLifecycle
import ctaanimation.AnimationLocks
import app.member.state.NotContactedState

/**
 * Binder/inflater for the animated connect CTA.
 */
class AnimatorCtaBinder(
    private val isMale: Boolean,
    private val animLock: AnimationLock?,
) : CtaBinder<NotContactedState>, CtaLifecycle {

    private lateinit var animatorBinding: AnimatorCtaBinding
    /**
     * Public and set only when the animated layout is inflated; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var viewState: NotContactedState
    private var tapped = false

    /**
     * VIP is checked first: ignored VIPs get the single button and other VIPs get two buttons. For
     * non-VIPs, isIgnored=false with RECENTLY_JOINED gives the connect scene, isIgnored=false with
     * any other access type gives the animated layout, and isIgnored=true gives the single button.
     */
    override fun bind(context: Context, viewState: NotContactedState, sceneRoot: ViewGroup): ViewDataBinding {
        return when {
            viewState.isVip ->
                if (viewState.isIgnored) inflateForIgnored(context, viewState, sceneRoot)
                else inflateForVip(context, viewState, sceneRoot)
            viewState.accessType == AccessType.RECENTLY_JOINED && !viewState.isIgnored ->
                inflateForRecentlyJoined(context, viewState, sceneRoot)
            !viewState.isIgnored -> inflateAnimator(context, viewState, sceneRoot)
            else -> inflateForIgnored(context, viewState, sceneRoot)
        }
    }

    override fun onConnected() {
        if (tapped) {
            // Reached only after a tap on the animated layout, whose binding was stored before its
            // listeners were set.
            animLock?.lock()
            AnimationLocks.playConnectAnimation(animatorBinding, animLock)
        }
    }

    private fun inflateAnimator(
        context: Context,
        viewState: NotContactedState,
        sceneRoot: ViewGroup,
    ): ViewDataBinding {
        this.viewState = viewState
        return AnimatorCtaBinding
            .inflate(LayoutInflater.from(context), sceneRoot, false)
            .apply {
                // bind sends only non-ignored states here, so group1 is hidden exactly when
                // accessType is FREE_ACCESS.
                val isKnownAccess = viewState.isIgnored || viewState.accessType == AccessType.FREE_ACCESS
                group1.visibility = if (isKnownAccess) View.GONE else View.VISIBLE
                btnFreeAccess.visibility = if (viewState.accessType == AccessType.FREE_ACCESS) View.VISIBLE else View.GONE
                animatorBinding = this
                btnStartConnect.setOnClickListener { onAlneLixClicked(viewState) }
                txtLockConnect.setOnClickListener {
                    tapped = true
                    viewState.connect()
                }
                btnFreeAccess.setOnClickListener { ClickTracker.onFreeAccessClicked(it, isMale) }
            }
    }

    private fun inflateForIgnored(
        context: Context,
        viewState: NotContactedState,
        sceneRoot: ViewGroup,
    ): ViewDataBinding =
        SingleButtonCtaBinding
            .inflate(LayoutInflater.from(context), sceneRoot, false)
            .apply { btnConnect.setOnClickListener { viewState.connect() } }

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

    private fun onAlneLixClicked(viewState: NotContactedState) {
        // A tap at t=0 keeps the button disabled until about t=1000 ms; tapped is set before
        // connect() so it is already true for any onConnected call that follows.
        animatorBinding.btnStartConnect.isEnabled = false
        animatorBinding.btnStartConnect.postDelayed({ animatorBinding.btnStartConnect.isEnabled = true }, 1000L)
        tapped = true
        viewState.connect()
    }
}
