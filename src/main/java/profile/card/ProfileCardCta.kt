/*
 * Animates the profile card's name-layout margin when its call-to-action state changes.
 * reactToCtaChange reads states from a channel on the main thread and passes each one, with its
 * profileId, to a function reference such as animateCtaChange. animateCtaChange decides whether a
 * state animates, resets, or leaves the layout alone. runCtaAnimation starts a delayed
 * ChangeBounds transition first and then applies the new margin, so the transition captures the
 * change.
 */
package profile.card

import android.view.ViewGroup

import androidx.constraintlayout.widget.ConstraintProperties
import androidx.transition.ChangeBounds
import androidx.transition.Transition
import androidx.transition.TransitionManager

import com.zalvara.android.feature.profile_ui.presentation.views.ProfileCardView
import com.zalvara.android.utils.extensions.dpToPx
import com.zalvara.kmm.engagement.callToAction.domain.model.AccessType

import app.member.state.MemberAcceptedState
import app.member.state.MemberContactedState
import app.member.state.ProfileAcceptedState
import app.member.state.ProfileState

import kotlin.reflect.KFunction

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.launch

suspend fun ProfileCardView.animateCtaChange(ctaState: ProfileState, profileId: String) {
    // The three state types animate only for DEFAULT or FREE_ACCESS, and other access types leave
    // the margin unchanged. Any other state type snaps back to the 4dp default without animation.
    when (ctaState) {
        is MemberContactedState -> when (ctaState.accessType) {
            AccessType.DEFAULT,
            AccessType.FREE_ACCESS -> runCtaAnimation(this, ctaState)
            // No animation for other access types
            else -> {}
        }

        is MemberAcceptedState -> when (ctaState.accessType) {
            AccessType.DEFAULT,
            AccessType.FREE_ACCESS -> runCtaAnimation(this, ctaState)
            // No animation for other access types
            else -> {}
        }

        is ProfileAcceptedState -> when (ctaState.accessType) {
            AccessType.DEFAULT,
            AccessType.FREE_ACCESS -> runCtaAnimation(this, ctaState)
            // No animation for other access types
            else -> {}
        }

        // Don't run animation for other CTA states
        else -> defaultNameConstraint().apply()
    }
}

private suspend fun runCtaAnimation(view: ProfileCardView, ctaState: ProfileState) {
    // beginDelayedTransition must run before the constraint change, because it records current
    // bounds and animates to the positions after the next layout. The targets limit the animation
    // to these views.
    val sceneRoot = view.binding.root as ViewGroup
    val transition: Transition = ChangeBounds()
    transition.addTarget(view.binding.layoutCta)
    transition.addTarget(view.binding.imageMembershipBadge)
    transition.addTarget(view.binding.layoutProfileInfo)
    transition.addTarget(view.binding.textName)
    transition.addTarget(view.binding.layoutProfileDetails)
    transition.addTarget(view.binding.layoutName)
    transition.addTarget(view.binding.viewCtaPrimary)
    transition.addTarget(view.binding.viewCtaSecondary)
    // The animation starts 150ms after the change and runs for 250ms, so it finishes about 400ms
    // in.
    transition.setStartDelay(150)
    transition.setDuration(250)
    TransitionManager.beginDelayedTransition(sceneRoot, transition)
    // Only premium MemberContactedState users get the 18dp margin; non-premium users and both
    // accepted states get 12dp.
    when(ctaState){
        is MemberContactedState -> {
            if(ctaState.isPremiumUser)
                view.nameConstraintForWhatsappPremium().apply()
            else
                view.nameConstraintForWhatsapp().apply()
        }
        else -> view.nameConstraintForWhatsapp().apply()
    }
}

fun ReceiveChannel<ProfileState>.reactToCtaChange(
    reactFunction: KFunction<Unit>,
    viewWithCoroutineScope: CoroutineScope
) {
    // Main.immediate keeps view updates on the UI thread without re-dispatching when already
    // there. States are handled one at a time, in order, because each suspending callback finishes
    // before the next receive. The loop ends when the channel closes or the scope is cancelled.
    viewWithCoroutineScope.launch(Dispatchers.Main.immediate) {
        for (ctaState in this@reactToCtaChange) {
            // The function reference is invoked as a suspending (state, profileId) callback
            (reactFunction as suspend (ProfileState, String) -> Unit)(ctaState, ctaState.profileId)
        }
    }
}

/**
 * Applies the 4dp default at once, with no transition.
 */
fun ProfileCardView.applyDefaultNameConstraint(){
    defaultNameConstraint().apply()
}

/**
 * Builds a 4dp margin on side 4 of layoutName, which has no effect until apply() is called.
 */
fun ProfileCardView.defaultNameConstraint(): ConstraintProperties {
    val set = ConstraintProperties(binding.layoutName)
    set.margin(4, dpToPx(4f))
    return set
}
