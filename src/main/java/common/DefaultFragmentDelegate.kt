package common

import androidx.fragment.app.Fragment
import fragmentlist.FragmentListDelegate

/**
 * The fallback page of a fragment list: an empty page for an item no other delegate serves, with
 * the item's hash as its id.
 */
class DefaultFragmentDelegate<I> : FragmentListDelegate<List<I>>() {

    override fun isFragmentAt(items: List<I>, position: Int): Boolean = true

    override fun containsItemId(items: List<I>, itemId: Long): Boolean =
        items.any { it.hashCode().toLong() == itemId }

    override fun createFragment(items: List<I>, position: Int): Fragment = Fragment()

    override fun getItemId(items: List<I>, position: Int): Long = items[position].hashCode().toLong()
}
