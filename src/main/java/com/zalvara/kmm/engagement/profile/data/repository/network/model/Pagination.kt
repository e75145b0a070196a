package com.zalvara.kmm.engagement.profile.data.repository.network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The paging block of a profile-list answer: the page returned, the next page and the page size.
 */
@Serializable
data class Pagination(
    @SerialName("current_page") val currentPage: Int = 0,
    @SerialName("next_page") val nextPage: Int = 0,
    @SerialName("page_size") val pageSize: Int = 0,
)
