/*
 * For the matches list only, wraps the featured profile ids from the pager use case in a
 * PremiumProfileCarousel and puts it at the top of the list.
 */
package profile.banner.insertion

import profilepager.ProfilePagerUseCase
import com.zalvara.kmm.engagement.profile.data.repository.ProfileListBannerType
import com.zalvara.kmm.engagement.profile.data.repository.model.ProfileTypeConstants
import matches.listing.viewmodel.FeaturedProfileItem
import matches.listing.viewmodel.ListItem
import matches.listing.viewmodel.ViewAllItem

class PremiumCarousalHelperUseCase(
    private val profilePagerUseCase: ProfilePagerUseCase
) : PremiumCarousalInsertable {
    override suspend fun insertBanner(mainList: MutableList<ListItem>, profileType: ProfileTypeConstants) {
        if (profileType != ProfileTypeConstants.matches) return
        val featuredProfileIds = profilePagerUseCase.getFeaturedProfileIds()
        val mappedItems = featuredProfileIds.map { FeaturedProfileItem(it) }
        val filteredItems = mappedItems.toMutableList()
        val finalMapped = mutableListOf<ListItem>()
        // More than 20 profiles: the last one gives way to a "view all" entry.
        if (filteredItems.size > 20) {
            filteredItems.removeAt(filteredItems.size - 1)
            finalMapped.addAll(filteredItems)
            finalMapped.add(ViewAllItem)
        } else {
            finalMapped.addAll(filteredItems)
        }
        // No featured ids means no carousel is added. A later insertion at index 0 puts its item
        // ahead of this carousel.
        if (finalMapped.isNotEmpty()) {
            mainList.add(0, ProfileListBannerType.PremiumProfileCarousel(finalMapped))
        }
    }
}
