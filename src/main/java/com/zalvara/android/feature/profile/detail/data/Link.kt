package com.zalvara.android.feature.profile.detail.data

/**
 * A labelled horoscope link.
 */
data class Link(
    val display: String = "",
    val url: String = "",
)
