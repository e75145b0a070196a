package com.zalvara.android.repo.profile.data

/**
 * The loaded part of a list and the total number of entries the whole list holds.
 */
data class PaginatedList<T>(
    val data: List<T>,
    val totalCount: Int,
)
