package com.zalvara.kmm.members.lookup_data.data.lookup.repository.network.model

import kotlinx.serialization.Serializable

/**
 * The ethnicities of a country, mother tongue and religion (`api/lookup?fieldset=ethnicity`); no screen of this build reads its entries.
 */
@Serializable
class BaseEthnicityResponse
