/*
 * Picks and wires the call-to-action layout for a member who has been contacted. Routing has two
 * levels: accessType separates free access from everything else, then ordered when-conditions on
 * canRemind, membershipTag and isRemindActive pick a layout, and the first match wins. Each branch
 * inflates a binding without attaching it to sceneRoot, adds click listeners that forward to
 * actions on the captured viewState, and returns it. Fallback branches use the shared helpers
 * chosen by the ALLOW_MALE_PA flag. The two reminder balloons are built once per bind and shared
 * by any remind layout that shows a tooltip button.
 */
package app.connect.cta

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import animation.ContactAnimations
import app.member.state.MemberContactedState
import bindings.FreeNudgeBinding
import bindings.FreeRemindBinding
import bindings.PaidContactBinding
import bindings.PaidNudgeBinding
import bindings.PaidRemindBinding
import databinding.VipContactBinding
import bindings.VipRemindBinding
import calltoaction.ContactActionContext
import com.muslimshaadi.android.R
import com.zalvara.android.utils.tool_tip.BalloonUtils
import com.zalvara.kmm.engagement.callToAction.domain.model.AccessType
import com.zalvara.kmm.engagement.callToAction.domain.model.GlobalMembership
import featureflag.FeatureFlagKeys
import featureflag.FeatureFlagProvider
import featureflag.FeatureFlagValue
import binder.CtaBinder
import tooltip.showTooltipReminder

