package com.zalvara.kmm.members.lookup_data.data.lookup.repository.network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The occupations by industry (`api/list/decorate?fieldset=industry_occupation`).
 */
@Serializable
data class BaseIndustry(
    @SerialName("industry_occupation") val industryOccupation: List<LookupEntry> = emptyList(),
)
