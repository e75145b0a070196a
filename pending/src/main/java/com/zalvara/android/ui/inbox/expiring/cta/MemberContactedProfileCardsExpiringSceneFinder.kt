/*
 * Builds the call-to-action bindings for a profile card whose contact is expiring, and defines one
 * entrance animation for each of six binding types. Each builder inflates a binding without
 * attaching it to sceneRoot and passes the same view state to the binding. For a
 * ContactedExpiredViewState it also fills in the expiry text. It then starts the animation only
 * when the card is visible. Each startAnimation first sets every listed view to alpha 0, then
 * scales three views in with an overshoot and fades in two more groups in one ViewAnimator call.
 * Finally it shows one view, or makes it INVISIBLE, according to the flag.
 */
package com.zalvara.android.ui.inbox.expiring.cta

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.OvershootInterpolator
import ck.ExpiringWhatsappCtaBinding
import databinding.ExpiringWhatsappVipCtaBinding
import ck.PremiumExpiringWhatsappCtaBinding
import ck.ProfileCardVipNonPremiumBinding
import ck.SentExpiringWhatsappCtaBinding
import ck.ViewContactExpiringCtaBinding
import dh0.ContactActionListener
import dh0.ContactedExpiredViewState
import dh0.ExpiredViewState
import dh0.ExpiringProfileState
import dh0.WhatsappActionListener
import com.github.florent37.viewanimator.ViewAnimator

/**
 * The single viewState must satisfy all four interfaces, because the same object is handed to four
 * of the binding calls below. isPremium is passed to the fifth. The binding is returned
 * unattached, so the caller decides where it is added.
 */
fun <T> getProfileCardExpiringWhatsappCta(
    context: Context,
    sceneRoot: ViewGroup,
    isPremium: Boolean,
    isVisible: Boolean,
    viewState: T
): SentExpiringWhatsappCtaBinding where T : ExpiringProfileState, T : WhatsappActionListener, T : ContactActionListener, T : ExpiredViewState {
    val inflater = LayoutInflater.from(context)
    val binding = SentExpiringWhatsappCtaBinding.inflate(inflater, sceneRoot, false)
    binding.n0(viewState)
    binding.m0(viewState)
    binding.p0(viewState)
    binding.q0(viewState)
    binding.o0(isPremium)

    // Stays false unless the state is a ContactedExpiredViewState with non-blank text. For
    // example, text made only of spaces gives isNotBlank() false, so the flag stays false.
    var willAnimateText = false
    // The smart cast here is what lets getExpiryText receive viewState as a
    // ContactedExpiredViewState.
    if (viewState is ContactedExpiredViewState) {
        val expiryText = getExpiryText(context, viewState)
        binding.A.text = expiryText
        willAnimateText = expiryText.isNotBlank()
    }

    // When the card is not visible, no animation runs and the views keep whatever alpha the layout
    // gave them.
    if (isVisible) {
        // The text flag becomes startAnimation's isVisible argument, which decides whether the
        // expiry-text view ends up VISIBLE or INVISIBLE.
        binding.startAnimation(willAnimateText)
    }
    return binding
}

/**
 * Follows the same flow as the non-premium builder, but T does not need to be an ExpiredViewState.
 * The runtime check below can still match when the object happens to be a
 * ContactedExpiredViewState.
 */
fun <T> getProfileCardExpiringWhatsappCtaPremium(
    context: Context,
    sceneRoot: ViewGroup,
    isVisible: Boolean,
    viewState: T
): ViewContactExpiringCtaBinding where T : ExpiringProfileState, T : WhatsappActionListener, T : ContactActionListener {
    val inflater = LayoutInflater.from(context)
    val binding = ViewContactExpiringCtaBinding.inflate(inflater, sceneRoot, false)
    binding.n0(viewState)
    binding.m0(viewState)
    binding.o0(viewState)

    var willAnimateText = false
    if (viewState is ContactedExpiredViewState) {
        val expiryText = getExpiryText(context, viewState)
        binding.z.text = expiryText
        willAnimateText = expiryText.isNotBlank()
    }

    if (isVisible) {
        binding.startAnimation(willAnimateText)
    }
    return binding
}

/**
 * Every listed view is set to alpha 0 before the animator starts, so none of them shows at full
 * opacity before its fade or scale begins.
 */
