package com.zalvara.android.feature.profile.detail.data

/**
 * The search block of a profile list answer: the number of profiles the search found and, for
 * gated lists, the banner data.
 */
data class ListSearch(
    val count: Int? = null,
    val gatedBannerData: GatedBannerData? = null,
)
