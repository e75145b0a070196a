package com.zalvara.android.feature.matches.revamp

import com.muslimshaadi.android.R
import com.zalvara.kmm.engagement.profile.data.repository.model.ProfileTypeConstants

/**
 * The placeholder rows a list shows while its first page loads: a header row for the lists that
 * have a header, then a few profile-card rows.
 */
object SkeletonItemsProvider {

    private const val CARD_COUNT = 3

    fun getItems(profileType: ProfileTypeConstants): List<Int> {
        val items = mutableListOf<Int>()
        if (hasHeader(profileType)) items.add(R.layout.skeleton_matches_header)
        repeat(CARD_COUNT) { items.add(R.layout.skeleton_profile_card) }
        return items
    }

    private fun hasHeader(profileType: ProfileTypeConstants): Boolean = when (profileType) {
        ProfileTypeConstants.recently_viewed, ProfileTypeConstants.ignored,
        ProfileTypeConstants.blocked, ProfileTypeConstants.shortlisted -> false
        else -> true
    }
}
