package com.zalvara.kmm.engagement.refine.data.repository.network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** The search a refine update produced, by its id. */
@Serializable
data class SearchNetworkModel(
    @SerialName("id") val id: String,
)
