package com.zalvara.android.feature.astro_profile_compatibility.tracking

/** Where the astro compatibility screen was opened from, as its tracking reports it. */
enum class AstroRevampTrackingEvents {
    PROFILE_CARD_CHIP_NAVIGATION,
    PROFILE_DETAILS_PREFERENCE_NAVIGATION,
    NOTIFICATION_ASTRO_MAIN_NAVIGATION
}
