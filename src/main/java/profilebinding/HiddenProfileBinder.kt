/*
 * Builds the same cancelled-style card for a hidden profile. It inflates the layout unattached,
 * sets a fixed title and picks the message by isMale. It then returns the binding to the caller.
 */
package profilebinding

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.ViewDataBinding

import binder.CtaBinder

import com.muslimshaadi.android.R

import app.member.state.ProfileHiddenState

import databinding.CancelledBinding

class HiddenProfileBinder(
    private val isMale: Boolean
) : CtaBinder<ProfileHiddenState> {
    override fun bind(
        context: Context,
        viewState: ProfileHiddenState,
        sceneRoot: ViewGroup
    ): ViewDataBinding {

        val binding: CancelledBinding = CancelledBinding.inflate(
            LayoutInflater.from(context), sceneRoot, false
        )

        // As in DeclinedProfileBinder, a male viewer gets the female wording because the text
        // describes the other member.
        val message = if (isMale) context.getString(R.string.profile_page_hidden_member_message_female) else {
            context.getString(R.string.profile_page_hidden_member_message_male)
        }
        // The title is literal text, not a string resource, so it is not localized the way the
        // message is.
        binding.titleView.text = "Profile Hidden"
        binding.messageView.text = message

        return binding
    }

}
