package com.zalvara.android.feature.premium_bottom_nav.presentation.base.adapter

import com.zalvara.android.feature.premium_bottom_nav.constants.MembershipType
import com.zalvara.android.feature.premium_bottom_nav.constants.UserType

/** One row of the "upcoming memberships" list on the premium tab. */
data class FutureMembershipDataState(
    val name: String,
    val validFrom: String,
    val validTill: String,
    val duration: String,
    val userType: UserType,
    val membershipType: MembershipType
)
