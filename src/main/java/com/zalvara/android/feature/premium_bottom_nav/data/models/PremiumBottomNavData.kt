package com.zalvara.android.feature.premium_bottom_nav.data.models

import android.os.Parcelable
import com.zalvara.android.feature.premium_bottom_nav.constants.MembershipType
import com.zalvara.android.feature.premium_bottom_nav.constants.UserType
import kotlinx.parcelize.Parcelize

/**
 * What the premium tab shows for the member: their standing and membership, the current
 * membership's details, any running offer and the memberships already bought for later.
 */
@Parcelize
data class PremiumBottomNavData(
    val userType: UserType,
    val membershipType: MembershipType,
    val membershipData: PremiumBottomNavMembershipData,
    val headerImage: String = "",
    val offer_details: PremiumBottomNavOfferDetails? = null,
    val futureMembershipInfo: List<FutureMembershipInfo> = emptyList(),
    val isVipRenewalRequested: Boolean = false,
    val autoOpenOrderSummary: Boolean = false
) : Parcelable

/** The current membership: its name, days left to renew and the discount line shown. */
@Parcelize
data class PremiumBottomNavMembershipData(
    val name: String = "",
    val renewalDays: Int = 0,
    val discountText: String = ""
) : Parcelable

/** The offer running on the premium tab. */
@Parcelize
data class PremiumBottomNavOfferDetails(
    val offerType: PremiumBottomNavOfferType
) : Parcelable

/** A membership bought to start after the current one. */
@Parcelize
data class FutureMembershipInfo(
    val name: String = "",
    val validFrom: String = "",
    val validTill: String = "",
    val duration: String = ""
) : Parcelable
