package flow

import mvi.MviView

/** A view that takes a flow view model's states in [onState] and its events in [onEvent]. */
interface FlowListener<S, E> : MviView<S, E> {

    fun onState(state: S)

    override fun render(state: S) = onState(state)
}
