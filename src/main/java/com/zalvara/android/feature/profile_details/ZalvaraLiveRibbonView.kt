/*
 * Hides the view when set up and only keeps the end-state referrer it is handed.
 */
package com.zalvara.android.feature.profile_details

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.zalvara.kmm.growth.zalvara_live.domain.usecase.zalvara_live_tracking.ZalvaraLiveEndStateReferrer

/** Placeholder for the live-event ribbon; it stays hidden. */
class ZalvaraLiveRibbonView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    /**
     * Null until setEndStateReferrer is called; other code can read it but not assign it.
     */
    var endStateReferrer: ZalvaraLiveEndStateReferrer? = null
        private set

    fun setUpAndBindService() {
        // GONE, not INVISIBLE, so the ribbon takes no layout space.
        visibility = GONE
    }

    fun setEndStateReferrer(referrer: ZalvaraLiveEndStateReferrer) {
        endStateReferrer = referrer
    }
}
