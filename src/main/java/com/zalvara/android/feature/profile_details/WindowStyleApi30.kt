/*
 * For API 30, lets content use display cutouts on every edge and inherits API 29 bar styling; the
 * version check guards the constant.
 */
package com.zalvara.android.feature.profile_details

import android.os.Build
import android.view.Window
import android.view.WindowManager

class WindowStyleApi30 : WindowStyleApi29() {

    @Suppress("DEPRECATION")
    override fun applyWindowFlags(window: Window) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            window.attributes.layoutInDisplayCutoutMode =
                WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_ALWAYS
        }
    }
}
