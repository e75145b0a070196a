package com.zalvara.android.feature.matches.more.delegates

/** Where the recent-visitors gating banner is laid out: in a vertical listing or a carousel. */
enum class RvBannerLayoutType {
    LISTING,
    CAROUSEL
}
