/*
 * Serializable location with string coordinates; no field has a default, so each must be present.
 */
package com.zalvara.kmm.engagement.profile.data.repository.network.model

import kotlinx.serialization.Serializable

@Serializable
data class NearMeLocation(
    val lat: String,
    val lon: String,
    val type: String,
    val locality: String
)
