package com.zalvara.android.feature.matches.revamp.nudge

/** The tracked steps of the nudge sheet of the matches list. */
@Suppress("EnumEntryName")
enum class NudgeTrackerName {
    layer_shown,
    layer_ignored,
    layer_closed,
    layer_action_confirmed,
}
