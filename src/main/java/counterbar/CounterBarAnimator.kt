package counterbar

import android.view.View

/**
 * Moves a page's bottom bar while it shows the male paid-access counter: put in place, faded in
 * when the status turns to the counter or to complete, slid out of sight and back.
 */
object CounterBarAnimator {

    private const val ANIMATION_MS = 200L

    fun showCounterBar(bar: View) {
        bar.animate().cancel()
        bar.translationY = 0f
    }

    fun showCounterBarOnStatus(bar: View) = fadeIn(bar)

    fun showCompletedBar(bar: View) = fadeIn(bar)

    fun hideCounterBar(bar: View) {
        bar.animate().translationY(bar.height.toFloat()).setDuration(ANIMATION_MS).start()
    }

    fun revealCounterBar(bar: View) {
        bar.animate().translationY(0f).setDuration(ANIMATION_MS).start()
    }

    private fun fadeIn(bar: View) {
        showCounterBar(bar)
        bar.alpha = 0f
        bar.animate().alpha(1f).setDuration(ANIMATION_MS).start()
    }
}
