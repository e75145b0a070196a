/*
 * Shows a fixed notice for a SameGenderState. It reuses the CancelledBinding layout, fills its
 * header and message from string resources, and wires no buttons, so the view offers no action.
 */
package app.cta3

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import binder.CtaBinder
import com.muslimshaadi.android.R
import app.member.state.SameGenderState
import databinding.CancelledBinding

class SameGenderCtaViewFactory : CtaBinder<SameGenderState> {
    override fun bind(context: Context, viewState: SameGenderState, sceneRoot: ViewGroup): ViewDataBinding =
        CancelledBinding.inflate(LayoutInflater.from(context), sceneRoot, false).apply {
            tvHeader.text = context.getString(R.string.cta_header_same_gender)
            tvMessage.text = context.getString(R.string.cta_message_same_gender)
        }
}
