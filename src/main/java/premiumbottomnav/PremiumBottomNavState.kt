package premiumbottomnav

import com.zalvara.android.feature.premium_bottom_nav.data.models.PremiumBottomNavData

/** What the premium tab shows: the member's membership, or none to show (the member goes to the checkout). */
sealed class PremiumBottomNavState {
    data class LoadedState(val data: PremiumBottomNavData) : PremiumBottomNavState()

    object NoMembershipState : PremiumBottomNavState()
}
