/*
 * Declares the in-place insertion of banner items into a profile list for one profile type.
 */
package profile.banner.insertion

import com.zalvara.kmm.engagement.profile.data.repository.model.ProfileTypeConstants
import matches.listing.viewmodel.ListItem

interface BannerInsertionUseCase {
    suspend fun insertBanner(mainList: MutableList<ListItem>, profileTypeConstants: ProfileTypeConstants)
}
