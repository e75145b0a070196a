package ctaanimation

import android.view.View
import bindings.PremiumNotContactedBinding
import databinding.SuperConnectOnboardingBinding
import databinding.SuperConnectProfileBinding

/**
 * Draws the member's eye to the super-connect onboarding button of a CTA layout: it fades in and
 * rises into place.
 */
object OnBoardingUtils {

    private const val DURATION_MS = 400L

    fun animateOnBoarding(binding: PremiumNotContactedBinding) = reveal(binding.btnAlneLixOnBoarding)

    fun animateOnBoarding(binding: SuperConnectProfileBinding) = reveal(binding.btnAlneLixOnBoarding)

    fun animateOnBoarding(binding: SuperConnectOnboardingBinding) = reveal(binding.btnAlneLixOnBoarding)

    private fun reveal(view: View) {
        view.alpha = 0f
        view.translationY = view.resources.displayMetrics.density * 16
        view.animate().alpha(1f).translationY(0f).setDuration(DURATION_MS).start()
    }
}
