package transitions

import androidx.databinding.ViewDataBinding

/** The entry of the contact prompt of a card's call-to-action: it fades in. */
object ViewAnimator {

    private const val DURATION_MS = 300L

    fun animate(binding: ViewDataBinding) {
        binding.root.alpha = 0f
        binding.root.animate().alpha(1f).setDuration(DURATION_MS).start()
    }
}
