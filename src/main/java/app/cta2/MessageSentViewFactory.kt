/*
 * Inflates the message-sent call-to-action for a contacted member and fills its title and subtitle
 * from string resources. A container click calls viewState.shortlist(), and the view comes back
 * unattached to sceneRoot.
 */
package app.cta2

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.member.state.MemberContactedState
import binder.CtaBinder
import com.muslimshaadi.android.R
import databinding.MessageSentBinding

class MessageSentViewFactory(private val isCurrentMemberMale: Boolean) :
    CtaBinder<MemberContactedState> {
    override fun bind(context: Context, viewState: MemberContactedState, sceneRoot: ViewGroup): ViewDataBinding {
        return MessageSentBinding.inflate(LayoutInflater.from(context), sceneRoot, false).also {
            with(it) {
                container.setOnClickListener {
                    viewState.shortlist()
                }
                title.text = context.getString(R.string.message_sent)
                subtitle.text = context.getString(R.string.take_the_next_step)
            }
        }
    }

}
