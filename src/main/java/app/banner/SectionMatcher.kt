/*
 * Accepts every ListItem, whatever its subtype, for the section delegate, ignoring list and
 * position.
 */
package app.banner

import handlers.CardClickHandler
import matches.listing.viewmodel.ListItem

internal class SectionMatcher : CardClickHandler<Any?, List<Any?>, Int, Boolean> {
        override fun invoke(item: Any?, items: List<Any?>, position: Int): Boolean = item is ListItem
}
