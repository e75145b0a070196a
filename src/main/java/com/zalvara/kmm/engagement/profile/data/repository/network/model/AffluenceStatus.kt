package com.zalvara.kmm.engagement.profile.data.repository.network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The family-details text of a profile: the family's affluence [level] and whether the family
 * details still need to be added.
 */
@Serializable
data class AffluenceStatus(
    val level: String? = null,
    @SerialName("is_add_details_required") val isAddDetailsRequired: Boolean? = null,
)
