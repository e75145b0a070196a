/*
 * Inflates the connect scene for a blocked state without attaching it to sceneRoot. Its single
 * button calls connect() on the viewState captured at bind time, and the binding is returned for
 * the caller to attach.
 */
package app.connect.cta

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.member.state.ConnectBlockedState
import databinding.ConnectSceneBinding
import binder.CtaBinder

class ConnectSceneFactory : CtaBinder<ConnectBlockedState> {
    override fun bind(
        context: Context,
        viewState: ConnectBlockedState,
        sceneRoot: ViewGroup,
    ): ViewDataBinding {
        val connectSceneBinding = ConnectSceneBinding.inflate(LayoutInflater.from(context), sceneRoot, false)
        connectSceneBinding.connectButton.setOnClickListener { viewState.connect() }

        return connectSceneBinding
    }
}
