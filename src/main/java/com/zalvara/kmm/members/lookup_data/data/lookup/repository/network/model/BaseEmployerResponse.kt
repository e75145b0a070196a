package com.zalvara.kmm.members.lookup_data.data.lookup.repository.network.model

import kotlinx.serialization.Serializable

/**
 * The employers a lookup search found (`api/lookup?fieldset=employers`).
 */
@Serializable
data class BaseEmployerResponse(
    val employers: List<LookupEntry> = emptyList(),
)
