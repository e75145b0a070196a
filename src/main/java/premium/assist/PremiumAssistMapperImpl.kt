/*
 * Builds a PremiumAssistState, by position, from the data's userType and membershipType, a lapsed
 * flag, and the payment support contact number read from preferences.
 */
package premium.assist

import com.zalvara.android.data.preference.AppPreferenceHelper
import com.zalvara.android.feature.premium_bottom_nav.constants.UserType
import com.zalvara.android.feature.premium_bottom_nav.data.models.PremiumBottomNavData
import com.zalvara.android.feature.premium_bottom_nav.presentation.base.adapter.PremiumAssistState

class PremiumAssistMapperImpl(private val appPreferenceHelper: AppPreferenceHelper) : PremiumAssistMapper {

    override fun toAssistState(premiumBottomNavData: PremiumBottomNavData): PremiumAssistState {
        // The flag is true only for UserType.LAPSED; a null contact number throws at !!, and
        // spaces are removed, so "12 34" becomes "1234".
        return PremiumAssistState(
            premiumBottomNavData.userType,
            premiumBottomNavData.userType == UserType.LAPSED,
            premiumBottomNavData.membershipType,
            appPreferenceHelper.getPaymentSupportContactNo()!!.replace(" ", "")
        )
    }
}
