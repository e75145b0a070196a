/*
 * Declares four internal callbacks for a profile listing: a selected ProfileDto, a String
 * ApiResult tied to one ProfileId, an ActionResult load result, and a change of current ListItem.
 */
package app.profile.detail

import ctaresult.ActionResult
import com.zalvara.kmm.engagement.profile.data.repository.network.model.ProfileDto
import com.zalvara.kmm.engagement.profile.matchesListing.presentation.viewmodel.ProfileId
import apiresult.ApiResult
import matches.listing.viewmodel.ListItem

internal interface ProfileListingCallbacks {
    fun onProfileSelected(profile: ProfileDto)
    fun handleProfileResult(profileId: ProfileId, result: ApiResult<String>)
    fun onLoadResult(result: ApiResult<ActionResult>)
    fun onCurrentItemChanged(currentItem: ListItem)
}
