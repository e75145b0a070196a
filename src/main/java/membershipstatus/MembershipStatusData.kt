package membershipstatus

import com.zalvara.android.feature.premium_bottom_nav.constants.MembershipType
import com.zalvara.android.feature.premium_bottom_nav.constants.UserType

/** What the membership badge on top of the premium tab shows. */
data class MembershipStatusData(
    val membershipType: MembershipType,
    val userType: UserType,
    val isRenewalRequested: Boolean,
    val daysLeft: Int,
    val isFutureMembership: Boolean
)
