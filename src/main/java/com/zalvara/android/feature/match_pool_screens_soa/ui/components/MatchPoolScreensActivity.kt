package com.zalvara.android.feature.match_pool_screens_soa.ui.components

import androidx.appcompat.app.AppCompatActivity

/** Placeholder for the match-pool screens (refine and filters). */
class MatchPoolScreensActivity : AppCompatActivity() {

    companion object {
        /** Whether the screens were last opened from the matches list. */
        @JvmStatic
        var isOpenedFromMatches: Boolean = false
            private set

        @JvmStatic
        fun setOpenedFromMatches(openedFromMatches: Boolean) {
            isOpenedFromMatches = openedFromMatches
        }
    }
}
