package app.profession

import com.zalvara.kmm.engagement.profile.data.repository.model.AdBannerType
import com.zalvara.kmm.engagement.profile.data.repository.model.ScreenNameForAdBanner

/**
 * One advertisement banner for a screen, as the listing shows it: the image, where a tap goes,
 * the advertiser, the screen it is for, the banner kind, the campaign and the in-app link.
 * BannerInsertionHelperPort builds it from the cached AdvertisementBannerContent.
 */
data class AdBannerData(
    val image: String?,
    val link: String?,
    val thirdPartyName: String?,
    val screenName: ScreenNameForAdBanner,
    val type: AdBannerType,
    val campaign: String?,
    val nativeLink: String?
)
