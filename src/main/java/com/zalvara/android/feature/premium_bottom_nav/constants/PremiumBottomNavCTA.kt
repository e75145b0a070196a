package com.zalvara.android.feature.premium_bottom_nav.constants

/** The call to action tapped on the premium tab. */
enum class PremiumBottomNavCTA {
    Renew,
    ViewPlans
}
