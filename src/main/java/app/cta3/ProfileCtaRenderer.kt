/*
 * Builds the call-to-action panel for a contacted member, picking one of several layouts from the
 * access type, membership tag and reminder flags on MemberContactedState. Each button is wired to
 * a private handler that calls one action on that same state. Two tooltip balloons are created on
 * each bind and captured by the reminder-info buttons, which pass them to
 * ContactViewFactory.showTooltipReminder. Non-VIP members in paid access, and free-access members
 * with no reminder flags set, are handed to ContactViewFactory, whose binding depends on the male
 * PA feature flag.
 */
package app.cta3

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.ViewDataBinding

import binder.CtaBinder

import com.muslimshaadi.android.R
import com.zalvara.android.feature.relationship.views.RelationshipView
import com.zalvara.android.utils.tool_tip.BalloonUtils
import com.zalvara.kmm.engagement.callToAction.domain.model.AccessType
import com.zalvara.kmm.engagement.callToAction.domain.model.GlobalMembership
import com.skydoves.balloon.Balloon

import calltoaction.ContactActionContext

import app.member.state.MemberContactedState

import databinding.FreeAccessTipBinding
import databinding.FreeReminderBinding
import databinding.PremiumBinding
import databinding.PremiumContactHerBinding
import databinding.PremiumReminderBinding
import databinding.VipContactBinding
import databinding.VipReminderBinding

import featureflag.FeatureFlagKeys
import featureflag.FeatureFlagProvider
import featureflag.FeatureFlagValue

import animation.BindingAnimator

