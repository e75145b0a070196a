package com.zalvara.android.feature.matches_stack.usecase.matches_swipe_paradigm_view_tracking

/**
 * The tracked steps of switching between the matches list and the swipe stack.
 */
@Suppress("EnumEntryName")
enum class Events {
    switch_to_stack,
    switch_to_listing,
}
