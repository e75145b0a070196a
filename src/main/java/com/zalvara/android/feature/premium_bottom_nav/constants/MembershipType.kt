package com.zalvara.android.feature.premium_bottom_nav.constants

/** The kind of membership the premium tab is showing; only [Other] leads to the renew flow. */
enum class MembershipType {
    VIP,
    Other
}
