// Stand-in for the maker's helper library (com.shaaditech.helpers), which no registry serves;
// written from its callers in this app.
package com.shaaditech.helpers.view.connector

import androidx.lifecycle.LifecycleCoroutineScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

/**
 * Joins a view model to its screen: each state goes to [ScreenContract.render] and each event to
 * [ScreenContract.onEvent], collected in the given lifecycle scope once the lifecycle reaches the
 * chosen [LaunchWhen] state.
 */
class FlowVMConnector<S, E>(
    private val view: ScreenContract<S, E>,
    private val viewModel: FlowViewModel<S, E>
) {

    /** The lifecycle state from which states and events are collected. */
    enum class LaunchWhen { CREATED, STARTED, RESUMED }

    fun connect(scope: LifecycleCoroutineScope, launchWhen: LaunchWhen = LaunchWhen.STARTED) {
        launch(scope, launchWhen) { viewModel.state.collect { view.render(it) } }
        launch(scope, launchWhen) { viewModel.event.collect { view.onEvent(it) } }
    }

    @Suppress("DEPRECATION")
    private fun launch(
        scope: LifecycleCoroutineScope,
        launchWhen: LaunchWhen,
        block: suspend CoroutineScope.() -> Unit
    ): Job = when (launchWhen) {
        LaunchWhen.CREATED -> scope.launchWhenCreated(block)
        LaunchWhen.STARTED -> scope.launchWhenStarted(block)
        LaunchWhen.RESUMED -> scope.launchWhenResumed(block)
    }
}
