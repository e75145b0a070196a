/*
 * Chooses and wires the call-to-action layout for a member already contacted. For VIP membership,
 * a true canRemind gives the remindable layout. Otherwise a second membershipTag check and
 * isRemindActive choose between a reminder-active layout and a plain contacted layout. Every other
 * membership falls back to ContactViewFactory, which picks the contact prompt or the call actions
 * layout by the ALLOW_MALE_PA flag. Two reminder balloons are created on each bind and captured by
 * the tooltip buttons, which pass them to ContactViewFactory to be shown beside the tapped view.
 */
package app.cta3

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.member.state.MemberContactedState
import binder.CtaBinder
import com.muslimshaadi.android.R
import com.zalvara.android.utils.tool_tip.BalloonUtils
import com.zalvara.kmm.engagement.callToAction.domain.model.GlobalMembership
import com.skydoves.balloon.Balloon
import databinding.RemindableContactBinding
import databinding.ReminderActiveBinding
import databinding.VipReminderActiveBinding
import databinding.VipContactedBinding
import databinding.ContactedBinding
import featureflag.FeatureFlagKeys
import featureflag.FeatureFlagProvider
import featureflag.FeatureFlagValue
import animation.BindingAnimator

class MembershipViewFactory(
    private val isMale: Boolean,
    private val shouldAnimate: Boolean,
    private val allowMalePa: FeatureFlagProvider,
) : CtaBinder<MemberContactedState> {

    override fun bind(
        context: Context,
        viewState: MemberContactedState,
        sceneRoot: ViewGroup
    ): ViewDataBinding {
        // The balloons are created before a layout is chosen so the click lambdas can capture
        // them. Only VipReminderActiveBinding and ReminderActiveBinding wire them to a button.
        var layoutTipToolDefaultTop = BalloonUtils.getCustomBalloonForReminderTop(context)
        var layoutTipToolDefaultBottom = BalloonUtils.getCustomBalloonForReminderBottom(context)

        return when (viewState.membershipTag) {
            GlobalMembership.vip -> {
                when {
                    // canRemind is checked before isRemindActive, so a state with both true gets
                    // the remindable layout.
                    viewState.canRemind -> {
                        RemindableContactBinding.inflate(
                            LayoutInflater.from(context),
                            sceneRoot,
                            false
                        ).apply {
                            // Handler names do not follow the buttons: btnCancel calls cancel(),
                            // btnShortlist calls shortlist() and btnReport calls report().
                            btnCancel.setOnClickListener { onCloseClick(viewState, it) }
                            btnShortlist.setOnClickListener { onSkipClick(viewState, it) }
                            btnReport.setOnClickListener { onPrimaryClick(viewState, it) }
                        }
                    }

                    else -> when (viewState.membershipTag) {
                        GlobalMembership.vip -> {
                            // isRemindActive chooses between a layout with cancel, remind and info
                            // buttons and one with remind, hide and ignore buttons.
                            if (viewState.isRemindActive) {
                                VipReminderActiveBinding.inflate(
                                    LayoutInflater.from(context),
                                    sceneRoot,
                                    false
                                ).apply {
                                    btnCancel.setOnClickListener { onCancelClick(viewState, it) }
                                    btnRemind.setOnClickListener { onDetailsClick(viewState, it) }
                                    // Tapping the info button shows the balloon that fits above or
                                    // below it. The context must be an Activity, because
                                    // showTooltipReminder casts it.
                                    btnReminderInfo.setOnClickListener {
                                        onTooltipClick(
                                            context,
                                            layoutTipToolDefaultTop,
                                            layoutTipToolDefaultBottom,
                                            it
                                        )
                                    }
                                }
                            } else {
                                VipContactedBinding.inflate(
                                    LayoutInflater.from(context),
                                    sceneRoot,
                                    false
                                ).apply {
                                    btnHide.setOnClickListener { onSecondActionClick(viewState, it) }
                                    btnIgnore.setOnClickListener { onThirdActionClick(viewState, it) }
                                    btnRemind.setOnClickListener { onFirstActionClick(viewState, it) }
                                    // Only this contacted layout animates within this factory;
                                    // elsewhere shouldAnimate is only passed on to
                                    // ContactViewFactory.
                                    if (shouldAnimate) {
                                        BindingAnimator.scaleIn(this)
                                    }
                                }
                            }
                        }
                        else -> {
                            if (viewState.isRemindActive) {
                                // This layout has the same shape as VipReminderActiveBinding, but
                                // its second button calls shortlist() rather than remind().
                                ReminderActiveBinding.inflate(
                                    LayoutInflater.from(context),
                                    sceneRoot,
                                    false
                                ).apply {
                                    btnCancel.setOnClickListener { onCancelActionClick(viewState, it) }
                                    btnShortlist.setOnClickListener { onDismissClick(viewState, it) }
                                    btnReminderInfo.setOnClickListener {
                                        onTooltipInfoClick(
                                            context,
                                            layoutTipToolDefaultTop,
                                            layoutTipToolDefaultBottom,
                                            it
                                        )
                                    }
                                }
                            } else {
                                ContactedBinding.inflate(
                                    LayoutInflater.from(context),
                                    sceneRoot,
                                    false
                                ).apply {
                                    // Here btnShortlist calls shortlist() and btnHide calls
                                    // hide().
                                    btnShortlist.setOnClickListener { onRetryClick(viewState, it) }
                                    btnHide.setOnClickListener { onDoneClick(viewState, it) }
                                    // isMale picks the message the same way ContactViewFactory
                                    // does: true gives the "her" string and false gives the "him"
                                    // string.
                                    val message = if (isMale) {
                                        R.string.Contact_her_directly
                                    } else {
                                        R.string.Contact_him_directly
                                    }
                                    tvContactDirectly.setText(message)
                                }
                            }
                        }
                    }
                }
            }

            else -> {
                // This is the same flag check as in AccessRouterFactory, made again on every bind.
                if (allowMalePa.getValue(FeatureFlagKeys.ALLOW_MALE_PA) == FeatureFlagValue.ENABLED) {
                    ContactViewFactory.createContactBinding(
                        context,
                        sceneRoot,
                        isMale,
                        shouldAnimate,
                        viewState
                    )
                } else {
                    // The call layout's bounds require MemberContactedState to be Dialable,
                    // Hideable and Ignorable, and the contact prompt requires it to be
                    // Unblockable.
                    ContactViewFactory.createCallBinding(context, sceneRoot, shouldAnimate, viewState)
                }
            }
        }

    }


    /* VIP member click actions */
    private fun onPrimaryClick(viewState: MemberContactedState, view: View) {
        viewState.report()
    }

    private fun onCancelClick(viewState: MemberContactedState, view: View) {
        viewState.cancel()
    }

    private fun onDetailsClick(viewState: MemberContactedState, view: View) {
        viewState.remind()
    }

    /**
     * This handler and onTooltipInfoClick behave the same way; each forwards the tapped view and
     * the two balloons created in bind.
     */
    private fun onTooltipClick(
        context: Context,
        layoutTipToolDefaultTop: Balloon,
        layoutTipToolDefaultBottom: Balloon,
        it: View
    ) {
        ContactViewFactory.showTooltipReminder(
            context,
            it,
            layoutTipToolDefaultTop,
            layoutTipToolDefaultBottom
        )
    }

    /* VIP member click actions without an active reminder */
    private fun onFirstActionClick(viewState: MemberContactedState, view: View) {
        viewState.remind()
    }

    private fun onSecondActionClick(viewState: MemberContactedState, view: View) {
        viewState.hide()
    }

    /**
     * ignore() is reached only from the plain contacted VIP layout's btnIgnore.
     */
    private fun onThirdActionClick(viewState: MemberContactedState, view: View) {
        viewState.ignore()
    }

    /* Non-VIP member click actions */
    private fun onCancelActionClick(viewState: MemberContactedState, view: View) {
        viewState.cancel()
    }

    private fun onDismissClick(viewState: MemberContactedState, view: View) {
        viewState.shortlist()
    }

    private fun onTooltipInfoClick(
        context: Context,
        layoutTipToolDefaultTop: Balloon,
        layoutTipToolDefaultBottom: Balloon,
        it: View
    ) {
        ContactViewFactory.showTooltipReminder(
            context,
            it,
            layoutTipToolDefaultTop,
            layoutTipToolDefaultBottom
        )
    }

    /**
     * onRetryClick, onDismissClick and onSkipClick all call shortlist(), each from a different
     * layout's btnShortlist.
     */
    private fun onRetryClick(viewState: MemberContactedState, view: View) {
        viewState.shortlist()
    }

    private fun onDoneClick(viewState: MemberContactedState, view: View) {
        viewState.hide()
    }

    /* VIP member click actions when a reminder can be sent */
    private fun onCloseClick(viewState: MemberContactedState, view: View) {
        // onCloseClick, onCancelClick and onCancelActionClick all call cancel(), each from a
        // different layout's btnCancel.
        viewState.cancel()
    }

    private fun onSkipClick(viewState: MemberContactedState, view: View) {
        viewState.shortlist()
    }

}
