package com.zalvara.kmm.engagement.profile.data.repository.network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The "horoscope" block of a profile: the uploaded horoscope, its links and whether it is
 * protected or shown, and whether it matches the member's.
 */
@Serializable
data class Horoscope2(
    val domain: String? = null,
    @SerialName("is_protected") val isProtected: Boolean? = null,
    val links: List<HoroscopeLink> = emptyList(),
    val message: String? = null,
    @SerialName("uploaded_link") val uploadedLink: String? = null,
    @SerialName("show_astro") val showAstro: Boolean? = null,
    @SerialName("is_matched") val isMatched: Boolean? = null,
)
