package com.zalvara.kmm.engagement.refine.data.repository.network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** The refine facets of a search (`{"facets": [...], "paginator": {...}}`). */
@Serializable
data class GetRefineResponseNetworkModel(
    @SerialName("facets") val facetGroups: List<FacetGroupNetworkModel>,
    @SerialName("paginator") val paginatorNetworkModel: PaginatorNetworkModel,
)

/** One facet group: its key, title, `single` or `multi` selection, and options. */
@Serializable
data class FacetGroupNetworkModel(
    @SerialName("key") val key: String,
    @SerialName("title") val title: String,
    @SerialName("selection") val selection: String,
    @SerialName("options") val options: List<FacetNetworkModel>,
)

/** One option of a facet group, with the number of profiles that have it. */
@Serializable
data class FacetNetworkModel(
    @SerialName("key") val key: String,
    @SerialName("label") val label: String,
    @SerialName("count") val count: Int,
    @SerialName("selected") val selected: Boolean,
)
