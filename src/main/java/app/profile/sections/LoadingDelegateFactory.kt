/*
 * Supplies the adapter delegate for the loading placeholder row. Any Section2 whose section equals
 * "loading" gets an inflated loading layout and no bound data.
 */
package app.profile.sections

import android.view.LayoutInflater
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.zalvara.kmm.engagement.profile.data.repository.network.model.Section2
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding as ViewBindingAdapterDelegate
import matches.listing.viewmodel.ListItem
import databinding.LoadingItemBinding

object LoadingDelegateFactory {

    fun createDelegate(): AdapterDelegate<List<ListItem>> {
        // The on check tests only the section value and never the data, so a loading item matches
        // even when its data is null or empty.
        return ViewBindingAdapterDelegate<Section2, ListItem, LoadingItemBinding>(
            viewBinding = { layoutInflater, parent ->
                LoadingItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            },
            on = { item, _, _ ->
                item is Section2 &&  item.section == "loading"
            },
            block = { val holder = this
                holder.bind { _ ->
                    // The loading placeholder has nothing to bind
                }
            },
            layoutInflater = { parent -> LayoutInflater.from(parent.context) }
        )
    }
}
