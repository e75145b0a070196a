package com.zalvara.kmm.members.lookup_data.data.lookup.repository.network.model

import kotlinx.serialization.Serializable

/**
 * A district of a state in a location lookup; no screen of this build reads its fields.
 */
@Serializable
class NestedDistrict
