/*
 * Supplies the separator fragment for MatchesSeparator items in a fragment list. Each item's
 * stable id is its hash code, so containsItemId and getItemId always agree.
 */
package com.zalvara.android.feature.profile_details

import androidx.fragment.app.Fragment
import com.zalvara.kmm.engagement.profile.data.repository.ProfileListBannerType
import com.zalvara.kmm.engagement.profile.data.repository.model.ProfileTypeConstants
import fragmentlist.FragmentListDelegate
import matches.listing.viewmodel.ListItem

class ProfileBannerDelegate(private val profileTypeConstants: ProfileTypeConstants) :
    FragmentListDelegate<List<ListItem>>() {
    override fun isFragmentAt(items: List<ListItem>, position: Int) =
        items[position] is ProfileListBannerType.MatchesSeparator

    override fun containsItemId(items: List<ListItem>, itemId: Long): Boolean =
        items.any { it is ProfileListBannerType.MatchesSeparator && it.hashCode().toLong() == itemId }

    override fun createFragment(items: List<ListItem>, position: Int): Fragment {
        // Every separator gets the same kind of fragment; only profileTypeConstants is passed, not
        // the item.
        return MatchesListingSeparatorFragment.newInstance(profileTypeConstants)
    }

    override fun getItemId(items: List<ListItem>, position: Int): Long {
        val item = items[position]
        // getItemId only accepts separator positions, and require throws IllegalArgumentException
        // for any other item, so callers must check isFragmentAt first.
        require(item is ProfileListBannerType.MatchesSeparator)
        return item.hashCode().toLong()
    }
}
