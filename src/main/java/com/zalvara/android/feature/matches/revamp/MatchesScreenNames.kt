package com.zalvara.android.feature.matches.revamp

import android.content.Context
import com.zalvara.kmm.engagement.profile.data.repository.model.ProfileTypeConstants

/**
 * The screen name a list of profiles is reported under when it is shown.
 */
object MatchesScreenNames {

    @Suppress("UNUSED_PARAMETER")
    fun getScreenName(context: Context, profileType: ProfileTypeConstants): String = when (profileType) {
        ProfileTypeConstants.matches -> "My Matches"
        ProfileTypeConstants.near_me -> "Near Me"
        ProfileTypeConstants.recently_joined -> "Recently Joined"
        ProfileTypeConstants.search_by_criteria -> "Search Results"
        ProfileTypeConstants.shortlisted -> "Shortlisted"
        else -> "Matches ${profileType.name}"
    }
}
