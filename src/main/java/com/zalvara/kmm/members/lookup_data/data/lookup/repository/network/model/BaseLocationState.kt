package com.zalvara.kmm.members.lookup_data.data.lookup.repository.network.model

import kotlinx.serialization.Serializable

/**
 * A country in a location lookup: its states.
 */
@Serializable
class BaseLocationState<T>(
    val state: List<T> = emptyList(),
)
