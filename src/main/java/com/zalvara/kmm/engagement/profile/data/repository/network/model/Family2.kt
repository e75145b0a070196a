package com.zalvara.kmm.engagement.profile.data.repository.network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The "family" block of a profile: father's and mother's details, parents and siblings (as
 * comma-separated texts), family location and affluence, and whether the family details still
 * need to be added.
 */
@Serializable
data class Family2(
    @SerialName("father_details") val fatherDetails: String? = null,
    @SerialName("mother_details") val motherDetails: String? = null,
    val parents: String? = null,
    val siblings: String? = null,
    val location: String? = null,
    val affluence: String? = null,
    @SerialName("is_add_details_required") val isAddDetailsRequired: Boolean? = null,
)
