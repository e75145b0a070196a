package recycler

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

/**
 * Shows [items] in a RecyclerView through row types added with [addItemType]: each item takes the
 * first type whose match accepts it, and items no type accepts are left out. The list gets a
 * vertical LinearLayoutManager when it has none.
 */
class RecyclerBinder<T> private constructor(
    private val recyclerView: RecyclerView,
    private val items: List<T>,
) {

    private class ItemType<T, B : ViewBinding>(
        val inflate: (LayoutInflater, ViewGroup) -> B,
        val match: (T, Int) -> Boolean,
        val bind: (B, T) -> Unit,
    ) {
        fun create(parent: ViewGroup): RowHolder =
            RowHolder(inflate(LayoutInflater.from(parent.context), parent))

        @Suppress("UNCHECKED_CAST")
        fun bindRow(holder: RowHolder, item: T) = bind(holder.binding as B, item)
    }

    private class RowHolder(val binding: ViewBinding) : RecyclerView.ViewHolder(binding.root)

    private val types = mutableListOf<ItemType<T, *>>()
    private var rows: List<Pair<Int, T>> = emptyList()

    private val adapter = object : RecyclerView.Adapter<RowHolder>() {
        override fun getItemCount(): Int = rows.size
        override fun getItemViewType(position: Int): Int = rows[position].first
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RowHolder = types[viewType].create(parent)
        override fun onBindViewHolder(holder: RowHolder, position: Int) {
            val (type, item) = rows[position]
            types[type].bindRow(holder, item)
        }
    }

    init {
        if (recyclerView.layoutManager == null) {
            recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
        }
        recyclerView.adapter = adapter
    }

    /** Adds a row type and refreshes the list; earlier types win when several match. */
    fun <B : ViewBinding> addItemType(
        inflate: (LayoutInflater, ViewGroup) -> B,
        match: (T, Int) -> Boolean,
        bind: (B, T) -> Unit,
    ): RecyclerBinder<T> {
        types += ItemType(inflate, match, bind)
        rows = items.mapIndexedNotNull { index, item ->
            val type = types.indexOfFirst { it.match(item, index) }
            if (type >= 0) type to item else null
        }
        @Suppress("NotifyDataSetChanged")
        adapter.notifyDataSetChanged()
        return this
    }

    companion object {
        /** Starts binding [items] to [recyclerView]; add the row types next. */
        fun <T> bindRecyclerView(recyclerView: RecyclerView, items: List<T>): RecyclerBinder<T> =
            RecyclerBinder(recyclerView, items)
    }
}
