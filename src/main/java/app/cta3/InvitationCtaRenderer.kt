/*
 * Builds the call-to-action panel for an accepted profile, choosing a layout from the access type,
 * the isVip flag and the male PA feature flag. VIP members get a layout inflated here whose
 * buttons call actions on the same ProfileAcceptedState. Non-VIP members are passed to
 * ContactViewFactory. Layouts inflated here take sceneRoot only as the parent for layout params
 * and are not attached to it.
 */
package app.cta3

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.ViewDataBinding

import binder.CtaBinder

import com.zalvara.kmm.engagement.callToAction.domain.model.AccessType

import app.member.state.ProfileAcceptedState

import databinding.FreeInvitationBinding
import databinding.InvitationBinding

import featureflag.FeatureFlagKeys
import featureflag.FeatureFlagProvider
import featureflag.FeatureFlagValue

class InvitationCtaRenderer(
    private val isMale: Boolean,
    private val shouldAnimate: Boolean,
    private val allowMalePa: FeatureFlagProvider
) : CtaBinder<ProfileAcceptedState> {

    override fun bind(
        context: Context,
        viewState: ProfileAcceptedState,
        sceneRoot: ViewGroup
    ): ViewDataBinding {
        // Only FREE_ACCESS is matched by name, so every other AccessType value, including any new
        // one, gets the paid-access layouts in the else branch.
        return when (viewState.accessType) {
            AccessType.FREE_ACCESS -> {
                if (viewState.isVip) {
                    FreeInvitationBinding.inflate(
                        LayoutInflater.from(context),
                        sceneRoot,
                        false
                    ).apply {
                        // Each lambda goes through a private handler whose name differs from the
                        // action taken; the state's cancel(), remind() and hide() are what
                        // actually run.
                        cancelButton.setOnClickListener { onClickCancelInvite(viewState, it) }
                        remindButton.setOnClickListener { onClickAcceptInvite(viewState, it) }
                        hideButton.setOnClickListener { onClickDeclineInvite(viewState, it) }
                    }

                } else {
                    // The flag is read on every bind, so a change takes effect the next time the
                    // panel is built. When it is enabled, the contact binding is used and receives
                    // isMale; when it is disabled, the call binding is used, which takes no
                    // isMale.
                    if (allowMalePa.getValue(FeatureFlagKeys.ALLOW_MALE_PA) == FeatureFlagValue.ENABLED) {
                        ContactViewFactory.createContactBinding(
                            context,
                            sceneRoot,
                            isMale,
                            shouldAnimate,
                            viewState
                        )
                    } else {
                        ContactViewFactory.createCallBinding(
                            context,
                            sceneRoot,
                            shouldAnimate,
                            viewState
                        )
                    }
                }
            }


            else -> {
                if (viewState.isVip) {
                    InvitationBinding.inflate(
                        LayoutInflater.from(context),
                        sceneRoot,
                        false
                    ).apply {
                        // The paid VIP layout offers only cancel and remind, with no hide button.
                        cancelButton.setOnClickListener { onClickWithdrawInvite(viewState, it) }
                        remindButton.setOnClickListener { onClickSendInvite(viewState, it) }
                    }

                } else {
                    if (allowMalePa.getValue(FeatureFlagKeys.ALLOW_MALE_PA) == FeatureFlagValue.ENABLED) {
                        ContactViewFactory.createContactBinding(
                            context,
                            sceneRoot,
                            isMale,
                            shouldAnimate,
                            viewState
                        )
                    } else {
                        // Paid non-VIP members with the flag off get the direct contact binding,
                        // which receives isMale, unlike the free-access call binding.
                        ContactViewFactory.createDirectContactBinding(
                            context,
                            sceneRoot,
                            isMale,
                            shouldAnimate,
                            viewState
                        )
                    }
                }
            }


        }
    }


    /**
     * onClickCancelInvite and onClickWithdrawInvite both call cancel(), one for the free VIP
     * layout and one for the paid VIP layout, just as the two remind handlers both call remind().
     */
    private fun onClickCancelInvite(viewState: ProfileAcceptedState, view: View) {
        viewState.cancel()
    }

    private fun onClickAcceptInvite(viewState: ProfileAcceptedState, view: View) {
        viewState.remind()
    }

    private fun onClickDeclineInvite(viewState: ProfileAcceptedState, view: View) {
        viewState.hide()
    }

    private fun onClickWithdrawInvite(viewState: ProfileAcceptedState, view: View) {
        viewState.cancel()
    }

    private fun onClickSendInvite(viewState: ProfileAcceptedState, view: View) {
        viewState.remind()
    }

}
