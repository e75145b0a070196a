/*
 * Wraps the list of network photos decoded from a serialized payload.
 */
package com.zalvara.kmm.engagement.profile.data.repository.network.model

import kotlinx.serialization.Serializable

@Serializable
data class Photos(
    val photos: List<NetworkPhoto>,
)
