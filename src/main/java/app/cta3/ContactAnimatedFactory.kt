/*
 * Builds the call to action for an already contacted member, choosing the layout by isPremiumUser.
 * Premium users get a three-button animated layout. Others get the contact layout, with four
 * buttons and a title worded by isMale. Each click handler only forwards to one
 * MemberContactedState method. Both layouts send hide, ignore and remind to the same calls.
 * shouldAnimate only decides whether BindingAnimator runs on the new binding: along X for the
 * premium layout, along Y for the other.
 */
package app.cta3

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import animation.BindingAnimator
import binder.CtaBinder
import bindings.AnimatedCtaBinding
import bindings.ContactBinding
import com.muslimshaadi.android.R
import app.member.state.MemberContactedState

class ContactAnimatedFactory(
    private val isMale: Boolean,
    private val shouldAnimate: Boolean
) : CtaBinder<MemberContactedState> {
    override fun bind(
        context: Context,
        viewState: MemberContactedState,
        sceneRoot: ViewGroup
    ): ViewDataBinding {
        return if (viewState.isPremiumUser) {
            AnimatedCtaBinding.inflate(LayoutInflater.from(context), sceneRoot, false).apply {
                this.btnPrimaryAction.setOnClickListener { onPrimaryActionClick(viewState, it) }
                this.btnSecondaryAction.setOnClickListener { onSecondaryActionClick(viewState, it) }
                this.btnTertiaryAction.setOnClickListener { onTertiaryActionClick(viewState, it) }
                // The animation starts inside apply, right after the listeners are set and before
                // the caller gets the binding back.
                if (shouldAnimate) {
                    BindingAnimator.scaleX(this)
                }
            }
        } else {
            ContactBinding.inflate(LayoutInflater.from(context), sceneRoot, false).apply {
                this.btnContact.setOnClickListener { onContactClick(viewState, it) }
                this.btnExpressedContactHideMember.setOnClickListener { onSecondContactClick(viewState, it) }
                this.btnExpressedContactIgnoreMember.setOnClickListener { onThirdContactClick(viewState, it) }
                this.btnExpressedContactRemind.setOnClickListener { onFourthContactClick(viewState, it) }

                // The title is worded from the viewer's side: when isMale is true it uses the
                // string for contacting her, otherwise the one for contacting him.
                val contactButtonTitle = when {
                    isMale -> R.string.to_contact_her
                    else -> R.string.to_contact_him
                }

                this.tvContactTitle.setText(contactButtonTitle)
                if (shouldAnimate) {
                    BindingAnimator.scaleY(this)
                }
            }
        }
    }

    /**
     * Premium primary, secondary and tertiary map to hide(), ignore() and remind(), the same calls
     * as the second, third and fourth buttons of the non-premium layout.
     */
    private fun onPrimaryActionClick(viewState: MemberContactedState, it: View) {
        viewState.hide()
    }

    private fun onSecondaryActionClick(viewState: MemberContactedState, it: View) {
        viewState.ignore()
    }

    private fun onTertiaryActionClick(viewState: MemberContactedState, it: View) {
        viewState.remind()
    }

    /**
     * This is the contact layout's main button, the only one that has no premium counterpart.
     */
    private fun onContactClick(viewState: MemberContactedState, it: View) {
        viewState.block()
    }

    private fun onSecondContactClick(viewState: MemberContactedState, it: View) {
        viewState.hide()
    }

    private fun onThirdContactClick(viewState: MemberContactedState, it: View) {
        viewState.ignore()
    }

    private fun onFourthContactClick(viewState: MemberContactedState, it: View) {
        viewState.remind()
    }
}
