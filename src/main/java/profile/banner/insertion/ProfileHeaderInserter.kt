/*
 * Always puts one MatchesListingItem at index 0 of the list. For most profile types that item
 * shows a header carrying the refined flag from the paging cache. For matches it also carries the
 * most-preferred toggle, and for near_me it carries loaded near-me data. The excluded types get a
 * hidden-header item instead.
 */
package profile.banner.insertion

import app.profile.cache2.NearMeStore
import app.profile.cache2.ProfilePagingCache
import app.profile.feed.MostPreferredToggleView
import com.zalvara.kmm.engagement.profile.data.repository.model.ProfileTypeConstants
import matches.listing.viewmodel.ListItem
import matches.listing.viewmodel.MatchesListingItem

class ProfileHeaderInserter(
    private val iMyMatchesDataForApi: MostPreferredToggleView,
    private val pageRepo: ProfilePagingCache,
    private val iNearMeDataProvider: NearMeStore
) : ProfileHeaderInsertable {

    /**
     * Returns false for recently_viewed, ignored, blocked, shortlisted and search_by_criteria, and
     * true for every other type.
     */
    private fun shouldShowHeader(profileType: ProfileTypeConstants): Boolean {
        return when (profileType) {
            ProfileTypeConstants.recently_viewed, ProfileTypeConstants.ignored,
            ProfileTypeConstants.blocked, ProfileTypeConstants.shortlisted, ProfileTypeConstants.search_by_criteria,
            -> false
            else -> true
        }
    }
    override suspend fun insertHeader(mainList: MutableList<ListItem>, profileType: ProfileTypeConstants) {
        if (shouldShowHeader(profileType)) {
            // The most-preferred flag is read only for matches and is null for every other type.
            val isMostPreferredEnable = if (profileType == ProfileTypeConstants.matches) {
                iMyMatchesDataForApi.isMostPreferredEnabled()
            } else {
                null
            }
            val isRefined = pageRepo.isRefined(profileType)
            // Near-me data is loaded only for near_me, so other types skip that call and pass
            // null.
            val nearMeData = if (profileType == ProfileTypeConstants.near_me) {
                iNearMeDataProvider.loadNearMe()
            } else { null }
            mainList.add(
                index = 0,
                MatchesListingItem(
                    showHeader = true,
                    isRefined = isRefined,
                    viewType = profileType,
                    isMostPreferredEnabled = isMostPreferredEnable,
                    nearMeData = nearMeData
                ),
            )
        } else {
            // Hidden-header types still get an item at index 0, with isRefined false; the
            // most-preferred and near-me fields are left to their defaults.
            mainList.add(
                index = 0,
                MatchesListingItem(
                    showHeader = false,
                    isRefined = false,
                    viewType = profileType,
                ),
            )
        }
    }
}
