/*
 * Contract for turning premium bottom-nav data into a list of future membership data states.
 */
package app.membership

import com.zalvara.android.feature.premium_bottom_nav.data.models.PremiumBottomNavData
import com.zalvara.android.feature.premium_bottom_nav.presentation.base.adapter.FutureMembershipDataState

interface FutureMembershipMapper {
    fun toDataStates(premiumBottomNavData: PremiumBottomNavData): List<FutureMembershipDataState>
}
