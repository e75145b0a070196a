/*
 * Declares the in-place insertion of a list header for one profile type.
 */
package profile.banner.insertion

import com.zalvara.kmm.engagement.profile.data.repository.model.ProfileTypeConstants
import matches.listing.viewmodel.ListItem

interface ProfileHeaderInsertable {
    suspend fun insertHeader(mainList: MutableList<ListItem>, profileType: ProfileTypeConstants)
}
