/*
 * Builds the call-to-action view for a MemberHiddenState. It inflates ActionCtaBinding without
 * attaching it to sceneRoot, so the caller must add it to the hierarchy, and routes the remove
 * button to the state's remove().
 */
package app.cta3

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import binder.CtaBinder
import app.member.state.MemberHiddenState
import qm.ActionCtaBinding

class ActionCtaViewFactory : CtaBinder<MemberHiddenState> {
    override fun bind(context: Context, viewState: MemberHiddenState, sceneRoot: ViewGroup): ViewDataBinding  =
        ActionCtaBinding.inflate(LayoutInflater.from(context), sceneRoot, false).apply {
            btnRemove.setOnClickListener {
                viewState.remove()
            }
        }
}
