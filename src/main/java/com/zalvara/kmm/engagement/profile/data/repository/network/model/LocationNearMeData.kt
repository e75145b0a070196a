package com.zalvara.kmm.engagement.profile.data.repository.network.model

import kotlinx.serialization.Serializable

/**
 * The place a "near me" profile list is searched around: the locality text, its coordinates
 * (as text) and the place name the member picked, when one was picked.
 */
@Serializable
data class LocationNearMeData(
    val currentLocation: String,
    val latitude: String,
    val longitude: String,
    val selectedPlaceText: String? = null,
)
