package com.zalvara.android.feature.premium_bottom_nav.presentation.base.adapter

import com.zalvara.android.feature.premium_bottom_nav.constants.MembershipType
import com.zalvara.android.feature.premium_bottom_nav.constants.UserType

/** The premium-assistance row of the premium tab: who the member is and the support number to call. */
data class PremiumAssistState(
    val userType: UserType,
    val isLapsed: Boolean,
    val membershipType: MembershipType,
    val supportContactNo: String
)
