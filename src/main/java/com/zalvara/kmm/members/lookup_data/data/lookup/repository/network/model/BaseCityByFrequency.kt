package com.zalvara.kmm.members.lookup_data.data.lookup.repository.network.model

import kotlinx.serialization.Serializable

/**
 * The cities of a state in a location lookup, frequent ones first; no screen of this build reads its fields.
 */
@Serializable
class BaseCityByFrequency
