package com.zalvara.kmm.members.lookup_data.data.lookup.repository.network.model

import kotlinx.serialization.Serializable

/**
 * The education list (`api/list/decorate?fieldset=education`); no screen of this build reads its entries.
 */
@Serializable
class BaseEducation
