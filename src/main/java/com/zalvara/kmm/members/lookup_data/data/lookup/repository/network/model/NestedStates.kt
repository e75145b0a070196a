package com.zalvara.kmm.members.lookup_data.data.lookup.repository.network.model

import kotlinx.serialization.Serializable

/**
 * A state in a location lookup: its districts.
 */
@Serializable
class NestedStates<T>(
    val district: List<T> = emptyList(),
)
