/*
 * Inserts the MatchesSeparator banner cached for a profile type at the position the cache records
 * for it. Only the first such banner is used.
 */
package profile.banner.insertion

import app.profile.cache2.ProfileBannerCache
import app.profile.cache2.ProfilePagingCache
import com.zalvara.kmm.engagement.profile.data.repository.ProfileListBannerType
import com.zalvara.kmm.engagement.profile.data.repository.model.ProfileTypeConstants
import matches.listing.viewmodel.ListItem

class ListBannerPositionInserter(
    private val profileListBannerRepo: ProfileBannerCache,
    private val pageRepo: ProfilePagingCache
) : ListBannerPositionInsertable {

    override suspend fun insertBanner(mainList: MutableList<ListItem>, profileType: ProfileTypeConstants) {
        // The lookup passes the paging cache's refined flag for this type along with the type.
        val profileBanners = profileListBannerRepo.getBanners(profileType, pageRepo.isRefined(profileType))

        val separatorBanner = profileBanners?.firstOrNull { it.type is ProfileListBannerType.MatchesSeparator }

        separatorBanner?.let {
            val position = it.position
            // A position of -1 means no position. The position must be below the size, so the
            // separator is never appended; a size of 5 allows positions 0 to 4.
            if (position != -1 && mainList.isNotEmpty() && mainList.size > position) {
                mainList.add(position, it.type)
            }
        }
    }
}
