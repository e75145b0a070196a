/*
 * Selects the rows the comparison delegate draws: Section2 items whose section is
 * "partnerPreferencesComparisonWithDetails", ignoring the list and position.
 */
package app.profile.sections

import com.zalvara.kmm.engagement.profile.data.repository.network.model.Section2
import matches.listing.viewmodel.ListItem

object ComparisonItemFilter : (ListItem, List<ListItem>, Int) -> Boolean {
    override fun invoke(item: ListItem, items: List<ListItem>, position: Int): Boolean =
        item is Section2 && listOf("partnerPreferencesComparisonWithDetails").contains(item.section)
}
