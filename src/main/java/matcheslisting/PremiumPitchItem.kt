package matcheslisting

import matches.listing.viewmodel.RecentVisitorsItem

/**
 * The premium pitch row at the end of the matches list, which is the recent-visitors banner row
 * [RecentVisitorsItem] the view model adds.
 */
typealias PremiumPitchItem = RecentVisitorsItem
