package mvi

/**
 * A view driven by an MVI view model: it renders each new state [S] and handles each one-off
 * event [E].
 */
interface MviView<S, E> {

    fun render(state: S)

    fun onEvent(event: E)
}
