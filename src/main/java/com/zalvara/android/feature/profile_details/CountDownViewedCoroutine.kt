/*
 * Waits five seconds, then calls onViewed only if the scope is still active.
 */
package com.zalvara.android.feature.profile_details

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

suspend fun CoroutineScope.countDownViewed(onViewed: () -> Unit) {
    delay(5000L)
    if (isActive) onViewed()
}
