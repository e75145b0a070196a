package views

import android.widget.Button
import clicktracking.ClickTracker

/**
 * Shows this heart button as exhausted until [replenishTimeLeft] ms have passed, when it refills;
 * a tap on it meanwhile runs [onFinished].
 */
fun Button.startReplenishAnimation(
    canShowExhaustedAnimation: Boolean,
    replenishTimeLeft: Long,
    onFinished: () -> Unit
) = ClickTracker.showExhaustedState(this, canShowExhaustedAnimation, replenishTimeLeft, onFinished)
