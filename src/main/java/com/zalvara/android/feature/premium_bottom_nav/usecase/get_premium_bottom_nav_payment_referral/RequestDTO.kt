package com.zalvara.android.feature.premium_bottom_nav.usecase.get_premium_bottom_nav_payment_referral

import com.zalvara.android.feature.premium_bottom_nav.constants.MembershipType
import com.zalvara.android.feature.premium_bottom_nav.constants.PremiumBottomNavCTA
import com.zalvara.android.feature.premium_bottom_nav.constants.UserType

/** Input of the premium-tab payment-referral use case: who tapped which call to action. */
data class RequestDTO(
    val userType: UserType,
    val membershipType: MembershipType,
    val premiumBottomNavCTA: PremiumBottomNavCTA,
    val autoOpenOrderSummary: Boolean = false
)
