package com.zalvara.kmm.engagement.profile.data.repository.network.model

import kotlinx.serialization.Serializable

/**
 * The "education" block of a profile: the college attended.
 */
@Serializable
data class Education2(
    val college: String? = null,
)
