/*
 * Builds the call-to-action panel for a profile whose invitation was cancelled. It picks a
 * gendered title and message from the viewer's isMale flag and returns a CancelledBinding that
 * shows only those two texts, with no buttons wired.
 */
package app.cta3

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.ViewDataBinding

import binder.CtaBinder

import com.muslimshaadi.android.R

import app.member.state.ProfileCancelledState

import databinding.CancelledBinding

class CancelledInvitationRenderer(
    private val isMale: Boolean
) : CtaBinder<ProfileCancelledState> {

    override fun bind(
        context: Context,
        viewState: ProfileCancelledState,
        sceneRoot: ViewGroup
    ): ViewDataBinding {
        // Both strings describe the other party: a male viewer gets the "she cancelled her
        // invitation" header and the female-worded message, and a female viewer gets the
        // male-worded pair.
        val ctaHeader = if (isMale) {
            context.getString(R.string.she_cancelled_her_invitation) }
        else {
            context.getString(R.string.he_cancelled_his_invitation) }

        val ctaDescription = if (isMale) {
            context.getString(R.string.cta_message_profile_cancelled_female) }
        else {
            context.getString(R.string.cta_message_profile_cancelled_male) }

        return CancelledBinding.inflate(LayoutInflater.from(context), sceneRoot, false).apply {
            titleText.setText(ctaHeader)
            descriptionText.setText(ctaDescription)
        }
    }
}
