package com.zalvara.android.feature.profile.detail.data

import com.zalvara.kmm.engagement.profile.data.repository.network.model.NearMeLocation

/**
 * One page of a profile list as the backend answers it: the profiles, the paginator, the search
 * count, the featured profiles shown with my matches, the near-me locality, the bucket
 * transition indexes and the most-preferred toggle state.
 */
data class ProfileListPage(
    val profiles: List<Profile>? = null,
    val paginator: Paginator? = null,
    val search: ListSearch? = null,
    val featured: List<Profile>? = null,
    val nearMeLocation: NearMeLocation? = null,
    val nearMeBucketTransitionIndex: Int? = null,
    val matchesListingBucketTransitionIndex: Int? = null,
    /** "Y" when the most-preferred toggle is on, any other value when it is off. */
    val mostPreferenceSwitch: String? = null,
    val showMostPpToggleLayer: Boolean? = null,
    val mostPpMatchpoolCount: Int? = null,
    val isSystemTriggered: Boolean? = null,
)
