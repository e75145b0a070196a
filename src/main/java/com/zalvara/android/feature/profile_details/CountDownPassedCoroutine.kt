package com.zalvara.android.feature.profile_details

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.yield

class CountDownPassedCoroutine(
    private val onTimeElapsed: Function0<Unit>
) : suspend (CoroutineScope) -> Unit {

    // Runs the callback after one second if the scope is still active
    override suspend fun invoke(scope: CoroutineScope) {
        delay(1000L)
        yield()
        if (scope.isActive)
            {
                // Runs at most once per invocation; each new launch waits its own full delay.
                onTimeElapsed.invoke()
            }
    }


}
