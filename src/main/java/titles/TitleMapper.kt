package titles

import com.zalvara.kmm.engagement.profile.data.repository.model.ProfileTypeConstants
import mapper.ProfileTypeTitleMapper

/**
 * The sub-header under the title of each list of profiles; lists without their own line get the
 * plain one.
 */
class TitleMapper : ProfileTypeTitleMapper {

    override fun getSubHeader(profileType: ProfileTypeConstants): String = when (profileType) {
        ProfileTypeConstants.matches -> "Members who match your partner preferences"
        ProfileTypeConstants.near_me -> "Matches who live near you"
        ProfileTypeConstants.recently_joined -> "Matches who joined recently"
        ProfileTypeConstants.most_preferred, ProfileTypeConstants.preferred -> "Matches who fit you best"
        ProfileTypeConstants.search_by_criteria -> "Members who fit your search"
        ProfileTypeConstants.shortlisted -> "Profiles you shortlisted"
        else -> "Profiles for you"
    }
}
