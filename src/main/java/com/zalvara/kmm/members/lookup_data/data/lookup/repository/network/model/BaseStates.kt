package com.zalvara.kmm.members.lookup_data.data.lookup.repository.network.model

import kotlinx.serialization.Serializable

/**
 * A state in a location lookup: its cities.
 */
@Serializable
class BaseStates<T>(
    val city: List<T> = emptyList(),
)
