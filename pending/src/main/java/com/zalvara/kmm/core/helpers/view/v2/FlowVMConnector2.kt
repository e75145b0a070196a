package com.zalvara.kmm.core.helpers.view.v2

import androidx.lifecycle.LifecycleCoroutineScope
import contract.MviContract
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.supervisorScope
import strategy.ChatStrategy

/**
 * Two-way bridge: view states go into vm.flush, and vm effects go to view.handleEffects.
 */
class FlowVMConnector2<S, E, A>(
    private val view: ChatStrategy<S, E>,
    private val vm: MviContract<S, E, A>
) {

    private val tag: String = "FlowVMConnector"

    fun observe(flowScope: LifecycleCoroutineScope, launchWhen: LaunchWhen = LaunchWhen.STARTED) {
        when (launchWhen) {
            LaunchWhen.STARTED -> {
                // Each stream gets its own coroutine because collect suspends until its flow
                // completes; one shared coroutine would never reach the effect collector.
                flowScope.launchWhenStarted {
                    supervisorScope { view.stateStream.collect { vm.flush(it) } }
                }
                flowScope.launchWhenStarted {
                    supervisorScope {
                        // Null effects are dropped; a non-null pair is split into the two
                        // handleEffects arguments.
                        vm.effectStream.collect { effect ->
                            effect?.let { view.handleEffects(it.first, it.second) }
                        }
                    }
                }
            }

            LaunchWhen.RESUMED -> {
                flowScope.launchWhenResumed {
                    supervisorScope { view.stateStream.collect { vm.flush(it) } }
                }
                flowScope.launchWhenResumed {
                    supervisorScope {
                        vm.effectStream.collect { effect ->
                            effect?.let { view.handleEffects(it.first, it.second) }
                        }
                    }
                }
            }
            LaunchWhen.CREATED -> {
                flowScope.launchWhenCreated {
                    supervisorScope { view.stateStream.collect { vm.flush(it) } }
                }
                flowScope.launchWhenCreated {
                    supervisorScope {
                        vm.effectStream.collect { effect ->
                            effect?.let { view.handleEffects(it.first, it.second) }
                        }
                    }
                }
            }
        }

    }

    fun observe(flowScope: CoroutineScope) {
        // Smart cast picks the lifecycle overload instead of recursing here, so lifecycle scopes
        // always get the STARTED default.
        if(flowScope is LifecycleCoroutineScope) {
            observe(flowScope)
        } else {
            // Not bound to a lifecycle: collect for as long as the scope lives
            flowScope.launch {
                supervisorScope { view.stateStream.collect { vm.flush(it) } }
            }
            flowScope.launch {
                supervisorScope {
                    vm.effectStream.collect { effect ->
                        effect?.let { view.handleEffects(it.first, it.second) }
                    }
                }
            }
        }
    }

    enum class LaunchWhen {
        STARTED, RESUMED, CREATED
    }

}
