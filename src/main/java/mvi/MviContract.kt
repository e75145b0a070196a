package mvi

/**
 * Groups the state [S], one-off event [E] and action [A] types of one screen's MVI contract.
 */
interface MviContract<S, E, A>
