/*
 * Maps each future membership entry into a data state, copying its name, dates and duration and
 * stamping the parent's user type and membership type onto it.
 */
package app.membership

import com.zalvara.android.feature.premium_bottom_nav.constants.UserType
import com.zalvara.android.feature.premium_bottom_nav.data.models.PremiumBottomNavData
import com.zalvara.android.feature.premium_bottom_nav.presentation.base.adapter.FutureMembershipDataState

class FutureMembershipMapperImpl : FutureMembershipMapper {
    override fun toDataStates(premiumBottomNavData: PremiumBottomNavData): List<FutureMembershipDataState> {
        // only premium users get future membership entries
        return if (premiumBottomNavData.userType == UserType.PREMIUM) {
            premiumBottomNavData.futureMembershipInfo.map {
                FutureMembershipDataState(
                    it.name,
                    it.validFrom,
                    it.validTill,
                    it.duration,
                    premiumBottomNavData.userType,
                    premiumBottomNavData.membershipType
                )
            }
        } else {
            // Any other user type gives an empty list even if futureMembershipInfo has entries;
            // for example, two entries yield two states only for PREMIUM.
            emptyList()
        }
    }
}
