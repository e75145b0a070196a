package com.zalvara.kmm.engagement.profile.data.repository.network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The paging block of a profile-list answer: the page returned, the next page, the page size and
 * the key the server keeps the list under (sent back when asking for a further page).
 */
@Serializable
data class Pagination(
    @SerialName("current_page") val currentPage: Int = 0,
    @SerialName("next_page") val nextPage: Int = 0,
    @SerialName("page_size") val pageSize: Int = 0,
    @SerialName("cache_key") val cacheKey: String = "",
)
