/*
 * Builds the cancelled-style call-to-action card shown when a profile's invitation was declined.
 * It inflates the layout unattached and fills the title and message with gendered strings chosen
 * by isMale. It then returns the binding for the caller to place.
 */
package profilebinding

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.ViewDataBinding

import binder.CtaBinder

import com.muslimshaadi.android.R

import app.member.state.ProfileDeclinedState

import databinding.CancelledBinding

/**
 * isMale describes the viewer, so a male viewer gets the "she declined" title and the female
 * message.
 */
class DeclinedProfileBinder(private val isMale: Boolean) : CtaBinder<ProfileDeclinedState> {
    override fun bind(
        context: Context,
        viewState: ProfileDeclinedState,
        sceneRoot: ViewGroup
    ): ViewDataBinding {

        // attachToParent is false, so sceneRoot only supplies layout params and the caller must
        // add the returned root itself.
        val binding: CancelledBinding = CancelledBinding.inflate(
            LayoutInflater.from(context), sceneRoot, false
        )
        val title = if (isMale) context.getString(R.string.she_declined_your_invitation) else {
            context.getString(R.string.he_declined_your_invitation)
        }
        val message = if (isMale) context.getString(R.string.cta_message_profile_declined_female) else {
            context.getString(R.string.cta_message_profile_declined_male)
        }
        binding.titleView.text = title
        binding.messageView.text = message

        return binding
    }
}
