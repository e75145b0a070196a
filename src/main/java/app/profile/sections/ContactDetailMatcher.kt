/*
 * Decides which list items the contact-section delegate renders: only Section2 items whose section
 * equals "contactDetail", whatever their position or neighbours.
 */
package app.profile.sections

import com.zalvara.kmm.engagement.profile.data.repository.network.model.Section2
import handlers.CardClickHandler
import matches.listing.viewmodel.ListItem

object ContactDetailMatcher :
    CardClickHandler<ListItem, List<ListItem>, Int, Boolean> {
    override fun invoke(item: ListItem, items: List<ListItem>, position: Int): Boolean = item is Section2 && listOf("contactDetail").contains(item.section)

}
