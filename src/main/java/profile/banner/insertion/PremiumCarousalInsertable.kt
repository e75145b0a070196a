/*
 * Declares the in-place insertion of the premium carousel for one profile type.
 */
package profile.banner.insertion

import com.zalvara.kmm.engagement.profile.data.repository.model.ProfileTypeConstants
import matches.listing.viewmodel.ListItem

interface PremiumCarousalInsertable {
    suspend fun insertBanner(mainList: MutableList<ListItem>, profileType: ProfileTypeConstants)
}
