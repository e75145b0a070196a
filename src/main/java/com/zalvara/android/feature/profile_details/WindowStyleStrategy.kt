/*
 * Contract for API-specific window styling: bar colors from precomputed dark-mode flags, decor
 * fitting and window flags, called by the setSystemBarStyle functions.
 */
package com.zalvara.android.feature.profile_details

import android.view.View
import android.view.Window

interface WindowStyleStrategy {
    fun setDecorFitsSystemWindows(window: Window)

    fun applyBarStyles(
        statusBarStyle: SystemBarStyle,
        navigationBarStyle: SystemBarStyle,
        window: Window,
        view: View,
        statusBarIsDark: Boolean,
        navigationBarIsDark: Boolean
    )

    fun applyWindowFlags(window: Window)
}
