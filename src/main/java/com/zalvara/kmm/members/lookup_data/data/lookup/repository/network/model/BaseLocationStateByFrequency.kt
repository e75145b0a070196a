package com.zalvara.kmm.members.lookup_data.data.lookup.repository.network.model

import kotlinx.serialization.Serializable

/**
 * A country in a location lookup of frequent states: its states.
 */
@Serializable
class BaseLocationStateByFrequency<T>(
    val state: List<T> = emptyList(),
)
