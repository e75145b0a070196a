/*
 * Builds the call-to-action for a profile-contacted state. It inflates the accept layout against
 * sceneRoot without attaching it, and a container click calls viewState.accept().
 */
package app.cta2

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.member.state.ProfileContactedState
import binder.CtaBinder
import databinding.AcceptBinding

class AcceptViewFactory : CtaBinder<ProfileContactedState> {
    override fun bind(context: Context, viewState: ProfileContactedState, sceneRoot: ViewGroup): ViewDataBinding {
        return AcceptBinding.inflate(LayoutInflater.from(context), sceneRoot, false).also {
            it.container.setOnClickListener { viewState.accept() }
        }
    }
}
