package com.zalvara.kmm.engagement.refine.data.repository.network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** The paginator of a search: the key its pages are fetched by and the number of profiles it holds. */
@Serializable
data class PaginatorNetworkModel(
    @SerialName("key") val key: String,
    @SerialName("total") val totalEntries: Int,
)
