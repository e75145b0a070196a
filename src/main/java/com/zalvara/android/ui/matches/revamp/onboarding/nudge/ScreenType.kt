package com.zalvara.android.ui.matches.revamp.onboarding.nudge

/** Where an onboarding nudge is shown: on a listing card or on the full profile view. */
enum class ScreenType {
    Listing,
    FullProfileView
}
