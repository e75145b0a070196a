/*
 * Inflates the recently-joined layout for a member whose connect is blocked, and wires its connect
 * button to the view state's connect().
 */
package app.cta3

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.member.state.ConnectBlockedState
import binder.CtaBinder
import databinding.RecentlyJoinedBinding

class ConnectViewFactory : CtaBinder<ConnectBlockedState> {

    override fun bind(
        context: Context,
        viewState: ConnectBlockedState,
        sceneRoot: ViewGroup
    ): ViewDataBinding {
        // attachToParent is false, so sceneRoot only supplies layout params and the caller must
        // add the returned root itself.
        val viewDataBinding = RecentlyJoinedBinding.inflate(
            LayoutInflater.from(context),
            sceneRoot,
            false
        )
        viewDataBinding.apply {
            btnConnect.setOnClickListener { onConnectClick(viewState, it) }
        }
        return viewDataBinding
    }

    /**
     * The tapped view is not used; only connect() on the view state runs.
     */
    private fun onConnectClick(viewState: ConnectBlockedState, view: View) {
        viewState.connect()
    }
}
