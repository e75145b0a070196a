/*
 * Lists the bottom navigation destinations available to the home view model.
 */
package com.zalvara.android.feature.home_screen.presentation.home.viewmodel

interface IHomeViewModel {
    enum class BottomNavigation {
        MyZalvara,
        Matches,
        Invitation,
        Chat,
        PremiumAccess,
    }
}
