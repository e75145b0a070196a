/*
 * Inflates the profile action layout against sceneRoot without attaching it, and routes a
 * container click to viewState.accept(), the same action AcceptViewFactory wires for this state.
 */
package app.cta2

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.member.state.ProfileContactedState
import binder.CtaBinder
import databinding.ProfileActionBinding

class ProfileActionViewFactory : CtaBinder<ProfileContactedState> {
    override fun bind(context: Context, viewState: ProfileContactedState, sceneRoot: ViewGroup): ViewDataBinding {
        return ProfileActionBinding.inflate(LayoutInflater.from(context), sceneRoot, false).also {
            it.container.setOnClickListener {
                viewState.accept()
            }
        }
    }
}
