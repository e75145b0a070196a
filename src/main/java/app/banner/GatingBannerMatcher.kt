/*
 * Claims an item for the gating banner delegate only when it is a RecentVisitorsItem.
 */
package app.banner

import handlers.CardClickHandler
import matches.listing.viewmodel.RecentVisitorsItem as GatingBannerItem

internal class GatingBannerMatcher : CardClickHandler<Any?, List<Any?>, Int, Boolean> {
        override fun invoke(item: Any?, items: List<Any?>, position: Int): Boolean = item is GatingBannerItem
}
