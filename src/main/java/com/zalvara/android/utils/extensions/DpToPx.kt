package com.zalvara.android.utils.extensions

import android.view.View
import kotlin.math.roundToInt

/** [dp] density-independent pixels in this view's screen pixels (56f gives 112 at density 2). */
fun View.dpToPx(dp: Float): Int = (dp * resources.displayMetrics.density).roundToInt()
