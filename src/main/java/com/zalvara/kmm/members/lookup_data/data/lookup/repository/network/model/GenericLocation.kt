package com.zalvara.kmm.members.lookup_data.data.lookup.repository.network.model

import kotlinx.serialization.Serializable

/**
 * The answer of a location lookup (`api/lookup/decorate?fieldset=location`): its entries.
 */
@Serializable
class GenericLocation<T>(
    val location: List<T> = emptyList(),
)
