package adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding

/**
 * Fills [container] with one row per item of [items], each row made by the first delegate whose
 * match accepts the item (items no delegate takes get no row). Meant for the short lists inside a
 * profile section, where a RecyclerView would be too much.
 */
class SectionAdapter<T>(
    private val container: ViewGroup,
    private val items: List<T>,
) {

    private class RowDelegate<T, B : ViewBinding>(
        val inflate: (LayoutInflater, ViewGroup) -> B,
        val match: (T, Int) -> Boolean,
        val bind: (B, T) -> Unit,
    ) {
        fun addRow(container: ViewGroup, item: T) {
            val binding = inflate(LayoutInflater.from(container.context), container)
            bind(binding, item)
            container.addView(binding.root)
        }
    }

    private val delegates = mutableListOf<RowDelegate<T, *>>()

    /** Adds a row kind and redraws the rows; earlier delegates win when several match. */
    fun <B : ViewBinding> addDelegate(
        inflate: (LayoutInflater, ViewGroup) -> B,
        match: (T, Int) -> Boolean,
        bind: (B, T) -> Unit,
    ): SectionAdapter<T> {
        delegates += RowDelegate(inflate, match, bind)
        render()
        return this
    }

    private fun render() {
        container.removeAllViews()
        items.forEachIndexed { index, item ->
            delegates.firstOrNull { it.match(item, index) }?.addRow(container, item)
        }
    }
}

/** Starts a [SectionAdapter] for [items] shown in [container]. */
object SectionAdapterBuilder {
    fun <T> of(container: ViewGroup, items: List<T>): SectionAdapter<T> = SectionAdapter(container, items)
}
