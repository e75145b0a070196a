/*
 * Declares the in-place insertion of end-of-list items for a profile type, given whether loading
 * has completed.
 */
package profile.banner.insertion

import com.zalvara.kmm.engagement.profile.data.repository.model.ProfileTypeConstants
import matches.listing.viewmodel.ListItem

interface RecentVisitorsInsertable {
    suspend fun insertBanner(mainList: MutableList<ListItem>, profileType: ProfileTypeConstants, isCompletelyLoaded: Boolean)
}
