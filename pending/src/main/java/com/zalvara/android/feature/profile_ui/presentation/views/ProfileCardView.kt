package com.zalvara.android.feature.profile_ui.presentation.views

import ctaresult.ActionResult
import app.member.state.ProfileState as CtaViewState
import app.profileaction.ProfileEvent
import apiresult.ApiResult
import apiresult.SuccessResult
import kotlinx.coroutines.flow.collect
import profilecard.listenForCtaViewChange

class ProfileCardView {


    private suspend fun collectStateFlow() {
       // collect suspends until the flow completes.
       viewModel.stateFlow().collect { logicState ->
            render(logicState)
        }
    }

    private suspend fun collectEventFlow() {
       viewModel.eventFlow().collect { event ->
            if (event != null) {
                // Clearing after onEvent means each non-null event is handled once; null signals
                // nothing pending.
                onEvent(event)
                viewModel.clearEvent()
            }
        }
    }

    private fun handleActionResult(result: ApiResult<ActionResult>) {
        // Only SuccessResult is accepted; any other ApiResult throws ClassCastException here.
        viewModel.processEvent(
            ProfileEvent.CtaResponse(
                (result as SuccessResult<ActionResult>).data.response
            )
        )
    }

    private class CtaViewChangeListener(private val view: ProfileCardView) {
        suspend operator fun invoke(ctaStateL: CtaViewState, tag: String) {
            view.listenForCtaViewChange(ctaStateL, tag)
        }
    }

    object NoOpCallback : () -> Unit {
        override fun invoke() = Unit
    }

}
