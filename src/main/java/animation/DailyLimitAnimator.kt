package animation

import android.widget.Button

/**
 * Shows the member's super-connect daily limit on the super-connect button: the count appears on
 * it with a pulse, then [onFinished] runs.
 */
object DailyLimitAnimator {

    private const val PULSE_MS = 200L

    fun animateDailyLimit(button: Button, alneLixDailyLimit: Int, onFinished: () -> Unit) {
        button.text = alneLixDailyLimit.toString()
        button.animate().cancel()
        button.animate().scaleX(1.2f).scaleY(1.2f).setDuration(PULSE_MS).withEndAction {
            button.animate().scaleX(1f).scaleY(1f).setDuration(PULSE_MS).withEndAction(onFinished).start()
        }.start()
    }
}
