package com.zalvara.android.feature.matches_stack.presentation.swipe_matches_container.viewmodel

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * Whether the swipe stack waits for its cards.
 */
class LoadingState {
    private val loading = MutableStateFlow(false)

    val isLoading: StateFlow<Boolean> = loading

    fun setLoading(value: Boolean) {
        loading.value = value
    }
}
