/*
 * Forwards a negative swipe's Resource response unchanged to applyActionResult, where any success
 * or error handling happens.
 */
package com.zalvara.android.feature.matches_stack.presentation.swipe_matches_container.viewmodel

import com.zalvara.android.data.models.relationship.ActionResponse
import com.zalvara.android.data.retrofitwrapper.Resource

internal suspend fun SwipeMatchesContainerViewModel.negativeSwipeResultCoroutine(it: Resource<ActionResponse>) {
    applyActionResult(it)
}
