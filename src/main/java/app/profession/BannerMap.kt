package app.profession

import com.zalvara.kmm.engagement.profile.data.repository.model.ScreenNameForAdBanner

/**
 * The advertisement banners to show, one per screen, in the order the cache gave them.
 */
data class BannerMap(
    val banners: Map<ScreenNameForAdBanner, AdBannerData>
)
