/*
 * Serializable wrapper around one required Partner value.
 */
package com.zalvara.kmm.engagement.profile.data.repository.network.model

import kotlinx.serialization.Serializable

@Serializable
data class Score(
    val partner: Partner
)
