/*
 * Wraps the view model as a plain callback, so non-suspending code can deliver negative swipe
 * responses.
 */
package com.zalvara.android.feature.matches_stack.presentation.swipe_matches_container.viewmodel

import androidx.lifecycle.viewModelScope
import com.zalvara.android.data.models.relationship.ActionResponse
import com.zalvara.android.data.retrofitwrapper.Resource
import kotlinx.coroutines.launch

internal class NegativeSwipeResultHandler(private val viewModel: SwipeMatchesContainerViewModel) : (Resource<ActionResponse>) -> Unit {

    override fun invoke(it: Resource<ActionResponse>) {
        // Each call launches its own coroutine, and the coroutine is cancelled once the view
        // model's scope is cleared.
        viewModel.viewModelScope.launch {
            viewModel.negativeSwipeResultCoroutine(it)
        }
    }
}
