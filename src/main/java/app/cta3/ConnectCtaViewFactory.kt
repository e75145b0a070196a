/*
 * Wires the connect call-to-action for a NotContactedState, picking one of three layouts from its
 * flags. Each button is routed to the matching state action. No state is kept between calls, and
 * each bind inflates a fresh binding not attached to sceneRoot.
 */
package app.cta3

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import binder.CtaBinder
import app.member.state.NotContactedState
import bindings.ConnectBinding
import qm.ConnectCooldownBinding
import qm.ConnectDetailsBinding

class ConnectCtaViewFactory(
    private val isCurrentMemberMale: Boolean
) : CtaBinder<NotContactedState> {

    override fun bind(context: Context, viewState: NotContactedState, sceneRoot: ViewGroup): ViewDataBinding =
        when {
            // Ignored wins over VIP, so a state with both flags set gets only the connect button.
            viewState.isIgnored -> {
                ConnectBinding.inflate(LayoutInflater.from(context), sceneRoot, false).apply {
                    btnConnect.setOnClickListener {
                        viewState.connect()
                    }
                }
            }
            viewState.isVip -> {
                ConnectDetailsBinding.inflate(LayoutInflater.from(context), sceneRoot, false).apply {
                    btnConnect.setOnClickListener {
                        viewState.connect()
                    }
                    btnRemind.setOnClickListener {
                        viewState.remind()
                    }
                }
            }
            else -> {
                // The default layout adds shortlist next to connect, and only connect is
                // throttled.
                ConnectCooldownBinding.inflate(LayoutInflater.from(context), sceneRoot, false).apply {
                    btnShortlist.setOnClickListener {
                        viewState.shortlist()
                    }
                    btnConnect.setOnClickListener {
                        // Block repeated taps for a second
                        btnConnect.isEnabled = false
                        // While the button is disabled, further taps produce no clicks, so
                        // connect() runs at most once per second from this button.
                        btnConnect.postDelayed({ btnConnect.isEnabled = true }, 1000)
                        viewState.connect()
                    }

                }
            }
        }

}
