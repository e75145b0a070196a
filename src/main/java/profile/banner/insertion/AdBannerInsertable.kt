/*
 * Declares how an ad banner is added in place to a profile list for a given profile type.
 */
package profile.banner.insertion

import com.zalvara.kmm.engagement.profile.data.repository.model.ProfileTypeConstants
import matches.listing.viewmodel.ListItem

interface AdBannerInsertable {
    suspend fun insertBanner(mainList: MutableList<ListItem>, profileType: ProfileTypeConstants)
}
