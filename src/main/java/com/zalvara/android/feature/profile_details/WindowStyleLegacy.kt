/*
 * Base for older strategies: decor fitting is switched on so content stays inside the system bars,
 * and window flags do nothing.
 */
package com.zalvara.android.feature.profile_details

import android.view.Window
import androidx.core.view.WindowCompat

abstract class WindowStyleLegacy : WindowStyleStrategy {

    @Suppress("DEPRECATION")
    override fun setDecorFitsSystemWindows(window: Window) {
        WindowCompat.setDecorFitsSystemWindows(window, true)
    }

    override fun applyWindowFlags(window: Window) {
        /* Not used before API 28 */
    }
}
