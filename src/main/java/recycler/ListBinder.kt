package recycler

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding

/**
 * Shows a short list inside [bind]'s container: the old rows are removed, then each item gets a
 * row inflated with the given inflater and filled by the bind block, in list order.
 */
object ListBinder {
    fun <T, B : ViewBinding> bind(
        container: ViewGroup,
        items: List<T>,
        inflate: (LayoutInflater, ViewGroup) -> B,
        bindRow: (B, T) -> Unit,
    ) {
        container.removeAllViews()
        val inflater = LayoutInflater.from(container.context)
        items.forEach { item ->
            val binding = inflate(inflater, container)
            bindRow(binding, item)
            container.addView(binding.root)
        }
    }
}
