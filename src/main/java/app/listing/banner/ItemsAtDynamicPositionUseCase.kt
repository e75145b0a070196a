/*
 * Contract for filling a listing in place. invoke inserts extra items into a loaded list, and
 * addRefineDataForEmptyCase handles a list with no results. Both change the list passed in.
 */
package app.listing.banner

import com.zalvara.kmm.engagement.profile.data.repository.model.ProfileTypeConstants
import matches.listing.viewmodel.ListItem

interface ItemsAtDynamicPositionUseCase {
    suspend operator fun invoke(
        initialList: MutableList<ListItem>,
        profileType: ProfileTypeConstants,
        isCompletelyLoaded: Boolean
    )

    suspend fun addRefineDataForEmptyCase(
        initialList: MutableList<ListItem>,
        profileType: ProfileTypeConstants
    )
}
