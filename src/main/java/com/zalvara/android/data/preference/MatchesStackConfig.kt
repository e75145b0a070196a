package com.zalvara.android.data.preference

/** Settings of the matches stack kept in preferences: swipes allowed and whether the demo animates. */
data class MatchesStackConfig(
    val swipeCount: Int = 0,
    val enableAnimation: Boolean = false
)
