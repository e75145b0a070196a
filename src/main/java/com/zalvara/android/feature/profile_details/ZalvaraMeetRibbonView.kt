package com.zalvara.android.feature.profile_details

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/** Placeholder for the ongoing-call ribbon; it stays hidden. */
class ZalvaraMeetRibbonView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    fun observeCallState() {
        visibility = GONE
    }
}
