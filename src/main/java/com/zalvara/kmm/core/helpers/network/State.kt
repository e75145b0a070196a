package com.zalvara.kmm.core.helpers.network

/**
 * Coarse state of a network result or of a paged list load.
 */
enum class State {
    SUCCESS,
    LOADING,
    ERROR,
    UNSUCCESSFUL,
    NO_DATA
}
