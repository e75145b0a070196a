/*
 * Inflates the contact-directly call-to-action for an already contacted member without attaching
 * it to sceneRoot, and makes a container click call viewState.block().
 */
package app.cta2

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.member.state.MemberContactedState
import binder.CtaBinder
import com.muslimshaadi.android.R
import calltoaction.ContactActionContext
import databinding.ContactDirectlyBinding

class ContactDirectlyViewFactory(
    private val isCurrentMemberMale: Boolean,
    private val focUsecase: ContactActionContext
) : CtaBinder<MemberContactedState> {
    override fun bind(context: Context, viewState: MemberContactedState, sceneRoot: ViewGroup): ViewDataBinding {
        return ContactDirectlyBinding.inflate(LayoutInflater.from(context), sceneRoot, false).also {
            with(it) {
                container.setOnClickListener {
                    viewState.block()
                }

                // The wording follows the current member's gender: a male member sees
                // contact_her_directly, anyone else sees contact_him_directly.
                val labelId = if (isCurrentMemberMale) {
                    R.string.contact_her_directly
                } else R.string.contact_him_directly

                label.text = context.getString(labelId)
            }
        }
    }
}
