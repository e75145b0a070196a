package animation

import android.view.View
import androidx.databinding.ViewDataBinding

/**
 * Entry animations of the contacted-member CTA sheets: the sheet fades in while rising into place.
 */
object ContactAnimations {

    private const val DURATION_MS = 300L

    /** The connect prompt shown when the member may connect again. */
    fun animateConnectCta(binding: ViewDataBinding) = slideIn(binding.root)

    /** The contact sheet (call, chat, hide, block ...). */
    fun animateContactSheet(binding: ViewDataBinding) = slideIn(binding.root)

    /** The super-connect contact sheet. */
    fun animateAlneLixSheet(binding: ViewDataBinding) = slideIn(binding.root)

    /** The reminder sheet of a VIP member. */
    fun animateReminderSheet(binding: ViewDataBinding) = slideIn(binding.root)

    private fun slideIn(view: View) {
        view.alpha = 0f
        view.translationY = view.resources.displayMetrics.density * 24
        view.animate().alpha(1f).translationY(0f).setDuration(DURATION_MS).start()
    }
}
