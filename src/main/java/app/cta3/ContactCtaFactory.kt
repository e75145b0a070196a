/*
 * Builds the call to action for an accepted member, branching on accessType. FREE_ACCESS gets a
 * three-button layout for hide, ignore and remind. Any other access type falls to else and gets
 * the contact card, which adds a fourth contact button and a title worded by isMale. Each handler
 * only forwards to a MemberAcceptedState method, and both layouts map hide, ignore and remind to
 * the same calls.
 */
package app.cta3

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import binder.CtaBinder
import bindings.ContactCtaBinding
import bindings.FreeAccessCtaBinding
import com.muslimshaadi.android.R
import com.zalvara.kmm.engagement.callToAction.domain.model.AccessType
import app.member.state.MemberAcceptedState

class ContactCtaFactory(
    private var isMale: Boolean
) : CtaBinder<MemberAcceptedState> {
    override fun bind(
        context: Context,
        viewState: MemberAcceptedState,
        sceneRoot: ViewGroup
    ): ViewDataBinding {
        // Only FREE_ACCESS is matched by name. Every other AccessType value, RECENTLY_JOINED for
        // example, takes the else branch and gets the contact card.
        return when (viewState.accessType) {
            AccessType.FREE_ACCESS -> {
                FreeAccessCtaBinding.inflate(LayoutInflater.from(context), sceneRoot, false).apply {
                    this.btnFreeHideMember.setOnClickListener {
                        onPrimaryActionClick(viewState, it)
                    }
                    this.btnFreeIgnoreMember.setOnClickListener {
                        onSecondaryActionClick(viewState, it)
                    }
                    this.btnFreeRemind.setOnClickListener {
                        onTertiaryActionClick(viewState, it)
                    }
                }
            }
            else -> {
                ContactCtaBinding.inflate(LayoutInflater.from(context), sceneRoot, false).apply {
                    this.btnCardContact.setOnClickListener {
                        onContactClick(viewState, it)
                    }
                    this.btnCardHideMember.setOnClickListener {
                        onSecondContactClick(viewState, it)
                    }
                    this.btnCardIgnoreMember.setOnClickListener {
                        onThirdContactClick(viewState, it)
                    }
                    this.btnCardRemind.setOnClickListener {
                        onFourthContactClick(viewState, it)
                    }

                    // The title is chosen when bind runs: isMale true gives the string for
                    // contacting her, false gives the one for contacting him.
                    val contactButtonTitle = when {
                        isMale -> R.string.to_contact_her
                        else -> R.string.to_contact_him
                    }

                    this.tvContactTitle.setText(contactButtonTitle)
                }
            }
        }
    }

    /**
     * Handlers come in pairs that make the same call: primary and second-contact call hide(),
     * secondary and third call ignore(), tertiary and fourth call remind().
     */
    private fun onPrimaryActionClick(viewState: MemberAcceptedState, it: View) {
        viewState.hide()
    }

    private fun onSecondaryActionClick(viewState: MemberAcceptedState, it: View) {
        viewState.ignore()
    }

    private fun onTertiaryActionClick(viewState: MemberAcceptedState, it: View) {
        viewState.remind()
    }

    /**
     * The card's contact button is the only handler that calls block().
     */
    private fun onContactClick(viewState: MemberAcceptedState, it: View) {
        viewState.block()
    }

    private fun onSecondContactClick(viewState: MemberAcceptedState, it: View) {
        viewState.hide()
    }

    private fun onThirdContactClick(viewState: MemberAcceptedState, it: View) {
        viewState.ignore()
    }

    private fun onFourthContactClick(viewState: MemberAcceptedState, it: View) {
        viewState.remind()
    }
}
