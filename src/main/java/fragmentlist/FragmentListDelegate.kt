package fragmentlist

import androidx.fragment.app.Fragment

/**
 * One kind of page of a [FragmentListAdapter]: says whether it serves the item at a position,
 * builds that item's fragment and gives the item a stable id. [T] is the adapter's item list.
 */
abstract class FragmentListDelegate<T> {

    abstract fun isFragmentAt(items: T, position: Int): Boolean

    /** Must agree with [getItemId]: true when some item of [items] has [itemId]. */
    abstract fun containsItemId(items: T, itemId: Long): Boolean

    abstract fun createFragment(items: T, position: Int): Fragment

    abstract fun getItemId(items: T, position: Int): Long
}
