package fragmentlist

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.DiffUtil
import androidx.viewpager2.adapter.FragmentStateAdapter

/**
 * A ViewPager2 adapter of fragment pages built by [delegatesManager] from a list of items; a new
 * list is diffed against the shown one with [diffCallback], and the delegates' item ids keep the
 * pages of items that stay.
 */
abstract class FragmentListAdapter<T>(
    fragment: Fragment,
    diffCallback: DiffUtil.ItemCallback<T>
) : FragmentStateAdapter(fragment) {

    protected val delegatesManager = FragmentListDelegatesManager<List<T>>()

    private val differ = AsyncListDiffer(this, diffCallback)

    /** The items shown now. */
    val items: List<T>
        get() = differ.currentList

    fun setItems(newItems: List<T>) {
        differ.submitList(newItems.toList())
    }

    override fun getItemCount(): Int = items.size

    override fun createFragment(position: Int): Fragment =
        delegatesManager.createFragment(items, position)

    override fun getItemId(position: Int): Long = delegatesManager.getItemId(items, position)

    override fun containsItem(itemId: Long): Boolean = delegatesManager.containsItemId(items, itemId)
}
