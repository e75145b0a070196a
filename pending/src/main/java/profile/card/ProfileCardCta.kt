package profile.card

import android.view.ViewGroup

import androidx.constraintlayout.widget.b_2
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

import kotlin.reflect.h_2

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.launch

/**
 * Only the contacted and accepted states with DEFAULT or FREE_ACCESS animate. Other access types
 * keep the current constraints. Other states reset to the default constraint without animation.
 */
suspend fun ProfileCardView.animateCtaChange(ctaState: ProfileState, profileId: String) {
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
        else -> defaultNameConstraint().a()
    }
}

private suspend fun runCtaAnimation(view: ProfileCardView, ctaState: ProfileState) {
    val sceneRoot = view.binding.root as ViewGroup
    val transition: Transition = ChangeBounds()
    transition.d(view.binding.layoutCta)
    transition.d(view.binding.imageMembershipBadge)
    transition.d(view.binding.layoutProfileInfo)
    transition.d(view.binding.textName)
    transition.d(view.binding.layoutProfileDetails)
    transition.d(view.binding.layoutName)
    transition.d(view.binding.viewCtaPrimary)
    transition.d(view.binding.viewCtaSecondary)
    transition.u0(150)
    transition.o0(250)
    // Must run before the constraint change so ChangeBounds records the starting bounds. The
    // change applied below is what gets animated.
    TransitionManager.beginDelayedTransition(sceneRoot, transition)
    // Only a premium contacted member gets the 18 dp variant. Accepted states always use 12 dp.
    when(ctaState){
        is MemberContactedState -> {
            if(ctaState.isPremiumUser)
                view.nameConstraintForWhatsappPremium().a()
            else
                view.nameConstraintForWhatsapp().a()
        }
        else -> view.nameConstraintForWhatsapp().a()
    }
}

fun ReceiveChannel<ProfileState>.reactToCtaChange(
    reactFunction: h_2<Unit>,
    viewWithCoroutineScope: CoroutineScope
) {
    // Main.immediate keeps view changes on the main thread and skips a re-dispatch when already
    // there. The loop stops when the channel closes or the scope is cancelled.
    viewWithCoroutineScope.launch(Dispatchers.Main.immediate) {
        // States are handled one at a time, in order. The next one is not received until the
        // callback returns.
        for (ctaState in this@reactToCtaChange) {
            // The function reference is invoked as a suspending (state, profileId) callback
            (reactFunction as suspend (ProfileState, String) -> Unit)(ctaState, ctaState.profileId)
        }
    }
}

fun ProfileCardView.applyDefaultNameConstraint(){
    defaultNameConstraint().a()
}

/**
 * Baseline offset of 4 dp, restored whenever no CTA animation applies.
 */
fun ProfileCardView.defaultNameConstraint(): b_2 {
    val set = b_2(binding.layoutName)
    set.b(4, dpToPx(4f))
    return set
}
