/*
 * Colours each bar with its style's plain scrim and sets icon appearance from the dark flags,
 * without the transparent automatic scrim or contrast switches of the API 29 subclass.
 */
package com.zalvara.android.feature.profile_details

import android.view.View
import android.view.Window
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsControllerCompat

/**
 * Bar styles from API 26: both bars take their scrim, and their icons turn dark on light bars.
 */
open class WindowStyleApi26 : WindowStyleLegacy() {

    @Suppress("DEPRECATION")
    override fun applyBarStyles(
        statusBarStyle: SystemBarStyle,
        navigationBarStyle: SystemBarStyle,
        window: Window,
        view: View,
        statusBarIsDark: Boolean,
        navigationBarIsDark: Boolean
    ) {
        // Lets content draw behind the bars, so the scrim colours set below are what show there.
        WindowCompat.setDecorFitsSystemWindows(window, false)
        window.statusBarColor = statusBarStyle.getScrim(statusBarIsDark)
        window.navigationBarColor = navigationBarStyle.getScrim(navigationBarIsDark)
        WindowInsetsControllerCompat(window, view).run {
            // A light appearance means dark icons, hence the inverse: statusBarIsDark = false
            // gives dark status-bar icons.
            isAppearanceLightStatusBars = !statusBarIsDark
            isAppearanceLightNavigationBars = !navigationBarIsDark
        }
    }
}
