package com.zalvara.android.feature.profile_details

import vc1.k3_2
import vc1.n0_2
import vc1.o0_2
import vc1.w0_2

class CountDownPassedCoroutine(
    private val onTimeElapsed: Function0<Unit>
) : suspend (n0_2) -> Unit {

    // Runs the callback after one second if the scope is still active
    override suspend fun invoke(scope: n0_2) {
        w0_2.a(1000L)
        k3_2.a()
        if (o0_2.i(scope))
            {
                // Runs at most once per invocation; each new launch waits its own full delay.
                onTimeElapsed.invoke()
            }
    }


}
