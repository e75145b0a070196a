package com.zalvara.kmm.members.lookup_data.data.lookup.repository.network.model

import kotlinx.serialization.Serializable

/**
 * The colleges a lookup search found (`api/lookup?fieldset=colleges`).
 */
@Serializable
data class BaseCollegeResponse(
    val colleges: List<LookupEntry> = emptyList(),
)
