/*
 * For API 28, lays content into the display cutout on short edges and inherits API 26 bar styling.
 */
package com.zalvara.android.feature.profile_details

import android.view.Window
import android.view.WindowManager

class WindowStyleApi28 : WindowStyleApi26() {

    override fun applyWindowFlags(window: Window) {
        window.attributes.layoutInDisplayCutoutMode =
            WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
    }
}
