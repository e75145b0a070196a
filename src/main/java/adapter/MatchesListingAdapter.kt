package adapter

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.AsyncDifferConfig
import androidx.recyclerview.widget.RecyclerView
import com.hannesdorfmann.adapterdelegates4.AdapterDelegatesManager
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter
import com.zalvara.android.utils.IViewHolder
import matcheslisting.MatchesListItem

/**
 * The matches list adapter: rows are drawn by the delegates in [delegatesManager], and new lists
 * are diffed off the main thread with [config]. Rows that hold resources ([IViewHolder]) release
 * them when recycled, and the list is dropped when [owner] is destroyed.
 */
class MatchesListingAdapter(
    config: AsyncDifferConfig<MatchesListItem>,
    delegatesManager: AdapterDelegatesManager<List<MatchesListItem>>,
    owner: LifecycleOwner,
) : AsyncListDifferDelegationAdapter<MatchesListItem>(config, delegatesManager) {

    init {
        owner.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) {
                items = emptyList()
            }
        })
    }

    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        (holder as? IViewHolder)?.clearResources()
        super.onViewRecycled(holder)
    }
}
