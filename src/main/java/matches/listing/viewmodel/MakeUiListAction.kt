/*
 * Builds the fallback UI list when the given items are empty. A non-empty list is returned
 * unchanged.
 */
package matches.listing.viewmodel

import com.zalvara.kmm.engagement.profile.data.repository.model.ProfileTypeConstants

internal class MakeUiListAction(
    private val items: List<ListItem>,
    private val viewModel: MatchesListingViewModel
) {
    suspend operator fun invoke(): List<ListItem> {
        if (items.isNotEmpty()) return items

        val list = mutableListOf<ListItem>()
        val type = viewModel.profileTypeConstants

        // For non-matches types the list holds only the profile type item. For matches, refine
        // data for the empty case is added before the type item is appended.
        if (type != ProfileTypeConstants.matches) {
            list.add(ProfileTypeItem(viewModel.profileTypeConstants))
            return list
        }

        viewModel.itemsAtDynamicPosition.addRefineDataForEmptyCase(list, type)
        list.add(ProfileTypeItem(viewModel.profileTypeConstants))
        return list
    }
}
