package com.zalvara.kmm.members.lookup_data.data.lookup.repository.network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * One entry of a lookup list (a college, an employer, an occupation): its backend id and its name.
 */
@Serializable
data class LookupEntry(
    val id: String = "",
    @SerialName("full_name") val fullName: String = "",
)
