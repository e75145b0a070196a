/*
 * Inflates the premium-contact layout for a member-contacted state, splitting on isPremiumUser.
 * The compact layout carries hide, ignore and remind taps. The full layout adds a contact button
 * and text chosen by gender.
 */
package app.connect.cta

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import binder.CtaBinder
import app.member.state.MemberContactedState
import com.muslimshaadi.android.R
import databinding.PremiumContactCompactBinding
import databinding.PremiumContactFullBinding

class PremiumContactBinder(private var isMale: Boolean) :
    CtaBinder<MemberContactedState> {

    override fun bind(
        context: Context,
        viewState: MemberContactedState,
        sceneRoot: ViewGroup,
    ): ViewDataBinding {
        // isPremiumUser is read once per bind, and premium users never see the contact button or
        // reach block.
        return if (viewState.isPremiumUser) {
            PremiumContactCompactBinding.inflate(LayoutInflater.from(context), sceneRoot, false).apply {
                dismissRequestIV.setOnClickListener { viewState.hide() }
                dismissView.setOnClickListener { viewState.ignore() }
                remindLaterBtn.setOnClickListener { viewState.remind() }
            }
        } else {
            PremiumContactFullBinding.inflate(LayoutInflater.from(context), sceneRoot, false).apply {
                // A tap on the contact button calls block on the contacted state.
                contactDirectlyBtn.setOnClickListener { viewState.block() }
                dismissRequestIV.setOnClickListener { viewState.hide() }
                dismissView.setOnClickListener { viewState.ignore() }
                remindLaterBtn.setOnClickListener { viewState.remind() }
                // When isMale is true the "her" string is shown, and when it is false the "him"
                // string is shown.
                this.textView.setText(
                    if (isMale)
                        R.string.to_contact_her_directly_2
                    else
                        R.string.to_contact_him_directly_2
                )
            }
        }
    }
}
