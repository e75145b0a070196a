/*
 * Declares the in-place insertion of the live banner into a list.
 */
package profile.banner.insertion

import matches.listing.viewmodel.ListItem

interface LiveBannerInsertable {
    suspend fun insertBanner(mainList: MutableList<ListItem>)
}
