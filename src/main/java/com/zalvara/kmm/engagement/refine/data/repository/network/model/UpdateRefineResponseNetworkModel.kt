/*
 * Declares the serializable response body whose JSON "search" and "paginator" objects map onto the
 * two network models.
 */
package com.zalvara.kmm.engagement.refine.data.repository.network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class UpdateRefineResponseNetworkModel(
        @SerialName("search") val searchNetworkModel: SearchNetworkModel,
        @SerialName("paginator") val paginatorNetworkModel: PaginatorNetworkModel,
)
