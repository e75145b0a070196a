package com.zalvara.android.utils

import android.content.res.Resources
import kotlin.math.roundToInt

/** Converts sizes given in dp to pixels on this device's screen. */
object ScreenUtils {

    @JvmStatic
    fun dpToPx(dp: Float): Int = (dp * Resources.getSystem().displayMetrics.density).roundToInt()
}
