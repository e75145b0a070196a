package delegates

import app.banner.anotherCityDelegate
import app.banner.inactiveSeparatorDelegate
import app.banner.preferenceSeparatorDelegate
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.zalvara.kmm.engagement.profile.data.repository.model.ProfileTypeConstants
import matches.listing.viewmodel.ListItem

/**
 * Builds the separator row of a list ([com.zalvara.kmm.engagement.profile.data.repository.ProfileListBannerType.MatchesSeparator]),
 * the line between profiles alike in one way and the rest: in the member's matches it sets off
 * members not active lately, near me the matches from other cities, and elsewhere the matches
 * that fit the partner preferences. These are the same separators the list's sticky header shows.
 */
class SimilarDelegateFactory {

    fun create(profileType: ProfileTypeConstants?): AdapterDelegate<List<ListItem>> = when (profileType) {
        ProfileTypeConstants.matches -> inactiveSeparatorDelegate()
        ProfileTypeConstants.near_me -> anotherCityDelegate()
        else -> preferenceSeparatorDelegate()
    }
}
