/*
 * Builds the accept layout for a member in the declined state and sends its one button tap to
 * accept on that state.
 */
package app.connect.cta

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import binder.CtaBinder
import app.member.state.MemberDeclinedState
import databinding.AcceptButtonBinding

class AcceptButtonBinder(private val isMale: Boolean) : CtaBinder<MemberDeclinedState> {

    override fun bind(
        context: Context,
        viewState: MemberDeclinedState,
        sceneRoot: ViewGroup,
    ): ViewDataBinding {
        // Passing false means sceneRoot only supplies layout params, so attaching the returned
        // root is up to the caller.
        return AcceptButtonBinding.inflate(LayoutInflater.from(context), sceneRoot, false).apply {
            acceptBtn.setOnClickListener { viewState.accept() }
        }

    }

}
