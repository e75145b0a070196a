/*
 * Declares the single conversion from PremiumBottomNavData to PremiumAssistState that premium
 * assist code depends on.
 */
package premium.assist

import com.zalvara.android.feature.premium_bottom_nav.data.models.PremiumBottomNavData
import com.zalvara.android.feature.premium_bottom_nav.presentation.base.adapter.PremiumAssistState

interface PremiumAssistMapper
{
    fun toAssistState(premiumBottomNavData: PremiumBottomNavData): PremiumAssistState
}
