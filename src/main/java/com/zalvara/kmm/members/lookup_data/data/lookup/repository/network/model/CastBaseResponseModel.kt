package com.zalvara.kmm.members.lookup_data.data.lookup.repository.network.model

import kotlinx.serialization.Serializable

/**
 * The sub-communities of a religion and mother tongue (`api/lookup?fieldset=caste`); no screen of this build reads its entries.
 */
@Serializable
class CastBaseResponseModel
