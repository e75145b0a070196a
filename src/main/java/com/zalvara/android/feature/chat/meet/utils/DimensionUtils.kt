package com.zalvara.android.feature.chat.meet.utils

import android.content.Context

/** [value] density-independent pixels in pixels on this context's screen. */
fun Context.toDp(value: Int): Float = value * resources.displayMetrics.density
