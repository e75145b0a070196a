/*
 * Routes the adapter's page calls to the first delegate that claims a position, or to the fallback
 * when none does. Both adders return the manager, so calls can be chained.
 */
package fragmentlist

import androidx.fragment.app.Fragment

/**
 * The delegates of a [FragmentListAdapter], asked in the order they were added; the fallback
 * serves positions no delegate claims.
 */
class FragmentListDelegatesManager<T> {

    private val delegates = mutableListOf<FragmentListDelegate<T>>()
    private var fallbackDelegate: FragmentListDelegate<T>? = null

    fun addDelegate(delegate: FragmentListDelegate<T>): FragmentListDelegatesManager<T> {
        delegates.add(delegate)
        return this
    }

    fun setFallbackDelegate(delegate: FragmentListDelegate<T>?): FragmentListDelegatesManager<T> {
        fallbackDelegate = delegate
        return this
    }

    /**
     * The first matching delegate wins; with no match and no fallback this throws, so every
     * position must be claimed.
     */
    fun getDelegate(items: T, position: Int): FragmentListDelegate<T> =
        delegates.firstOrNull { it.isFragmentAt(items, position) }
            ?: fallbackDelegate
            ?: throw IllegalStateException("No delegate serves the item at position $position")

    fun createFragment(items: T, position: Int): Fragment =
        getDelegate(items, position).createFragment(items, position)

    fun getItemId(items: T, position: Int): Long =
        getDelegate(items, position).getItemId(items, position)

    /**
     * An id carries no position, so every delegate and then the fallback are asked in turn.
     */
    fun containsItemId(items: T, itemId: Long): Boolean =
        delegates.any { it.containsItemId(items, itemId) } ||
            fallbackDelegate?.containsItemId(items, itemId) == true
}
