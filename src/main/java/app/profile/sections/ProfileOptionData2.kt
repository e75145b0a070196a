/*
 * createDelegate is the only entry point here. The delegate's on-check decides which Section2
 * items it claims, and bind fills the title view with the section title and the value view with
 * all rows joined by line breaks.
 */
package app.profile.sections

import android.view.LayoutInflater
import android.view.View
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import com.zalvara.kmm.engagement.profile.data.repository.network.model.Section2
import databinding.ProfileSectionItemBinding
import matches.listing.viewmodel.ListItem

/**
 * The astro and family sections that are not gamified (the gamified ones are
 * [ProfileSectionDelegateFactory]'s): the section's title and its rows, one "title: value" line each.
 */
object ProfileOptionData2 {

    /**
     * Each call builds and returns a new delegate; nothing is cached between calls.
     */
    fun createDelegate(): AdapterDelegate<List<ListItem>> =
        adapterDelegateViewBinding<Section2, ListItem, ProfileSectionItemBinding>(
            viewBinding = { layoutInflater, parent -> ProfileSectionItemBinding.inflate(layoutInflater, parent, false) },
            on = { item, _, _ ->
                item is Section2 && item.section in listOf("astroDetails", "familyDetails", "familyDetailsV2") && !item.isGamified()
            },
            block = {
                bind {
                    // The icon and action views are hidden on every bind, because this row type
                    // never shows them.
                    binding.iconView.visibility = View.GONE
                    binding.actionView.visibility = View.GONE
                    binding.titleView.text = item.title
                    // A null data list gives empty text. A row missing its title or value shows
                    // only the other part, without ": ", so a title "Height" with a null value
                    // shows "Height".
                    binding.valueView.text = item.data.orEmpty()
                        .joinToString("\n") { row -> listOfNotNull(row.title, row.value).joinToString(": ") }
                }
            },
            layoutInflater = { parent -> LayoutInflater.from(parent.context) }
        )
}
