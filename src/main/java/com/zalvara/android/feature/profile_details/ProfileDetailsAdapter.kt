/*
 * Fragment-backed list adapter that turns ListItems into fragments through registered delegates
 * and diffs list updates with a custom callback. The init block registers ProfileIdDelegate for
 * profile items, ProfileBannerDelegate for separators and DrEmailVerificationDelegate.
 * DIFF_CALLBACK matches ProfileId and ProfileDto entries by id and compares every other item by
 * equality. It also supplies change payloads so that rebinding can be partial.
 */
package com.zalvara.android.feature.profile_details

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.DiffUtil
import com.zalvara.android.feature.matches_listing.presentation.tracking.KmmEventJourney
import com.zalvara.android.feature.profile_details.ProfileDetailsListFragment.Companion.LaunchParams
import com.zalvara.kmm.engagement.profile.data.repository.model.ProfileTypeConstants
import com.zalvara.kmm.engagement.profile.data.repository.network.model.ProfileDto
import com.zalvara.kmm.engagement.profile.matchesListing.presentation.viewmodel.ProfileId
import common.DefaultFragmentDelegate
import fragmentlist.FragmentListAdapter
import matches.listing.viewmodel.ListItem

class ProfileDetailsAdapter(
    eventJourney: KmmEventJourney,
    profileTypeConstants: ProfileTypeConstants,
    fragment: Fragment,
    profileDetailsListLaunchParams: LaunchParams

) :
    FragmentListAdapter<ListItem>(fragment, DIFF_CALLBACK) {

    init {
        delegatesManager.addDelegate(
            ProfileIdDelegate(
                profileTypeConstants,
                eventJourney,
                profileDetailsListLaunchParams
            )
        )
        delegatesManager.addDelegate(ProfileBannerDelegate(profileTypeConstants))
        delegatesManager.addDelegate(DrEmailVerificationDelegate())
        // Items that no delegate claims fall through to DefaultFragmentDelegate.
        delegatesManager.setFallbackDelegate(DefaultFragmentDelegate())
    }

    companion object {

        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<ListItem>() {

            // Two ProfileIds or two ProfileDtos count as the same item when their ids match, even
            // if other fields differ. Mixed types and other items fall back to equals.
            override fun areItemsTheSame(oldItem: ListItem, newItem: ListItem): Boolean {
                return if (oldItem is ProfileId && newItem is ProfileId) {
                    oldItem.id == newItem.id
                } else if (oldItem is ProfileDto && newItem is ProfileDto) {
                    oldItem.id == newItem.id
                } else {
                    oldItem == newItem
                }
            }

            // Items other than ProfileId or ProfileDto pairs are always reported as changed, so
            // they are rebound on every diff.
            override fun areContentsTheSame(oldItem: ListItem, newItem: ListItem): Boolean {
                return if (oldItem is ProfileId && newItem is ProfileId) {
                    oldItem.id == newItem.id
                } else if (oldItem is ProfileDto && newItem is ProfileDto) {
                    oldItem == newItem
                } else {
                    false
                }
            }

            // For ProfileId pairs the payload is the Boolean result of equality and is never null.
            // ProfileDto pairs yield the new sections only when they differ from the old ones.
            override fun getChangePayload(oldItem: ListItem, newItem: ListItem): Any? {
                return if (oldItem is ProfileId && newItem is ProfileId) {
                    return oldItem == newItem
                } else if (oldItem is ProfileDto && newItem is ProfileDto) {
                    return if (oldItem.sections != newItem.sections) newItem.sections else null
                } else {
                    return null
                }
            }
        }
    }
}
