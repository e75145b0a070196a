/*
 * Inflates a one-button layout for a hidden member. Its only tap, on dismissTv, calls remove on
 * the state.
 */
package app.connect.cta

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import binder.CtaBinder
import app.member.state.MemberHiddenState
import databinding.SingleButtonLayoutBinding

/**
 * The binder holds no state, so one instance can bind any number of hidden states.
 */
class SingleButtonBinder : CtaBinder<MemberHiddenState> {

    override fun bind(
        context: Context,
        viewState: MemberHiddenState,
        sceneRoot: ViewGroup,
    ): ViewDataBinding {
        return SingleButtonLayoutBinding.inflate(LayoutInflater.from(context), sceneRoot, false)
            .apply {
                dismissTv.setOnClickListener {
                    viewState.remove()
                }
            }

    }

}
