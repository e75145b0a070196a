/*
 * Connects a view model's state and event flows to a view by launching two collector coroutines in
 * a scope supplied by the caller. The caller either picks a lifecycle gate through LaunchWhen or
 * passes a plain CoroutineScope. Each flow gets its own launch, because a collect that never
 * completes would otherwise keep the other flow from ever being collected.
 */
package com.zalvara.kmm.core.helpers.view.v2

import androidx.lifecycle.LifecycleCoroutineScope
import app.base.BaseViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.supervisorScope
import mvi.MviView

/**
 * Joins a view model to its view: each state goes to view.render and each event to view.onEvent.
 */
class FlowVMConnector2<S, E, A>(
    private val view: MviView<S, E>,
    private val vm: BaseViewModel<S, E, A>
) {

    private val tag: String = "FlowVMConnector"

    /**
     * The launchWhen builders pause collection while the lifecycle is below the chosen state, and
     * they end it when the lifecycle is destroyed.
     */
    fun connect(flowScope: LifecycleCoroutineScope, launchWhen: LaunchWhen = LaunchWhen.STARTED) {
        when (launchWhen) {
            LaunchWhen.STARTED -> {
                flowScope.launchWhenStarted {
                    supervisorScope { vm.state.collect { view.render(it) } }
                }
                flowScope.launchWhenStarted {
                    supervisorScope {
                        vm.events.collect { view.onEvent(it) }
                    }
                }
            }

            LaunchWhen.RESUMED -> {
                flowScope.launchWhenResumed {
                    supervisorScope { vm.state.collect { view.render(it) } }
                }
                flowScope.launchWhenResumed {
                    supervisorScope {
                        vm.events.collect { view.onEvent(it) }
                    }
                }
            }
            LaunchWhen.CREATED -> {
                flowScope.launchWhenCreated {
                    supervisorScope { vm.state.collect { view.render(it) } }
                }
                flowScope.launchWhenCreated {
                    supervisorScope {
                        vm.events.collect { view.onEvent(it) }
                    }
                }
            }
        }

    }

    fun connect(flowScope: CoroutineScope) {
        if(flowScope is LifecycleCoroutineScope) {
            // This calls the overload above without a launchWhen argument, so a lifecycle scope
            // passed in here always uses the default, STARTED.
            connect(flowScope)
        } else {
            // Not bound to a lifecycle: collect for as long as the scope lives
            flowScope.launch {
                supervisorScope { vm.state.collect { view.render(it) } }
            }
            flowScope.launch {
                supervisorScope {
                    vm.events.collect { view.onEvent(it) }
                }
            }
        }
    }

    enum class LaunchWhen {
        STARTED, RESUMED, CREATED
    }

}
