package com.zalvara.android.feature.premium_bottom_nav.constants

/** Where the member stands with their membership, as the premium tab shows it. */
enum class UserType {
    PREMIUM,
    ABOUT_TO_LAPSE,
    LAPSED
}
