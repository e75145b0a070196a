package extensions

import android.widget.Button
import clicktracking.ClickTracker

/**
 * Shows this super-connect button as exhausted until [replenishTimeLeft] ms have passed; a tap on
 * it meanwhile runs [onTimeLeftFinished].
 */
fun Button.bindCountdown(
    canShowExhaustedAnimation: Boolean,
    replenishTimeLeft: Long,
    onTimeLeftFinished: () -> Unit
) = ClickTracker.showExhaustedState(this, canShowExhaustedAnimation, replenishTimeLeft, onTimeLeftFinished)