class ContactSceneFactory(
    private val isMale: Boolean,
    private val hideProposition: Boolean,
    private val shouldAnimate: Boolean,
    private val focUsecase: ContactActionContext,
    private val allowMalePa: FeatureFlagProvider,
) : CtaBinder<MemberContactedState> {
    override fun bind(
        context: Context,
        viewState: MemberContactedState,
        sceneRoot: ViewGroup,
    ): ViewDataBinding {
        // Both balloons are created before a branch is chosen, so every bind builds them even when
        // the selected layout has no tooltip button; the remind layouts pass them to
        // showTooltipReminder.
        val reminderTop = BalloonUtils.getCustomBalloonForReminderTop(context)
        val reminderBottom = BalloonUtils.getCustomBalloonForReminderBottom(context)

        return when (viewState.accessType) {
            // Free-access conditions are checked in this order: canRemind, then the VIP tag, then
            // isRemindActive, then the flag fallback. For example, a VIP member with canRemind =
            // true and isRemindActive = true still gets the free nudge layout, because canRemind
            // is tested first.
            AccessType.FREE_ACCESS -> {
                when {
                    viewState.canRemind -> {
                        // Passing false for attachToParent means sceneRoot only supplies layout
                        // parameters; the inflated view is not added to it here.
                        val freeNudgeBinding = FreeNudgeBinding.inflate(LayoutInflater.from(context), sceneRoot, false)
                        freeNudgeBinding.cancelButton.setOnClickListener { viewState.cancel() }
                        freeNudgeBinding.shortlistButton.setOnClickListener { viewState.shortlist() }
                        freeNudgeBinding.reportButton.setOnClickListener { viewState.report() }
                        freeNudgeBinding
                    }

                    viewState.membershipTag == GlobalMembership.vip -> {
                        val vipContactBinding =
                            VipContactBinding.inflate(LayoutInflater.from(context), sceneRoot, false)
                        vipContactBinding.blockButton.setOnClickListener { viewState.block() }
                        vipContactBinding.hideButton.setOnClickListener { viewState.hide() }
                        vipContactBinding.ignoreButton.setOnClickListener { viewState.ignore() }
                        vipContactBinding.remindButton.setOnClickListener { viewState.remind() }
                        // The text resource depends on isMale: true selects the "her" string and
                        // false selects the "him" string.
                        vipContactBinding.contactText.setText(
                            if (isMale) {
                                R.string.to_contact_her_directly_2
                            } else {
                                R.string.to_contact_him_directly_2
                            },
                        )
                        // The animation runs only when the factory was built with shouldAnimate;
                        // otherwise the binding is returned without calling ContactAnimations.
                        if (shouldAnimate) {
                            ContactAnimations.animateContactSheet(vipContactBinding)
                        }
                        vipContactBinding
                    }

                    viewState.isRemindActive -> {
                        val freeRemindBinding =
                            FreeRemindBinding.inflate(LayoutInflater.from(context), sceneRoot, false)
                        freeRemindBinding.cancelButton.setOnClickListener { viewState.cancel() }
                        freeRemindBinding.shortlistButton.setOnClickListener { viewState.shortlist() }
                        // The listener receives the tapped view as it, and passes it to
                        // showTooltipReminder together with the two balloons built at the start of
                        // bind.
                        freeRemindBinding.tooltipButton.setOnClickListener {
                            showTooltipReminder(context, it, reminderTop, reminderBottom)
                        }
                        freeRemindBinding
                    }

                    else -> {
                        // This branch is reached only when canRemind, the VIP tag and
                        // isRemindActive are all false. The flag is read on every bind, and when
                        // it is enabled the same inflateConnectCta helper as in the paid branch is
                        // used.
                        if (allowMalePa.getValue(FeatureFlagKeys.ALLOW_MALE_PA) == FeatureFlagValue.ENABLED) {
                            inflateConnectCta(context, sceneRoot, isMale, shouldAnimate, viewState)
                        } else {
                            inflateAlneLixSheet(context, sceneRoot, shouldAnimate, viewState)
                        }
                    }
                }
            }

            else -> {
                // Every access type other than FREE_ACCESS lands here. Non-VIP members are handled
                // first and decided only by the flag, so in this branch canRemind and
                // isRemindActive affect VIP members only.
                when {
                    viewState.membershipTag != GlobalMembership.vip -> {
                        if (allowMalePa.getValue(FeatureFlagKeys.ALLOW_MALE_PA) == FeatureFlagValue.ENABLED) {
                            inflateConnectCta(context, sceneRoot, isMale, shouldAnimate, viewState)
                        } else {
                            inflateContactSheet(context, sceneRoot, isMale, shouldAnimate, viewState)
                        }
                    }

                    // Only VIP members reach this point, because non-VIP members matched the
                    // previous condition. A VIP member with canRemind true gets the paid nudge
                    // layout whatever isRemindActive is.
                    viewState.canRemind -> {
                        val paidNudgeBinding = PaidNudgeBinding.inflate(LayoutInflater.from(context), sceneRoot, false)
                        paidNudgeBinding.cancelButton.setOnClickListener { viewState.cancel() }
                        paidNudgeBinding.shortlistButton.setOnClickListener { viewState.shortlist() }
                        paidNudgeBinding.reportButton.setOnClickListener { viewState.report() }
                        paidNudgeBinding
                    }

                    // Here canRemind is false, and isRemindActive chooses between the VIP contact
                    // sheet and the VIP remind sheet with its tooltip.
                    viewState.membershipTag == GlobalMembership.vip -> {
                        if (!viewState.isRemindActive) {
                            val vipContactBinding =
                                VipContactBinding.inflate(LayoutInflater.from(context), sceneRoot, false)
                            vipContactBinding.blockButton.setOnClickListener { viewState.block() }
                            vipContactBinding.hideButton.setOnClickListener { viewState.hide() }
                            vipContactBinding.ignoreButton.setOnClickListener { viewState.ignore() }
                            // The contact sheet also offers remind(), alongside block, hide and
                            // ignore.
                            vipContactBinding.remindButton.setOnClickListener { viewState.remind() }
                            vipContactBinding.contactText.setText(
                                if (isMale) {
                                    R.string.to_contact_her_directly_2
                                } else {
                                    R.string.to_contact_him_directly_2
                                },
                            )
                            if (shouldAnimate) {
                                ContactAnimations.animateContactSheet(vipContactBinding)
                            }
                            vipContactBinding
                        } else {
                            val vipRemindBinding =
                                VipRemindBinding.inflate(LayoutInflater.from(context), sceneRoot, false)
                            // The remind variant has no block, hide or ignore; it offers cancel,
                            // remind and the tooltip only.
                            vipRemindBinding.cancelButton.setOnClickListener { viewState.cancel() }
                            vipRemindBinding.remindButton.setOnClickListener { viewState.remind() }
                            vipRemindBinding.tooltipButton.setOnClickListener {
                                showTooltipReminder(context, it, reminderTop, reminderBottom)
                            }
                            vipRemindBinding
                        }
                    }

                    else -> {
                        if (!viewState.isRemindActive) {
                            val paidContactBinding =
                                PaidContactBinding.inflate(LayoutInflater.from(context), sceneRoot, false)
                            paidContactBinding.blockButton.setOnClickListener { viewState.block() }
                            paidContactBinding.shortlistButton.setOnClickListener { viewState.shortlist() }
                            paidContactBinding.hideButton.setOnClickListener { viewState.hide() }
                            paidContactBinding
                        } else {
                            val paidRemindBinding =
                                PaidRemindBinding.inflate(LayoutInflater.from(context), sceneRoot, false)
                            paidRemindBinding.cancelButton.setOnClickListener { viewState.cancel() }
                            paidRemindBinding.shortlistButton.setOnClickListener { viewState.shortlist() }
                            paidRemindBinding.tooltipButton.setOnClickListener {
                                showTooltipReminder(context, it, reminderTop, reminderBottom)
                            }
                            paidRemindBinding
                        }
                    }
                }
            }
        }
    }
}
