package com.zalvara.android.feature.advertisement_banner.data.advertisemen_banner.model

/**
 * One advertisement banner as the app shows and opens it: the image, where a tap leads, the
 * advertiser, its placement and kind, the campaign, the native deep link and the consent text
 * shown before leaving the app.
 */
data class AdvertisementBannerContent(
    val image: String?,
    val link: String?,
    val thirdPartyName: String?,
    val screenName: ScreenName,
    val type: Type,
    val campaign: String?,
    val nativeLink: String?,
    val consentTitle: String?,
    val consentMessage: String?
)
