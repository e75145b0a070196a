package com.zalvara.kmm.members.lookup_data.data.lookup.repository.network.model

import kotlinx.serialization.Serializable

/**
 * The religion and mother tongue predicted from a name (`user/v1/prediction`); no screen of this build reads it.
 */
@Serializable
class ReligionAndMotherTongueNetworkModel
