package com.zalvara.android.feature.profile.detail.data

/**
 * A profile's horoscope block: its links, protection and astro flags.
 */
data class Horoscope(
    val domain: String? = null,
    val is_protected: Boolean? = null,
    val links: List<Link> = emptyList(),
    val message: String? = null,
    val uploaded_link: String? = null,
    val show_astro: Boolean? = null,
)
