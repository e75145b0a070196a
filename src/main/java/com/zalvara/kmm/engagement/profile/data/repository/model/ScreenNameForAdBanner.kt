/*
 * Enumerates ten screen or entry-point names for ad banners; the empty companion object lets
 * extension functions be declared on the companion.
 */
package com.zalvara.kmm.engagement.profile.data.repository.model

enum class ScreenNameForAdBanner {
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

    companion object
}
