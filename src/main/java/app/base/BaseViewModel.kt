package app.base

import androidx.lifecycle.ViewModel
import dispatchers.AppCoroutineDispatchers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import mvi.MviContract
import androidx.lifecycle.viewModelScope as lifecycleViewModelScope

/**
 * Base of the MVI view models: keeps the screen state [S] in [state], sends one-off events [E] to
 * the screen through [events] and takes the screen's actions [A] through [onAction], which hands
 * them to [add] unless a view model overrides [onAction] itself.
 */
abstract class BaseViewModel<S, E, A>(
    initialState: S,
    coroutineDispatchers: AppCoroutineDispatchers,
) : ViewModel(), MviContract<S, E, A> {

    /** The dispatchers the view model runs its work on. */
    protected val dispatchers: AppCoroutineDispatchers = coroutineDispatchers

    /** Same as [dispatchers]. */
    protected val dispatcherProvider: AppCoroutineDispatchers get() = dispatchers

    /** The scope of this view model; it is cancelled when the view model is cleared. */
    protected val viewModelScope: CoroutineScope get() = lifecycleViewModelScope

    /** Same as [viewModelScope]. */
    protected val scope: CoroutineScope get() = lifecycleViewModelScope

    private val mutableState = MutableStateFlow(initialState)

    /** The current screen state; new collectors get the latest one at once. */
    val state: StateFlow<S> = mutableState.asStateFlow()

    private val eventChannel = Channel<E>(Channel.BUFFERED)

    /** One-off events for the screen, each delivered to one collector once. */
    val events: Flow<E> = eventChannel.receiveAsFlow()

    /** Replaces the screen state. */
    internal open fun setState(state: S) {
        updateState(state)
    }

    /** Same as [setState], without the override point. */
    internal fun updateState(state: S) {
        mutableState.value = state
    }

    /** Queues a one-off event for the screen; safe to call from any thread. */
    internal fun sendEvent(event: E) {
        eventChannel.trySend(event)
    }

    /** Same as [sendEvent]. */
    internal fun sendEffect(effect: E) {
        sendEvent(effect)
    }

    /** Entry point for the screen's actions. */
    open fun onAction(action: A) {
        add(action)
    }

    /** Handles one action; view models that take actions override this or [onAction]. */
    open fun add(action: A) = Unit

    override fun onCleared() {
        eventChannel.close()
        super.onCleared()
    }
}
