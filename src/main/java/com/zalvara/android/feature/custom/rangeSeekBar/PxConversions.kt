package com.zalvara.android.feature.custom.rangeSeekBar

import android.content.Context
import kotlin.math.roundToInt

/** This many dp in pixels on the screen of [context]. */
fun Int.toPx(context: Context): Int = (this * context.resources.displayMetrics.density).roundToInt()
