/*
 * Hands a super connect action's backend response to applyActionResult, the same handling the
 * negative swipe result uses.
 */
package com.zalvara.android.feature.matches_stack.presentation.swipe_matches_container.viewmodel

import com.zalvara.android.data.models.relationship.ActionResponse
import com.zalvara.android.data.retrofitwrapper.Resource

/**
 * Processes backend response for super connect flow.
 */
internal suspend fun SwipeMatchesContainerViewModel.alneLixActionCoroutine(it: Resource<ActionResponse>) {
    applyActionResult(it)
}
