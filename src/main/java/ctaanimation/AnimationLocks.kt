package ctaanimation

import android.view.View
import bindings.BannerConnectBinding
import bindings.PremiumNotContactedBinding
import ctaview.AnimationLock
import databinding.AnimatorCtaBinding
import databinding.SuperConnectProfileBinding

/**
 * The connect animations of the not-contacted CTA. Each holds the [AnimationLock] while it plays,
 * so the CTA view does not swap scenes under it, and releases it at the end (which lets the view
 * catch up with the latest state). A null lock plays the animation without one.
 */
object AnimationLocks {

    private const val PULSE_MS = 150L
    private const val PULSE_SCALE = 1.15f

    /** Pulses the premium connect button, then runs [onEnd] and releases [lock]. */
    fun runPremiumConnectAnimation(binding: PremiumNotContactedBinding, lock: AnimationLock?, onEnd: () -> Unit) {
        lock?.lock()
        pulse(binding.btnConnect) {
            onEnd()
            lock?.release()
        }
    }

    /** Pulses the banner connect button, then runs [onEnd] and releases [lock]. */
    fun runConnectAnimation(binding: BannerConnectBinding, lock: AnimationLock?, onEnd: () -> Unit) {
        lock?.lock()
        pulse(binding.btnConnect) {
            onEnd()
            lock?.release()
        }
    }

    /** After a connect from the super-connect layout: pulses its super-connect button; the caller took [lock]. */
    fun playAlneLixAnimation(binding: SuperConnectProfileBinding, lock: AnimationLock?) {
        pulse(binding.btnAlneLix) { lock?.release() }
    }

    /** After a connect from the animated layout: pulses its connect button; the caller took [lock]. */
    fun playConnectAnimation(binding: AnimatorCtaBinding, lock: AnimationLock?) {
        pulse(binding.btnStartConnect) { lock?.release() }
    }

    private fun pulse(view: View, onEnd: () -> Unit) {
        view.animate().cancel()
        view.animate().scaleX(PULSE_SCALE).scaleY(PULSE_SCALE).setDuration(PULSE_MS).withEndAction {
            view.animate().scaleX(1f).scaleY(1f).setDuration(PULSE_MS).withEndAction(onEnd).start()
        }.start()
    }
}
