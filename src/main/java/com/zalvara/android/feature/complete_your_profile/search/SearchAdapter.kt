package com.zalvara.android.feature.complete_your_profile.search

import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zalvara.android.R
import com.zalvara.android.feature.complete_your_profile.search.models.Search

/**
 * The picker's result rows. A tap hands the row's value to the [SearchSelectListener]. The
 * preselected value (the field's current value, or the keyword typed) is shown in bold, kept as
 * [selectedId], and its position reported to the [PreselectListener] so the screen can scroll to it.
 */
class SearchAdapter : RecyclerView.Adapter<SearchAdapter.ViewHolder>() {

    /** Told where the preselected value stands in the list. */
    fun interface PreselectListener {
        fun onPreselectedPosition(position: Int)
    }

    /** Told which value the member picked. */
    fun interface SearchSelectListener {
        fun onSearchSelected(search: Search)
    }

    private var items: List<Search> = emptyList()
    private var preselectListener: PreselectListener? = null
    private var selectListener: SearchSelectListener? = null
    private var preselectedValue: String? = null

    /** The id of the preselected row, or the preselected text itself when no row holds it. */
    var selectedId: String = ""
        private set

    fun setPreselectListener(listener: PreselectListener) {
        preselectListener = listener
    }

    fun setSearchSelectListener(listener: SearchSelectListener) {
        selectListener = listener
    }

    fun setPreselectedValue(value: String?) {
        preselectedValue = value?.trim()?.takeIf { it.isNotEmpty() }
        updateSelection()
        notifyDataSetChanged()
    }

    /** Shows [list]; null clears the rows. */
    fun submitList(list: List<Search>?) {
        items = list.orEmpty()
        updateSelection()
        notifyDataSetChanged()
    }

    private fun updateSelection() {
        val value = preselectedValue
        val position = if (value == null) -1 else items.indexOfFirst { it.id == value || it.data.equals(value, ignoreCase = true) }
        selectedId = if (position >= 0) items[position].id else value.orEmpty()
        if (position >= 0) preselectListener?.onPreselectedPosition(position)
    }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_search_result, parent, false) as TextView)

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = items[position]
        holder.text.text = item.data
        holder.text.setTypeface(null, if (item.id == selectedId) Typeface.BOLD else Typeface.NORMAL)
        holder.text.setOnClickListener { selectListener?.onSearchSelected(item) }
    }

    /** One row: the value's text. */
    class ViewHolder(val text: TextView) : RecyclerView.ViewHolder(text)
}
