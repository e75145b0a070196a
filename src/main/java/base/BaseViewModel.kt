package base

import androidx.lifecycle.ViewModel
import com.shaaditech.helpers.view.connector.FlowViewModel
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.emptyFlow

/**
 * A view model its screen binds with ViewModelBinder: [state] gives a screen that binds (again) the
 * latest state, which subclasses set from any thread with `state.postValue`, as on a LiveData.
 */
abstract class BaseViewModel<S, E> : ViewModel(), FlowViewModel<S, E> {
    override val state = MutableSharedFlow<S>(replay = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)
    override val event: Flow<E> = emptyFlow()

    protected fun MutableSharedFlow<S>.postValue(value: S) {
        tryEmit(value)
    }
}
