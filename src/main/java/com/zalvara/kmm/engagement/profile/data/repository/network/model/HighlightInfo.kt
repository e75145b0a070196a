package com.zalvara.kmm.engagement.profile.data.repository.network.model

import kotlinx.serialization.Serializable

/**
 * The short highlight lines of a profile (for example "Lives in Pune"), as a profile card shows
 * them on request.
 */
@Serializable
data class HighlightInfo(
    val items: List<String> = emptyList(),
)
