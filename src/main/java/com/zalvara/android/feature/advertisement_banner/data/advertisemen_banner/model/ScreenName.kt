package com.zalvara.android.feature.advertisement_banner.data.advertisemen_banner.model

/**
 * The screen an advertisement banner is placed on. The constants match the shared
 * ScreenNameForAdBanner by name, which is how the two are converted.
 */
enum class ScreenName {
    MY_MATCHES,
    MY_MATCHES_SWIPE,
    RECENT_CHAT,
    ACTIVE_CHAT,
    PROFILE,
    ACCEPTED_INBOX,
    MY_ZALVARA,
    MOENGAGE,
    DEEPLINK,
    NOTIFICATION;

    companion object {
        /** The constant named [screenName] in any letter case, or null when none matches. */
        fun getScreenName(screenName: String?): ScreenName? =
            values().firstOrNull { it.name.equals(screenName, ignoreCase = true) }
    }
}
