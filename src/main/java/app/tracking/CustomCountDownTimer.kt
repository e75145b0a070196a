/*
 * Counts down in fixed steps on a caller-supplied scope. It calls onTick with the remaining time
 * before each delay, and calls onFinish once that time is zero or below. cancel stops the launched
 * job.
 */
package app.tracking

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class CustomCountDownTimer(
    private val durationMillis: Long,
    private val intervalMillis: Long,
    private val coroutineScope: CoroutineScope,
    private val onTick: (millisUntilFinished: Long) -> Unit,
    private val onFinish: () -> Unit
) {

    private var job: Job? = null
    private var remainingMillis: Long = durationMillis

    fun start() {
        job = coroutineScope.launch {
            while (remainingMillis > 0) {
                onTick(remainingMillis)
                delay(intervalMillis)
                // For example, 1000 ms in 300 ms steps ticks at 1000, 700, 400 and 100, then drops
                // to -200 and finishes. The value is never reset, so a later start resumes from
                // it.
                remainingMillis -= intervalMillis
            }
            onFinish()
        }
    }

    fun cancel() {
        job?.cancel()
    }
}
