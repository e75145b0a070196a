/*
 * Callback that reads the pager adapter item at the stored position and passes its id to the
 * fragment's onScrollPastProfile.
 */
package com.zalvara.android.feature.profile_details

import com.zalvara.kmm.engagement.profile.matchesListing.presentation.viewmodel.ProfileId

class ProfileClickAction(
    private val fragment: ProfileDetailsListFragment,
    private val position: Int
) : Function0<Unit> {

    override fun invoke() {
        var id = fragment.`getPagerAdapterOf`().items.get(position)
        // Items that are not a ProfileId are ignored.
        if (id is ProfileId) {
            fragment.`onScrollPastProfile`(id.getId())
        }
    }


}
