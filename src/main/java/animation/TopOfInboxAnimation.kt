package animation

import android.view.View

private const val FADE_MS = 300L
private const val HOLD_MS = 1500L

/**
 * The "you are on top of the inbox" moment over a profile photo: the photo-state overlay, when
 * there is one, fades out and [inboxView] fades in, stays a moment and fades out; then the overlay
 * comes back and [onEnd] runs. The [badge] is hidden meanwhile; [onEnd] shows it again.
 */
fun animateTopOfInbox(photoStateContainer: View?, inboxView: View, badge: View, onEnd: () -> Unit) {
    badge.visibility = View.INVISIBLE
    photoStateContainer?.animate()?.alpha(0f)?.setDuration(FADE_MS)?.start()
    inboxView.alpha = 0f
    inboxView.visibility = View.VISIBLE
    inboxView.animate().alpha(1f).setStartDelay(0L).setDuration(FADE_MS).withEndAction {
        inboxView.animate().alpha(0f).setStartDelay(HOLD_MS).setDuration(FADE_MS).withEndAction {
            photoStateContainer?.animate()?.alpha(1f)?.setDuration(FADE_MS)?.start()
            onEnd()
        }.start()
    }.start()
}
