/*
 * Builds the call to action for a declined member as one button whose click calls accept() on the
 * given state.
 */
package app.cta3

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import binder.CtaBinder
import bindings.SingleButtonBinding
import app.member.state.MemberDeclinedState

class AcceptCtaFactory(
    private val isMale: Boolean
) : CtaBinder<MemberDeclinedState> {
    override fun bind(
        context: Context,
        viewState: MemberDeclinedState,
        sceneRoot: ViewGroup
    ): ViewDataBinding {
        // Passing false keeps the view out of sceneRoot, which only supplies layout parameters, so
        // adding the returned root to the hierarchy is left to the caller.
        return SingleButtonBinding.inflate(LayoutInflater.from(context), sceneRoot, false)
            .apply {
                this.btnAccept.setOnClickListener { onAcceptClick(viewState, it) }
            }
    }

    private fun onAcceptClick(viewState: MemberDeclinedState, it: View) {
        viewState.accept()
    }
}