fun ExpiringWhatsappVipCtaBinding.startAnimation(isVisible: Boolean) {
    val views = listOf<View>(x, E, C, F, y, w, z, A)
    views.forEach { it.alpha = 0f }

    ViewAnimator.animate(y, x, w)
        .scale(0f, 1f)
        .alpha(1f)
        .duration(400L)
        .startDelay(500L)
        .interpolator(OvershootInterpolator())
        .andAnimate(C, E, F).fadeIn()
        .startDelay(300L)
        .andAnimate(z, A).fadeIn()
        .startDelay(500L)
        .start()

    // INVISIBLE keeps z's layout space, so the other views do not shift when the expiry text is
    // hidden.
    z.visibility = if (isVisible) View.VISIBLE else View.INVISIBLE
}

/**
 * Uses the same pattern over nine views. Here A is the view whose visibility follows the flag.
 */
fun ExpiringWhatsappCtaBinding.startAnimation(isVisible: Boolean) {
    val views = listOf<View>(y, F, E, G, z, x, A, B, w)
    views.forEach { it.alpha = 0f }

    ViewAnimator.animate(z, y, x)
        .scale(0f, 1f)
        .alpha(1f)
        .duration(400L)
        .startDelay(500L)
        .interpolator(OvershootInterpolator())
        .andAnimate(E, F, G).fadeIn()
        .startDelay(300L)
        .andAnimate(A, B, w).fadeIn()
        .startDelay(500L)
        .start()

    A.visibility = if (isVisible) View.VISIBLE else View.INVISIBLE
}

/**
 * Uses the same view letters and timing as the VIP binding's animation.
 */
fun PremiumExpiringWhatsappCtaBinding.startAnimation(isVisible: Boolean) {
    val views = listOf<View>(x, E, C, F, y, w, z, A)
    views.forEach { it.alpha = 0f }

    ViewAnimator.animate(y, x, w)
        .scale(0f, 1f)
        .alpha(1f)
        .duration(400L)
        .startDelay(500L)
        .interpolator(OvershootInterpolator())
        .andAnimate(C, E, F).fadeIn()
        .startDelay(300L)
        .andAnimate(z, A).fadeIn()
        .startDelay(500L)
        .start()

    z.visibility = if (isVisible) View.VISIBLE else View.INVISIBLE
}

/**
 * Matches the nine-view pattern, with A toggled by the flag.
 */
fun ProfileCardVipNonPremiumBinding.startAnimation(isVisible: Boolean) {
    val views = listOf<View>(y, F, E, G, z, x, A, B, w)
    views.forEach { it.alpha = 0f }

    ViewAnimator.animate(z, y, x)
        .scale(0f, 1f)
        .alpha(1f)
        .duration(400L)
        .startDelay(500L)
        .interpolator(OvershootInterpolator())
        .andAnimate(E, F, G).fadeIn()
        .startDelay(300L)
        .andAnimate(A, B, w).fadeIn()
        .startDelay(500L)
        .start()

    A.visibility = if (isVisible) View.VISIBLE else View.INVISIBLE
}

/**
 * Is called from the premium builder. z carries the expiry text set there, and it is the view
 * toggled at the end.
 */
fun ViewContactExpiringCtaBinding.startAnimation(isVisible: Boolean) {
    val views = listOf<View>(x, C, E, F, y, w, z, A)
    views.forEach { it.alpha = 0f }

    ViewAnimator.animate(y, x, w)
        .scale(0f, 1f)
        .alpha(1f)
        .duration(400L)
        .startDelay(500L)
        .interpolator(OvershootInterpolator())
        .andAnimate(E, C, F).fadeIn()
        .startDelay(300L)
        .andAnimate(z, A).fadeIn()
        .startDelay(500L)
        .start()
    
    z.visibility = if (isVisible) View.VISIBLE else View.INVISIBLE
}

/**
 * Is called from the non-premium builder. A carries the expiry text set there, and it is the view
 * toggled at the end.
 */
fun SentExpiringWhatsappCtaBinding.startAnimation(isVisible: Boolean) {
    val views = listOf<View>(y, E, F, G, z, x, A, B, w)
    views.forEach { it.alpha = 0f }

    ViewAnimator.animate(z, y, x)
        .scale(0f, 1f)
        .alpha(1f)
        .duration(400L)
        .startDelay(500L)
        .interpolator(OvershootInterpolator())
        .andAnimate(F, E, G).fadeIn()
        .startDelay(300L)
        .andAnimate(A, B, w).fadeIn()
        .startDelay(500L)
        .start()
    
    A.visibility = if (isVisible) View.VISIBLE else View.INVISIBLE
}
