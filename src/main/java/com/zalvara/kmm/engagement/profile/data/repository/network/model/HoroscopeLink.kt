package com.zalvara.kmm.engagement.profile.data.repository.network.model

import kotlinx.serialization.Serializable

/**
 * One link of a horoscope block: the text to [display] and its [url].
 */
@Serializable
data class HoroscopeLink(
    val display: String,
    val url: String,
)
