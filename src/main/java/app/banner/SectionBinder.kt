/*
 * Binder for the profile_page_redundant_section row. No bind callback is set, so the row stays as
 * its layout defines.
 */
package app.banner

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateLayoutContainerViewHolder as LayoutContainerViewHolder
import matches.listing.viewmodel.ListItem

internal object SectionBinder : (LayoutContainerViewHolder<ListItem>) -> Unit {
        // This section has nothing to bind.
        override fun invoke(container: LayoutContainerViewHolder<ListItem>) {
        }

}
