package app.dashboard.menu

import com.zalvara.android.feature.dashboard.revamped.data.local.MyZalvaraOptionKey

/**
 * Actions sent from the My Zalvara menu. Objects carry no data, and data classes carry what the
 * action needs.
 */
sealed class MyZalvaraMenuAction {
    data object AddPhoto: MyZalvaraMenuAction()

    data object CopyMemberId: MyZalvaraMenuAction()

    data object NavigateToTermsAndCondition: MyZalvaraMenuAction()

    data class LaunchBlueTick(val isNotVerified : Boolean): MyZalvaraMenuAction()

    data object RefreshMemberInfo: MyZalvaraMenuAction()

    data object CloseNavigationMenu: MyZalvaraMenuAction()

    data object Start: MyZalvaraMenuAction()

    data class OnMenuOptionSelected(val optionKey : MyZalvaraOptionKey): MyZalvaraMenuAction()
}
