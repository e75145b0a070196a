/*
 * Chooses which banner adapter delegate to build from the profile type. Near-me and
 * search-by-criteria each get a dedicated builder, and every other type, null included, goes to
 * the generic builder with the type passed through.
 */
package app.banner

import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.zalvara.kmm.engagement.profile.data.repository.model.ProfileTypeConstants
import matches.listing.viewmodel.ListItem

class ProfileTypeBannerFactory {

    fun createDelegate(
        profileType: ProfileTypeConstants?,
        onRedirectClick: (ProfileTypeConstants) -> Unit,
        onResetClick: (ProfileTypeConstants) -> Unit
    ): AdapterDelegate<List<ListItem>> {
        return when (profileType) {
            ProfileTypeConstants.near_me -> {
                createNearMeDelegate(
                    onRedirectClick = onRedirectClick
                )
            }

            ProfileTypeConstants.search_by_criteria -> {
                // Only this branch receives onResetClick; the other two builders never see it.
                createSearchByCriteriaDelegate(
                    onRedirectClick = onRedirectClick,
                    onResetClick = onResetClick
                )
            }

            else -> {
                createProfileTypeDelegate(
                    profileType = profileType,
                    onRedirectClick = onRedirectClick
                )
            }
        }
    }
}
