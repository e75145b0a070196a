/*
 * Selects the reminder-stage call-to-action layout for a contacted member and wires its buttons to
 * the captured viewState. Non-VIP members go straight to a flag-controlled helper:
 * inflateConnectCta when ALLOW_MALE_PA is enabled, inflateAlneLixSheet otherwise. VIP members get
 * the VIP nudge when canRemind is true; otherwise isRemindActive chooses between a VIP remind
 * sheet and a VIP contact sheet. Each layout is inflated without attaching it to sceneRoot and
 * returned for the caller to attach, and the two reminder balloons built at the start of bind are
 * shared with the tooltip buttons.
 */
package app.connect.cta

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import animation.ContactAnimations
import app.member.state.MemberContactedState
import bindings.ReminderDirectBinding
import bindings.ReminderRemindBinding
import bindings.ReminderVipContactBinding
import bindings.ReminderVipRemindBinding
import bindings.VipNudgeBinding
import com.muslimshaadi.android.R
import com.zalvara.android.utils.tool_tip.BalloonUtils
import com.zalvara.kmm.engagement.callToAction.domain.model.GlobalMembership
import featureflag.FeatureFlagKeys
import featureflag.FeatureFlagProvider
import featureflag.FeatureFlagValue
import binder.CtaBinder
import tooltip.showTooltipReminder

class ReminderSceneFactory(
    private val isMale: Boolean,
    private val shouldAnimate: Boolean,
    private val allowMalePa: FeatureFlagProvider,
) : CtaBinder<MemberContactedState> {
    override fun bind(
        context: Context,
        viewState: MemberContactedState,
        sceneRoot: ViewGroup,
    ): ViewDataBinding {
        // Both balloons are built once per bind, before branching and whether or not the chosen
        // layout shows a tooltip; the tooltip buttons below pass them to showTooltipReminder.
        val reminderTop = BalloonUtils.getCustomBalloonForReminderTop(context)
        val reminderBottom = BalloonUtils.getCustomBalloonForReminderBottom(context)

        val reminderDirectBinding: ReminderDirectBinding
        val reminderRemindBinding: ReminderRemindBinding

        // Order matters here because membership is tested before canRemind. For example, a non-VIP
        // member with canRemind = true never sees the VIP nudge and is routed by the flag instead.
        return when {
            viewState.membershipTag != GlobalMembership.vip ->
                if (allowMalePa.getValue(FeatureFlagKeys.ALLOW_MALE_PA) == FeatureFlagValue.ENABLED) {
                    // Unlike the contacted-state factory, when the flag is disabled this path
                    // always uses inflateAlneLixSheet and does not split by access type.
                    inflateConnectCta(context, sceneRoot, isMale, shouldAnimate, viewState)
                } else {
                    inflateAlneLixSheet(context, sceneRoot, shouldAnimate, viewState)
                }

            // From here on the member is VIP. canRemind takes precedence over isRemindActive, so a
            // VIP member with both set to true gets the nudge with cancel, shortlist and report.
            viewState.canRemind -> {
                val binding = VipNudgeBinding.inflate(LayoutInflater.from(context), sceneRoot, false)
                binding.cancelButton.setOnClickListener { viewState.cancel() }
                binding.shortlistButton.setOnClickListener { viewState.shortlist() }
                binding.reportButton.setOnClickListener { viewState.report() }
                binding
            }

            else -> {
                when {
                    viewState.membershipTag == GlobalMembership.vip -> {
                        // When isRemindActive is true, the remind sheet is shown with cancel,
                        // remind and the tooltip; when it is false, the contact sheet is shown
                        // with remind, hide and ignore.
                        if (viewState.isRemindActive) {
                            val binding =
                                ReminderVipRemindBinding.inflate(LayoutInflater.from(context), sceneRoot, false)
                            binding.cancelButton.setOnClickListener { viewState.cancel() }
                            binding.remindButton.setOnClickListener { viewState.remind() }
                            // The tapped view arrives as it and is passed to showTooltipReminder
                            // with the shared reminderTop and reminderBottom balloons.
                            binding.tooltipButton.setOnClickListener {
                                showTooltipReminder(context, it, reminderTop, reminderBottom)
                            }
                            binding
                        } else {
                            val binding =
                                ReminderVipContactBinding
                                    .inflate(
                                        LayoutInflater.from(context),
                                        sceneRoot,
                                        false,
                                    )

                            binding.remindButton.setOnClickListener { viewState.remind() }
                            binding.hideButton.setOnClickListener { viewState.hide() }
                            binding.ignoreButton.setOnClickListener { viewState.ignore() }
                            // Only this contact variant can animate, and only when the factory was
                            // built with shouldAnimate; it calls animateReminderSheet, not the
                            // contact-sheet animation.
                            if (shouldAnimate) {
                                ContactAnimations.animateReminderSheet(binding)
                            }
                            binding
                        }
                    }

                    else -> {
                        when {
                            viewState.isRemindActive -> {
                                reminderRemindBinding =
                                    ReminderRemindBinding
                                        .inflate(
                                            LayoutInflater.from(context),
                                            sceneRoot,
                                            false,
                                        )
                                reminderRemindBinding.cancelButton.setOnClickListener { viewState.cancel() }
                                reminderRemindBinding.shortlistButton.setOnClickListener { viewState.shortlist() }
                                reminderRemindBinding.tooltipButton.setOnClickListener {
                                    showTooltipReminder(context, it, reminderTop, reminderBottom)
                                }
                                reminderRemindBinding
                            }

                            else -> {
                                reminderDirectBinding =
                                    ReminderDirectBinding.inflate(LayoutInflater.from(context), sceneRoot, false)
                                reminderDirectBinding.shortlistButton.setOnClickListener { viewState.shortlist() }
                                reminderDirectBinding.hideButton.setOnClickListener { viewState.hide() }
                                reminderDirectBinding.contactText.setText(
                                    if (isMale) {
                                        R.string.Contact_her_directly
                                    } else {
                                        R.string.Contact_him_directly
                                    },
                                )
                                reminderDirectBinding
                            }
                        }
                    }
                }
            }
        }
    }
}
