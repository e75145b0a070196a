/*
 * Picks one of four layouts for a not-contacted member, checking conditions in a fixed order and
 * returning the first match. Every layout's container calls connect(); only the animated layout
 * also wires a button to undo().
 */
package app.cta2

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.member.state.NotContactedState
import binder.CtaBinder
import com.zalvara.kmm.engagement.callToAction.domain.model.AccessType
import alnelix.AlneLixCtaState
import databinding.RecentlyJoinedBinding2
import databinding.SuperConnectAnimatedBinding
import databinding.SuperConnectDefaultBinding
import databinding.SuperConnectExhaustedBinding

class CtaViewFactory(
    private val alneLixCtaState: AlneLixCtaState
) :
    CtaBinder<NotContactedState> {
    override fun bind(context: Context, viewState: NotContactedState, sceneRoot: ViewGroup): ViewDataBinding {
        // VIP is checked first, so a VIP member gets the exhausted layout even when recently
        // joined or when AlneLix is available.
        if (viewState.isVip) {
            return SuperConnectExhaustedBinding.inflate(LayoutInflater.from(context), sceneRoot, false).also {
                it.container.setOnClickListener { viewState.connect() }
            }
        }

        // Reached only for non-VIP members; recently joined access takes precedence over the
        // AlneLix check.
        if(viewState.accessType == AccessType.RECENTLY_JOINED){
            return RecentlyJoinedBinding2.inflate(LayoutInflater.from(context), sceneRoot, false).also {
                it.container.setOnClickListener { viewState.connect() }
            }
        }

        // Example: a non-VIP member who did not recently join, with AlneLix available and not
        // selected, gets the animated layout; the same member once selected falls through to the
        // default.
        if (alneLixCtaState.isAlneLixAvailable() && !viewState.isSelected) {
            return SuperConnectAnimatedBinding.inflate(LayoutInflater.from(context), sceneRoot, false)
                .also {
                    with(it) {
                        container.setOnClickListener { viewState.connect() }
                        button.setOnClickListener { viewState.undo() }
                    }
                }
        }

        return SuperConnectDefaultBinding.inflate(LayoutInflater.from(context), sceneRoot, false)
            .also {
                it.container.setOnClickListener { viewState.connect() }
            }
    }

}
