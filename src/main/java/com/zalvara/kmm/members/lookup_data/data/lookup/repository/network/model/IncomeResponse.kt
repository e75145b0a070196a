package com.zalvara.kmm.members.lookup_data.data.lookup.repository.network.model

import kotlinx.serialization.Serializable

/**
 * The income ranges of a country (`api/list?fieldset=income`); no screen of this build reads its entries.
 */
@Serializable
class IncomeResponse
