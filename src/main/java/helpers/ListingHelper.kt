package helpers

import com.zalvara.kmm.engagement.profile.data.repository.model.ProfileTypeConstants

/**
 * Answers small questions the listing screens ask about a list type.
 */
class ListingHelper {

    /** Whether the list pages through search results, so it has a search to refine. */
    fun isRefinable(profileType: ProfileTypeConstants?): Boolean = when (profileType) {
        ProfileTypeConstants.matches, ProfileTypeConstants.near_me, ProfileTypeConstants.recently_joined,
        ProfileTypeConstants.search_by_criteria -> true
        else -> false
    }
}
