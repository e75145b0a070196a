package com.zalvara.kmm.members.lookup_data.data.lookup.repository.network.model

import kotlinx.serialization.Serializable

/**
 * The lookup answer for the family affluence texts (`api/lookup?fieldset=fd_affluence_description`):
 * [data] holds one entry per field set asked for, keyed by its name.
 */
@Serializable
data class NorvaLioNetworkModel(
    val data: Map<String, FamilyCategory> = emptyMap(),
)
