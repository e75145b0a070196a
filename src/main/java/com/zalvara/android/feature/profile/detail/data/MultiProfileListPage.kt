package com.zalvara.android.feature.profile.detail.data

/**
 * Several profile lists fetched in one call, one page each; a list not asked for is null.
 */
data class MultiProfileListPage(
    val most_preferred: ProfileListPage? = null,
    val preferred: ProfileListPage? = null,
    val discoveryRecentlyJoinedViewed: ProfileListPage? = null,
    val discoveryRecentlyJoinedUnViewed: ProfileListPage? = null,
    val discoveryPremiumUnViewed: ProfileListPage? = null,
    val discoveryPremiumViewed: ProfileListPage? = null,
    val broaderUnViewed: ProfileListPage? = null,
    val broaderViewed: ProfileListPage? = null,
    val reverseViewed: ProfileListPage? = null,
    val reverseUnViewed: ProfileListPage? = null,
    val recentVisitorsUnViewed: ProfileListPage? = null,
    val ignoredUnViewed: ProfileListPage? = null,
    val blockedUnViewed: ProfileListPage? = null,
    val recentlyViewedUnViewed: ProfileListPage? = null,
    val shortlistedUnViewed: ProfileListPage? = null,
)
