/*
 * Turns profile entries into profile detail fragments for a fragment list, keying each one by the
 * hash code of its id. createFragment picks DRProfileDetailFragment2 when the list shows daily
 * recommendations and otherwise builds ProfileDetailsFragment. For a deeplink notification launch,
 * it reads the launch params to decide whether to open astro and which call-to-action to run for
 * the matching profile.
 */
package com.zalvara.android.feature.profile_details

import androidx.fragment.app.Fragment
import com.zalvara.android.feature.matches_listing.presentation.tracking.KmmEventJourney
import com.zalvara.android.feature.profile.pager.message.DRProfileDetailFragment2
import com.zalvara.android.feature.profile_details.ProfileDetailsFragment.Companion.LaunchInParams.ForProfileId
import com.zalvara.android.feature.profile_details.ProfileDetailsListFragment.Companion.LaunchParams
import com.zalvara.kmm.engagement.callToAction.domain.tracker.model.RelationshipCtaEvents
import com.zalvara.kmm.engagement.profile.data.repository.model.ProfileTypeConstants
import com.zalvara.kmm.engagement.profile.data.repository.network.model.ProfileDto
import com.zalvara.kmm.engagement.profile.matchesListing.presentation.viewmodel.ProfileId
import fragmentlist.FragmentListDelegate
import mapper.toPaymentReferralData
import matches.listing.viewmodel.ListItem

class ProfileIdDelegate(
    private val profileTypeConstants: ProfileTypeConstants,
    private val eventJourney: KmmEventJourney,
    private val profileDetailsListLaunchParams: LaunchParams,
) : FragmentListDelegate<List<ListItem>>() {

    override fun isFragmentAt(items: List<ListItem>, position: Int) =
        items[position] is ProfileId || items[position] is ProfileDto

    /**
     * ProfileDto items use the same id-hash scheme as ProfileId, so a ProfileId and a ProfileDto
     * with equal ids map to the same item id.
     */
    override fun containsItemId(items: List<ListItem>, itemId: Long) =
        items.any {
            return@any when (it) {
                is ProfileId -> itemId == it.id.hashCode().toLong()
                is ProfileDto -> itemId == it.id.hashCode().toLong()
                else -> false
            }
        }

    override fun createFragment(items: List<ListItem>, position: Int): Fragment {
        val id = items[position]
        // Only ProfileId positions can create a fragment. A ProfileDto position, though claimed by
        // isFragmentAt, makes require throw IllegalArgumentException.
        require(id is ProfileId)
        if (profileTypeConstants == ProfileTypeConstants.daily_recommendations) {
            return DRProfileDetailFragment2.newInstance(id.id, profileTypeConstants, eventJourney.toPaymentReferralData())
        }
        var forceFetch = false
        var relationshipCtaEvents: RelationshipCtaEvents? = null
        if (profileDetailsListLaunchParams is LaunchParams.LoadProfileIdsForDeeplinkNotification) {
            // launchAstroForProfileId pairs a profile with a flag, and forceFetch takes the flag
            // only when the pair's id equals this item's id. For example, a pair of profile 7 and
            // true gives true on item 7 and false on item 8. A null pair keeps false.
            forceFetch = profileDetailsListLaunchParams.launchAstroForProfileId?.let { (it.first as ProfileId).id == id.id && it.second as Boolean } ?: forceFetch
            // The action applies only when the pair's first element equals this ProfileId;
            // otherwise relationshipCtaEvents stays null.
            relationshipCtaEvents = profileDetailsListLaunchParams.takeActionForProfileId?.let { if(it.first == id) return@let it.second as RelationshipCtaEvents else return@let null  }
        }
        val args = ForProfileId(
            id,
            profileTypeConstants,
            eventJourney,
            actionToBeTaken = relationshipCtaEvents,
            launchAstro = forceFetch,
            isFromZalveTia = false
        )
        return ProfileDetailsFragment(args)
    }

    override fun getItemId(items: List<ListItem>, position: Int): Long {
        val item = items[position]
        return when (item) {
            is ProfileId -> item.id.hashCode().toLong()
            is ProfileDto -> item.id.hashCode().toLong()
            else -> error("Item Id is not supported ")
        }
    }
}
