// Stand-in for the maker's helper library (com.shaaditech.helpers), which no registry serves;
// written from its callers in this app.
package com.shaaditech.helpers.view.connector

import kotlinx.coroutines.flow.Flow

/**
 * The view-model side that [FlowVMConnector] joins to a [ScreenContract]: the stream of screen
 * states and the stream of one-off events.
 */
interface FlowViewModel<S, E> {
    val state: Flow<S>
    val event: Flow<E>
}
