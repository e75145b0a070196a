package com.zalvara.android.feature.profile.detail.data

/**
 * The banner over a gated recent-visitors list: how many visitors stay hidden and the blurred
 * pictures shown in it.
 */
data class GatedBannerData(
    val count: Int = 0,
    val blurredImages: List<String> = emptyList(),
)
