package common

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView

/**
 * Shows placeholder rows while a list loads: one row per layout resource in [items], inflated as
 * is and never bound.
 */
class SkeletonAdapter(private val items: MutableList<Int>) :
    RecyclerView.Adapter<SkeletonAdapter.SkeletonViewHolder>() {

    /** A placeholder row; it has nothing to bind. */
    class SkeletonViewHolder(view: View) : RecyclerView.ViewHolder(view)

    override fun getItemViewType(position: Int): Int = items[position]

    override fun onCreateViewHolder(parent: ViewGroup, @LayoutRes viewType: Int): SkeletonViewHolder =
        SkeletonViewHolder(LayoutInflater.from(parent.context).inflate(viewType, parent, false))

    override fun onBindViewHolder(holder: SkeletonViewHolder, position: Int) = Unit

    override fun getItemCount(): Int = items.size
}
