package com.zalvara.android.data.preference.persistable_preferences

/** How many times the matches-stack swipe demo has been shown. */
data class MatchesSwipeDemoAnimationData(
    val stackDemoCount: Int = 0
)