class ProfileCtaRenderer(
    private val isMale: Boolean,
    private val shouldAnimate: Boolean,
    private val focUseCase: ContactActionContext,
    private val allowMalePa: FeatureFlagProvider
) : CtaBinder<MemberContactedState> {

    /**
     * Each when below returns its first matching branch, so the order of the conditions decides
     * the layout whenever several flags are true at once.
     */
    override fun bind(
        context: Context,
        viewState: MemberContactedState,
        sceneRoot: ViewGroup
    ): ViewDataBinding {
        RelationshipView(context)
        // The balloons are built once per bind and captured by the reminder-info click lambdas
        // further down, so repeated taps on one panel reuse the same top and bottom pair.
        val balloonForReminderTop =
            BalloonUtils.getCustomBalloonForReminderTop(context)

        val balloonForReminderBottom =
            BalloonUtils.getCustomBalloonForReminderBottom(context)

        // FREE_ACCESS gets its own branch, and every other AccessType shares the paid branch.
        return when (viewState.accessType) {
            AccessType.FREE_ACCESS -> {
                // canRemind is tested first, so it wins even for a VIP member. Example:
                // FREE_ACCESS with canRemind false, tag vip and isRemindActive true gives
                // VipContactBinding, because the vip test comes before isRemindActive. The same
                // flags with a non-VIP tag give FreeReminderBinding.
                when {
                    viewState.canRemind -> {
                        FreeAccessTipBinding.inflate(
                            LayoutInflater.from(context),
                            sceneRoot,
                            false
                        ).apply {
                            // Through the free-access tip handlers, these buttons run cancel(),
                            // shortlist() and report().
                            cancelButton.setOnClickListener { onClickSkip(viewState, it) }
                            shortlistButton.setOnClickListener { onClickAccept(viewState, it) }
                            reportButton.setOnClickListener { onClickDecline(viewState, it) }
                        }
                    }

                    viewState.membershipTag == GlobalMembership.vip -> {
                        VipContactBinding.inflate(
                            LayoutInflater.from(context),
                            sceneRoot,
                            false
                        ).apply {
                            // Through onClickReply, onClickFollow, onClickUnfollow and
                            // onClickMute, these buttons run block(), hide(), ignore() and
                            // remind() respectively.
                            blockButton.setOnClickListener { onClickReply(viewState, it) }
                            hideButton.setOnClickListener { onClickFollow(viewState, it) }
                            ignoreButton.setOnClickListener { onClickUnfollow(viewState, it) }
                            remindButton.setOnClickListener { onClickMute(viewState, it) }
                            // The prompt names the other party, so a female viewer sees the "to
                            // contact him" text and a male viewer sees the "to contact her" text.
                            if (!isMale) {
                                contactText.setText(R.string.to_contact_him)
                            } else contactText.setText(R.string.to_contact_her)

                            // The animation runs on the finished binding only when the renderer
                            // was built with shouldAnimate.
                            if (shouldAnimate) {
                                BindingAnimator.animate(this)
                            }
                        }
                    }

                    // This branch is reached only when canRemind is false and the member isn't
                    // VIP. The layout has no report button, and its info button opens the reminder
                    // tooltip.
                    viewState.isRemindActive -> {
                        FreeReminderBinding.inflate(
                            LayoutInflater.from(context),
                            sceneRoot,
                            false
                        ).apply {
                            cancelButton.setOnClickListener { onClickCancel(viewState, it) }
                            shortlistButton.setOnClickListener { onClickPrimary(viewState, it) }
                            reminderInfoButton.setOnClickListener {
                                showReminderTip(
                                    context,balloonForReminderTop,balloonForReminderBottom,
                                    it
                                )
                            }
                        }
                    }

                    else -> {
                        // With the flag enabled, free and paid paths share the contact binding
                        // that takes isMale. With it disabled, free access falls back to the call
                        // binding, which is built without isMale.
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
            }

            else -> {
                // In paid access any non-VIP tag goes straight to ContactViewFactory, so canRemind
                // and isRemindActive only shape the layout for VIP members. Example: paid access,
                // vip, canRemind false and isRemindActive false gives VipContactBinding; setting
                // isRemindActive to true gives VipReminderBinding.
                when {
                    viewState.membershipTag != GlobalMembership.vip -> {
                        if (allowMalePa.getValue(FeatureFlagKeys.ALLOW_MALE_PA) == FeatureFlagValue.ENABLED) {
                            ContactViewFactory.createContactBinding(
                                context,
                                sceneRoot,
                                isMale,
                                shouldAnimate,
                                viewState
                            )
                        } else {
                            // Paid non-VIP members with the flag off get the direct contact
                            // binding, not the call binding used in free access.
                            ContactViewFactory.createDirectContactBinding(
                                context,
                                sceneRoot,
                                isMale,
                                shouldAnimate,
                                viewState
                            )
                        }
                    }

                    // A VIP member who can remind gets this layout before isRemindActive is looked
                    // at; its buttons run cancel(), shortlist() and report().
                    viewState.canRemind -> {
                        PremiumContactHerBinding.inflate(
                            LayoutInflater.from(context),
                            sceneRoot,
                            false
                        ).apply {
                            cancelButton.setOnClickListener { onClickDismiss(viewState, it) }
                            shortlistButton.setOnClickListener { onClickRetry(viewState, it) }
                            reportButton.setOnClickListener { onClickShare(viewState, it) }
                        }
                    }

                    viewState.membershipTag != GlobalMembership.vip -> {
                        if (viewState.isRemindActive.not()) {
                            PremiumBinding.inflate(
                                LayoutInflater.from(context),
                                sceneRoot,
                                false
                            ).apply {
                                blockButton.setOnClickListener { onClickInvite(viewState, it) }
                                shortlistButton.setOnClickListener { onClickConfirm(viewState, it) }
                                hideButton.setOnClickListener { onClickReport(viewState, it) }
                            }
                        } else {
                            PremiumReminderBinding.inflate(
                                LayoutInflater.from(context),
                                sceneRoot,
                                false
                            ).apply {
                                cancelButton.setOnClickListener { onClickBlock(viewState, it) }
                                shortlistButton.setOnClickListener { onClickRemove(viewState, it) }
                                reminderInfoButton.setOnClickListener {
                                    showReminderTipPremium(
                                        context,balloonForReminderTop,balloonForReminderBottom,
                                        it
                                    )
                                }
                            }
                        }
                    }

                    // This uses the same layout and gender-dependent prompt as the free-access VIP
                    // branch, and its handlers run the same block(), hide(), ignore() and remind()
                    // actions.
                    viewState.isRemindActive.not() -> {
                        VipContactBinding.inflate(
                            LayoutInflater.from(context),
                            sceneRoot,
                            false
                        ).apply {
                            blockButton.setOnClickListener { onClickCall(viewState, it) }
                            hideButton.setOnClickListener { onClickMessage(viewState, it) }
                            ignoreButton.setOnClickListener { onClickProfile(viewState, it) }
                            remindButton.setOnClickListener { onClickRemind(viewState,it) }
                            if (!isMale) {
                                contactText.setText(R.string.to_contact_him)
                            } else contactText.setText(R.string.to_contact_her)
                            if (shouldAnimate) {
                                BindingAnimator.animate(this)
                            }
                        }
                    }

                    else -> {
                        // This branch is reached for a VIP member with canRemind false and
                        // isRemindActive true. Remind stays available here alongside cancel and
                        // the tooltip button.
                        VipReminderBinding.inflate(
                            LayoutInflater.from(context),
                            sceneRoot,
                            false
                        ).apply {
                            cancelButton.setOnClickListener { onClickWithdraw(viewState, it) }
                            remindButton.setOnClickListener { onClickFavorite(viewState, it) }
                            reminderInfoButton.setOnClickListener {
                                showReminderTipVip(
                                    context,balloonForReminderTop,balloonForReminderBottom,
                                    it
                                )
                            }
                        }
                    }
                }

            }
        }
    }


    //Free Access Tip Handlers
    private fun onClickSkip(viewState: MemberContactedState, view: View) {
        // On the free-access tip layout, skip cancels, accept shortlists and decline reports. Each
        // handler forwards straight to the state with no local logic.
        viewState.cancel()
    }

    private fun onClickAccept(viewState: MemberContactedState, view: View) {
        viewState.shortlist()
    }

    private fun onClickDecline(viewState: MemberContactedState, view: View) {
        viewState.report()
    }

    //Free Access Reminder Handlers
    private fun onClickCancel(viewState: MemberContactedState, view: View) {
        // These handlers serve the free reminder layout, which repeats the tip layout's cancel and
        // shortlist actions but has no report.
        viewState.cancel()
    }

    private fun onClickPrimary(viewState: MemberContactedState, view: View) {
        viewState.shortlist()
    }

    /**
     * The three reminder-info handlers differ only in name. Each passes the clicked view as the
     * tooltip anchor together with the two balloons built in bind.
     */
    private fun showReminderTip(context: Context,
                                layoutTipToolDefaultTop: Balloon,
                                layoutTipToolDefaultBottom: Balloon,
                                view: View) {
        ContactViewFactory.showTooltipReminder(
            context,
            view, layoutTipToolDefaultTop, layoutTipToolDefaultBottom
        )
    }

    //Premium Access Handlers

    //Premium Contact Her Handlers
    private fun onClickDismiss(viewState: MemberContactedState, view: View) {
        // The premium contact-her buttons map to cancel(), shortlist() and report(), the same trio
        // as the free-access tip layout.
        viewState.cancel()
    }

    private fun onClickRetry(viewState: MemberContactedState, view: View) {
        viewState.shortlist()
    }

    private fun onClickShare(viewState: MemberContactedState, view: View) {
        viewState.report()
    }


    //Premium Access Direct
    private fun onClickInvite(viewState: MemberContactedState, view: View) {
        // These handlers serve PremiumBinding's buttons and call block(), shortlist() and hide()
        // respectively.
        viewState.block()
    }

    private fun onClickConfirm(viewState: MemberContactedState, view: View) {
        viewState.shortlist()
    }

    private fun onClickReport(viewState: MemberContactedState, view: View) {
        viewState.hide()
    }

    //Premium Access Reminder
    private fun onClickBlock(viewState: MemberContactedState, view: View) {
        // PremiumReminderBinding's cancel and shortlist buttons route to onClickBlock and
        // onClickRemove, which call cancel() and shortlist().
        viewState.cancel()
    }

    private fun onClickRemove(viewState: MemberContactedState, view: View) {
        viewState.shortlist()
    }

    private fun showReminderTipPremium(context: Context,
                                       layoutTipToolDefaultTop: Balloon,
                                       layoutTipToolDefaultBottom: Balloon,
                                       view: View) {
        ContactViewFactory.showTooltipReminder(
            context,
            view,layoutTipToolDefaultTop,layoutTipToolDefaultBottom
        )
    }

    //VIP Access Handlers
    //VIP Contact Handlers
    private fun onClickCall(viewState: MemberContactedState, view: View) {
        // In paid access, VipContactBinding wires its buttons through these three handlers plus
        // onClickRemind.
        viewState.block()
    }

    private fun onClickMessage(viewState: MemberContactedState, view: View) {
        viewState.hide()
    }

    private fun onClickProfile(viewState: MemberContactedState, view: View) {
        viewState.ignore()
    }

    //VIP Reminder Handlers
    private fun onClickWithdraw(viewState: MemberContactedState, view: View) {
        // Through onClickWithdraw and onClickFavorite, VipReminderBinding's cancel button cancels
        // and its remind button reminds.
        viewState.cancel()
    }

    private fun onClickFavorite(viewState: MemberContactedState, view: View) {
        viewState.remind()
    }

    private fun showReminderTipVip(
        context: Context,
        layoutTipToolDefaultTop: Balloon,
        layoutTipToolDefaultBottom: Balloon,
        view: View) {
        ContactViewFactory.showTooltipReminder(
            context,
            view, layoutTipToolDefaultTop, layoutTipToolDefaultBottom
        )
    }


    /**
     * These four handlers serve VipContactBinding in free access and run the same actions that
     * onClickCall, onClickMessage, onClickProfile and onClickRemind run for the paid layout.
     */
    private fun onClickReply(viewState: MemberContactedState, view: View) {
        viewState.block()
    }

    private fun onClickFollow(viewState: MemberContactedState, view: View) {
        viewState.hide()
    }

    private fun onClickUnfollow(viewState: MemberContactedState, view: View) {
        viewState.ignore()
    }

    private fun onClickMute(viewState: MemberContactedState, view: View) {
        viewState.remind()
    }

    /**
     * Both onClickMute and this handler call remind(). They are wired to the remind button of the
     * free and paid VIP contact layouts respectively.
     */
    private fun onClickRemind(viewState: MemberContactedState, view: View) {
        viewState.remind()
    }
}
