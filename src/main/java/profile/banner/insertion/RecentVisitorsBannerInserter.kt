/*
 * Appends end-of-list items that depend on the profile type. For recent_visitors it adds a
 * RecentVisitorsItem built from the cached RvGatedProfile banner. For near_me and
 * search_by_criteria it adds a CompletelyLoadedMarker once the caller says loading is complete.
 * Every other type is left unchanged.
 */
package profile.banner.insertion

import app.profile.cache2.ProfileBannerCache
import com.zalvara.kmm.engagement.profile.data.repository.ProfileListBannerType
import com.zalvara.kmm.engagement.profile.data.repository.model.ProfileTypeConstants
import matches.listing.viewmodel.CompletelyLoadedMarker
import matches.listing.viewmodel.ListItem
import matches.listing.viewmodel.RecentVisitorsItem

class RecentVisitorsBannerInserter(
    private val profileListBannerRepo: ProfileBannerCache,
) : RecentVisitorsInsertable {
    /**
     * Nothing is added when there is no gated banner or it has no blurred profiles. Otherwise the
     * item goes at the end of the list, with a count of 0 if profilesCount is null.
     */
    private fun addRecentVisitorsBanner(mainList: MutableList<ListItem>) {
        val rvGatedProfileBanner =
            profileListBannerRepo.getBanners(ProfileTypeConstants.recent_visitors)
                ?.firstOrNull { it.type is ProfileListBannerType.RvGatedProfile }
        val rvGatedProfile = rvGatedProfileBanner?.type as?
                ProfileListBannerType.RvGatedProfile
        val blurredProfiles = rvGatedProfile?.blurredProfiles
        if (!blurredProfiles.isNullOrEmpty()) {
            val profilesCount = (rvGatedProfile?.profilesCount) ?: 0
            // Takes the first photo of each blurred profile; first() throws if a profile's photos
            // list is empty, so each one must have at least one photo.
            val photoUrls = blurredProfiles.map { p -> p.photos.first() }
            mainList.add(RecentVisitorsItem(photoUrls, profilesCount))
        }
    }
    private fun addCompletelyLoadedMarker(
        profileType: ProfileTypeConstants,
        mainList: MutableList<ListItem>,
        isCompletelyLoaded: Boolean,
    ) {
        if (isCompletelyLoaded) {
            mainList.add(CompletelyLoadedMarker(profileType))
        }
    }

    override suspend fun insertBanner(
        mainList: MutableList<ListItem>,
        profileType: ProfileTypeConstants,
        isCompletelyLoaded: Boolean,
    ) {
        // isCompletelyLoaded is used only by the near_me and search_by_criteria branch;
        // recent_visitors ignores it.
        when (profileType) {
            ProfileTypeConstants.recent_visitors -> {
                addRecentVisitorsBanner(mainList)
            }

            ProfileTypeConstants.near_me,
            ProfileTypeConstants.search_by_criteria -> {
                addCompletelyLoadedMarker(profileType, mainList, isCompletelyLoaded)
            }

            else -> Unit
        }
    }
}
