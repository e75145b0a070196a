/*
 * Adds at most one commerce ad banner to the matches or recently joined list. insertBanner checks
 * the profile type, the current screen name, the ad data keyed by that name and the list, then
 * hands off to insertBannerAt. insertBannerAt scans from insertionPosition for a slot between two
 * profiles.
 */
package profile.banner.insertion

import app.profession.AdBannerData
import bannerhelper.BannerInsertionHelper
import com.zalvara.kmm.engagement.profile.data.repository.ProfileListBannerType
import com.zalvara.kmm.engagement.profile.data.repository.model.ProfileTypeConstants
import com.zalvara.kmm.engagement.profile.data.repository.model.ScreenNameForAdBanner
import com.zalvara.kmm.engagement.profile.matchesListing.presentation.viewmodel.ProfileId
import matches.listing.viewmodel.ListItem

class AdBannerInserter(
    private val iBannerInsertionHelper: BannerInsertionHelper
) : AdBannerInsertable {
    /**
     * The scan starts here and checks index i - 1, so the banner never lands before index 3, and a
     * list of three or fewer items gets none.
     */
    private val insertionPosition = 3

    // Places the banner between two consecutive profiles, or appends it when the last item is a profile.
    private fun insertBannerAt(
        mainList: MutableList<ListItem>,
        positionToBeInserted: Int,
        data: AdBannerData,
    ) {
        // The range is fixed at the starting size and the loop breaks after the first add. For [A,
        // P, P, P, P] the banner goes in at index 3, between the profiles at indices 2 and 3.
        for (i in positionToBeInserted until mainList.size) {
            if (i < mainList.size - 1) {
                if (mainList[i - 1] is ProfileId && mainList[i] is ProfileId) {
                    val item = ProfileListBannerType.SingleCommerceAdBanner(data)
                    mainList.add(i, item)
                    break
                }
            } else {
                // This branch runs only at the last index, when no inner pair of profiles matched;
                // the banner is appended only if the list ends with a profile.
                if (mainList[mainList.size - 1] is ProfileId) {
                    val item = ProfileListBannerType.SingleCommerceAdBanner(data)
                    mainList.add(item)
                    break
                }
            }
        }
    }
    override suspend fun insertBanner(mainList: MutableList<ListItem>, profileType: ProfileTypeConstants) {

        if (profileType == ProfileTypeConstants.matches || profileType == ProfileTypeConstants.recently_joined) {
            val nameForAdBanner = iBannerInsertionHelper.currentScreenName() ?: return
            val adData = iBannerInsertionHelper.adBannerData() ?: return
            if (mainList.isNotEmpty().not()) return
            // The helper's banner map is keyed by screen name, so a screen without an entry adds
            // nothing.
            val finalData = adData.banners[nameForAdBanner] ?: return
            // Only the two my-matches screens place a banner; any other screen leaves the list
            // unchanged.
            when (nameForAdBanner) {
                ScreenNameForAdBanner.MY_MATCHES, ScreenNameForAdBanner.MY_MATCHES_SWIPE -> {
                    insertBannerAt(mainList, insertionPosition, finalData)
                }
                else -> Unit
            }
        }
    }
}
