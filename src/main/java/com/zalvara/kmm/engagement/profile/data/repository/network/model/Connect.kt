/*
 * Holds a profile's connect status, decoded as raw text from the "connect_status" key.
 */
package com.zalvara.kmm.engagement.profile.data.repository.network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class Connect(
    @SerialName("connect_status") val connectStatus: String
)
