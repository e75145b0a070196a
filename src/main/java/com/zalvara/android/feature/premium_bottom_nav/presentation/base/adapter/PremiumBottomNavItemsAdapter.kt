/*
 * Lists premium-tab rows of any type as plain text views. setItems replaces the whole list and
 * redraws every row. Binding writes a future membership as its name and validity range, and
 * anything else through toString.
 */
package com.zalvara.android.feature.premium_bottom_nav.presentation.base.adapter

import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

/** The rows of the premium tab: a future membership shows its name and validity. */
class PremiumBottomNavItemsAdapter : RecyclerView.Adapter<PremiumBottomNavItemsAdapter.RowHolder>() {

    private var items: List<Any> = emptyList()

    fun getItems(): List<Any> = items

    fun setItems(items: List<Any>) {
        this.items = items
        notifyDataSetChanged()
    }

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = RowHolder(TextView(parent.context))

    override fun onBindViewHolder(holder: RowHolder, position: Int) {
        val item = items[position]
        // For example, name "Gold" with validFrom "A" and validTill "B" shows "Gold: A - B".
        holder.text.text = if (item is FutureMembershipDataState) "${item.name}: ${item.validFrom} - ${item.validTill}" else item.toString()
    }

    class RowHolder(val text: TextView) : RecyclerView.ViewHolder(text)
}
