package com.zalvara.android.feature.profile.detail.data

/**
 * Paging block of a profile list answer: the server's page [key], the page loaded last, the
 * last page there is, and the total number of profiles in the list.
 */
data class Paginator(
    val key: String = "",
    val page: Int = 0,
    val pageLimit: Int = 0,
    val totalCount: Int = 0,
)
