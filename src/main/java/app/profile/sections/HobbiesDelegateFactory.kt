/*
 * Builds the RecyclerView adapter delegate for Section2 items whose section is "hobbiesInterests"
 * and whose data is neither null nor empty. Each matching row shows the item's title and one chip
 * for each data entry. The chip icon for each entry comes from SectionIconBinder. The chip
 * container is cleared and refilled every time a holder is bound.
 */
package app.profile.sections

import android.view.LayoutInflater
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.zalvara.kmm.engagement.profile.data.repository.network.model.Section2
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding as ViewBindingAdapterDelegate
import matches.listing.viewmodel.ListItem
import databinding.HobbiesChipBinding
import databinding.HobbiesItemBinding

object HobbiesDelegateFactory {

    fun createDelegate(): AdapterDelegate<List<ListItem>> {
        return ViewBindingAdapterDelegate<Section2, ListItem, HobbiesItemBinding>(
            viewBinding = { layoutInflater, parent ->
                HobbiesItemBinding.inflate(layoutInflater, parent, false)
            },
            on = { item, _, _ ->
                item is Section2 &&
                        listOf("hobbiesInterests").contains(item.section) &&
                        item.data?.isNullOrEmpty() == false
            },
            block = { val holder = this

                val layoutInflater = LayoutInflater.from(holder.context)

                holder.bind { payloads ->
                    if (holder.binding.chipsContainer.childCount > 0) {
                        // Holders are reused across items, so chips left from an earlier bind are
                        // removed first; otherwise rebinding would add new chips after the old
                        // ones.
                        holder.binding.chipsContainer.removeAllViews()
                    }

                    holder.binding.titleText.text = holder.item.title
                    holder.item.data?.forEach {
                        // Passing true attaches each chip layout to the container at once, so
                        // chips appear in the order of the data list.
                        val chipRootView = HobbiesChipBinding.inflate(
                            layoutInflater, holder.binding.chipsContainer, true
                        )
                        chipRootView.chip.text = it.value
                        chipRootView.chip.chipIcon = SectionIconBinder.getSectionIcon(it, holder.context)
                    }
                }
            },
            layoutInflater = { parent -> LayoutInflater.from(parent.context) }
        )
    }
}
