/*
 * Adds extra items to a profile list along one of two exclusive paths. When the helper returns
 * premium carousel items and the list is non-empty, those items are spread through the list,
 * cycling by index. Otherwise, only when the member repository reports not logged in, a single
 * Placeholder is added, unless shouldShowBanner vetoes it. shouldShowBanner reads the
 * RvGatedProfile banner from the banner cache.
 */
package profile.banner.insertion

import bannerhelper.BannerInsertionHelper
import app.member.profile.MemberRepository
import app.profile.cache2.ProfileBannerCache
import com.zalvara.kmm.engagement.profile.data.repository.ProfileListBannerType
import com.zalvara.kmm.engagement.profile.data.repository.model.ProfileTypeConstants
import matches.listing.viewmodel.ListItem
import com.zalvara.kmm.engagement.profile.matchesListing.presentation.viewmodel.ProfileId
import kotlin.math.min

class BannerInsertionHelperUseCase(
    private val iBannerInsertionHelper: BannerInsertionHelper,
    private val iMemberRepository: MemberRepository,
    private val profileListBannerRepo: ProfileBannerCache
) : BannerInsertionUseCase {

    /**
     * Returns false only for recent_visitors, when the gated banner has blurred profiles and
     * profilesCount exceeds their number by more than 10. For example, 15 blurred of 30 gives 15,
     * so the banner is hidden, while 15 of 25 gives 10, so it is shown. With no gated banner both
     * counts are 0 and the result is true.
     */
    private fun shouldShowBanner(profileTypeConstants: ProfileTypeConstants): Boolean {
        val rvGatedProfileBanner =
            profileListBannerRepo.getBanners(profileTypeConstants)
                ?.firstOrNull { it.type is ProfileListBannerType.RvGatedProfile }
        val rvGatedProfile = rvGatedProfileBanner?.type as?
                ProfileListBannerType.RvGatedProfile
        val gatedProfilesCount = rvGatedProfile?.blurredProfiles?.size ?: 0
        val profilesCount = rvGatedProfile?.profilesCount ?: 0

        return if (gatedProfilesCount > 0 && (profilesCount - gatedProfilesCount > 10) &&
            profileTypeConstants == ProfileTypeConstants.recent_visitors) {
            false
        } else {
            true
        }
    }

    override suspend fun insertBanner(
        mainList: MutableList<ListItem>,
        profileTypeConstants: ProfileTypeConstants
    ) {
        val list = iBannerInsertionHelper.getPremiumCarouselItems()
        if (mainList.isNotEmpty() && !list.isNullOrEmpty()) {
            val size = list.size
            if (mainList.size == 1) {
                // A single-item list gets the carousel item at index 1 of the carousel list (index
                // 0 when it holds one item), placed after that item.
                val item = list[1 % size]
                mainList.add(1, item)
            } else {
                // One item is inserted before every 20th profile, cycling through the list.
                var counter = 20
                var index = 1
                // The counter starts at 20, so the first profile from index 3 on gets an item and
                // index 1 selects list[1 % size]. The range keeps the starting size, so a profile
                // shifted by an insertion is visited again at i + 1 and counted. Elements pushed
                // past that size are not scanned.
                for (i in 3 until mainList.size) {
                    if (mainList[i] is ProfileId) {
                        if (counter == 20) {
                            var insertionPoint = i
                            // When the profile directly follows a MatchesSeparator, the item goes
                            // after that profile instead of before it. min keeps the index within
                            // add's allowed range of 0 to size.
                            if (mainList[i - 1] is ProfileListBannerType.MatchesSeparator) {
                                insertionPoint = min(mainList.size, i + 1)
                            }
                            val item = list[index % size]
                            mainList.add(insertionPoint, item)
                            index++
                            counter = -1
                        }
                        counter += 1
                    }
                }
            }
            // Returning here keeps the logged-out Placeholder path from also running on a list
            // that received carousel items.
            return
        } else if (iMemberRepository.isLoggedIn() == false) {
            if (!shouldShowBanner(profileTypeConstants)) {
                return
            }
            if (mainList.size >= 4) {
                val separatorPosition = mainList.indexOfFirst {
                    it is ProfileListBannerType.MatchesSeparator
                }
                // With a separator at index 2, as in [X, P, S, P, P], the Placeholder goes to
                // index 4, after the first profile past the separator. Without one there it goes
                // to index 3.
                if (separatorPosition == 2) {
                    mainList.add(
                        min(mainList.size, 4),
                        ProfileListBannerType.Placeholder
                    )
                } else {
                    mainList.add(3, ProfileListBannerType.Placeholder)
                }
            } else {
                // A list with fewer than four items gets the Placeholder appended at its end,
                // including an empty list.
                mainList.add(
                    mainList.size,
                    ProfileListBannerType.Placeholder
                )
            }
        }
    }
}
