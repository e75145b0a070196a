/*
 * Routes items that are a ProfileIdMapper to the loader delegate, ignoring list and position.
 */
package app.banner

import handlers.CardClickHandler
import matches.listing.viewmodel.ProfileIdMapper

internal class LoaderMatcher : CardClickHandler<Any?, List<Any?>, Int, Boolean> {
        override fun invoke(item: Any?, items: List<Any?>, position: Int): Boolean = item is ProfileIdMapper
}
