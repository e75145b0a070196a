package delegates

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.hannesdorfmann.adapterdelegates4.AbsFallbackAdapterDelegate
import matcheslisting.MatchesListItem

/**
 * The row for an item no delegate claims: an empty, zero-height view, so an unknown row kind is
 * skipped instead of crashing the list.
 */
fun fallbackDelegate(): AbsFallbackAdapterDelegate<List<MatchesListItem>> = EmptyRowFallbackDelegate()

private class EmptyRowFallbackDelegate : AbsFallbackAdapterDelegate<List<MatchesListItem>>() {

    private class EmptyRowViewHolder(view: View) : RecyclerView.ViewHolder(view)

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder =
        EmptyRowViewHolder(View(parent.context).apply {
            layoutParams = RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, 0)
        })

    override fun onBindViewHolder(
        items: List<MatchesListItem>,
        position: Int,
        holder: RecyclerView.ViewHolder,
        payloads: MutableList<Any>,
    ) = Unit
}
