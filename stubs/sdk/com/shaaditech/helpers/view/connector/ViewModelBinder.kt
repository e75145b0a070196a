// Stand-in for the maker's helper library (com.shaaditech.helpers), which no registry serves;
// written from its callers in this app.
package com.shaaditech.helpers.view.connector

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

/**
 * Joins a view model to its screen for the lifetime of a [LifecycleOwner]: from each start to the
 * next stop, each state goes to [ScreenContract.render] and each event to [ScreenContract.onEvent];
 * everything ends when the owner is destroyed.
 */
class ViewModelBinder<S, E>(
    private val view: ScreenContract<S, E>,
    private val viewModel: FlowViewModel<S, E>
) {
    fun bind(owner: LifecycleOwner) {
        val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)
        var collectors: List<Job> = emptyList()
        owner.lifecycle.addObserver(LifecycleEventObserver { _, event ->
            when (event) {
                Lifecycle.Event.ON_START -> collectors = listOf(
                    scope.launch { viewModel.state.collect { view.render(it) } },
                    scope.launch { viewModel.event.collect { view.onEvent(it) } }
                )
                Lifecycle.Event.ON_STOP -> {
                    collectors.forEach { it.cancel() }
                    collectors = emptyList()
                }
                Lifecycle.Event.ON_DESTROY -> scope.cancel()
                else -> Unit
            }
        })
    }
}
