package connector

import mvi.MviView

/**
 * A screen driven by a flow view model (through FlowVMConnector2): [onState] draws each state, as
 * the [render] the connector calls, and [onEvent] handles each one-off event.
 */
interface FlowView<S, E> : MviView<S, E> {

    fun onState(state: S)

    override fun render(state: S) = onState(state)
}
