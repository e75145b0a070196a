// Stand-in for the maker's helper library (com.shaaditech.helpers), which no registry serves;
// written from its callers in this app.
package com.shaaditech.helpers.view.connector

/**
 * The view side of a flow-driven screen: it draws each state [S] the view model holds and reacts
 * to each one-off event [E] the view model sends.
 */
interface ScreenContract<S, E> {
    fun render(state: S)
    fun onEvent(event: E)
}
