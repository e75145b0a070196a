/*
 * Shows a profile Section whose section key is "familyDetailsv4" as a RecyclerView row, following
 * the AdapterDelegate contract. isForItem selects the item, createViewHolder inflates the
 * data-binding layout, and bindViewHolder hands the Section to the holder, which only sets it on
 * the binding. Each holder switches between two footer panels through its own click handlers, and
 * that state lives only in the views' visibility.
 */
package app.profile.adapters

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.muslimshaadi.android.R
import com.zalvara.android.feature.profile.detail.data.Section
import com.zalvara.android.utils.IViewHolder
import actions.ActionListener
import databinding.FamilyDetailsBinding
import delegates.AdapterDelegate

class FamilyDetailsDelegate(private val context: Activity,
                            private val actionListener: ActionListener
) : AdapterDelegate<Section> {
    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val itemBinding = FamilyDetailsBinding.inflate(LayoutInflater.from(parent.context),parent,false)
        return FamilyDetailsViewHolder(itemBinding, actionListener)
    }

    override val layoutId: Int
        get() = R.layout.list_item_delegate_family_details_v4

    override fun isForItem(item: Section): Boolean {
        // The match is an exact, case-sensitive string comparison, so "FamilyDetailsV4" returns
        // false.
        return item.section == "familyDetailsv4"
    }

    override fun bindViewHolder(item: Section, viewHolder: RecyclerView.ViewHolder) {
        // The unchecked cast expects a holder created by this delegate's createViewHolder; any
        // other holder type throws ClassCastException.
        val holder = viewHolder as FamilyDetailsViewHolder
        holder.bind(item)
    }
    inner class FamilyDetailsViewHolder(private val binding : FamilyDetailsBinding, private val listener: ActionListener) : RecyclerView.ViewHolder(binding.root),
        IViewHolder {
        /**
         * Click handlers are attached once when the holder is created, not on every bind, so
         * recycled holders keep working without registering again.
         */
        init {
            binding.listener = listener
            binding.showSubDetailsButton.setOnClickListener {
                showSubDetails()
            }
            binding.showFooterDetailsButton.setOnClickListener {
                showFooterDetails()
            }
        }

        /**
         * showSubDetails and showFooterDetails set the two panels to opposite values, so after
         * either click exactly one panel is visible.
         */
        private fun showSubDetails() {
            binding.footerSubDetails.visibility = View.VISIBLE
            binding.footerDetails.visibility = View.GONE
        }

        private fun showFooterDetails() {
            binding.footerSubDetails.visibility = View.GONE
            binding.footerDetails.visibility = View.VISIBLE
        }

        override fun clearResources() {}

        fun bind(data : Section){
            binding.data = data
        }
    }
}
