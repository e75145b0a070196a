package animation

import android.view.View
import androidx.databinding.ViewDataBinding

/**
 * Entry animations of a card's call-to-action layouts, run on the layout's root as it comes in.
 */
object BindingAnimator {

    private const val DURATION_MS = 300L

    /** The contact sheet rises into place (as on the profile page). */
    fun animate(binding: ViewDataBinding) = ContactAnimations.animateContactSheet(binding)

    /** The layout rises into place. */
    fun slideIn(binding: ViewDataBinding) = ContactAnimations.animateReminderSheet(binding)

    fun fadeIn(binding: ViewDataBinding) {
        binding.root.alpha = 0f
        binding.root.animate().alpha(1f).setDuration(DURATION_MS).start()
    }

    /** The layout grows out sideways. */
    fun scaleX(binding: ViewDataBinding) = grow(binding.root, x = true, y = false)

    /** The layout grows out downwards. */
    fun scaleY(binding: ViewDataBinding) = grow(binding.root, x = false, y = true)

    /** The layout grows out of its centre. */
    fun scaleIn(binding: ViewDataBinding) = grow(binding.root, x = true, y = true)

    private fun grow(view: View, x: Boolean, y: Boolean) {
        if (x) view.scaleX = 0f
        if (y) view.scaleY = 0f
        view.animate().scaleX(1f).scaleY(1f).setDuration(DURATION_MS).start()
    }
}
