package com.zalvara.kmm.members.registration.data.registration.repository.network.model

import kotlinx.serialization.Serializable

/**
 * A profile trait block, named by its [key] (for example "about_me").
 */
@Serializable
data class Trait(
    val key: String,
)
