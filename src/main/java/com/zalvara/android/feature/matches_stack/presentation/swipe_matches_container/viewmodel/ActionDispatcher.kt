package com.zalvara.android.feature.matches_stack.presentation.swipe_matches_container.viewmodel

/**
 * Sends the relationship actions of a swipe on one profile's card.
 */
interface ActionDispatcher {
    fun connect()
    fun alneLix()
    fun accept()
    fun decline()
}
