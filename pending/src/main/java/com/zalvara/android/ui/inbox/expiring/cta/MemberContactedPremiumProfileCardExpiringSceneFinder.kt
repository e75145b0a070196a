/*
 * Chooses the profile-card scene for a contacted, expiring member from the view state's
 * membership, lock state and reminder-tip flag, and for non-VIP members from a feature-gate
 * status. VIP members get a locked card, a card whose reminder tip opens a balloon, or a WhatsApp
 * VIP call-to-action with caption and expiry text. Non-VIP members get either a scene from
 * ProfileCardSceneFactory or the premium PV WhatsApp call-to-action.
 */
package com.zalvara.android.ui.inbox.expiring.cta

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import databinding.ExpiringWhatsappVipCtaBinding
import databinding.NonVipProfileCardBinding
import databinding.ProfileCardLockedBinding
import databinding.VipProfileCardClickableBinding
import databinding.VipPvProfileCardBinding
import com.zalvara.kmm.engagement.callToAction.domain.model.GlobalMembership
import com.zalvara.android.ui.relationship.views.RelationshipSceneFinders.SceneFinder
import com.zalvara.android.utils.tool_tip.BalloonUtils
import com.skydoves.balloon.Balloon
import viewstate.ContactedExpiringViewState
import scene.ProfileCardSceneFactory
import scene.ReminderBalloonClickHandler
import feature.MalePaFeatureKey
import feature.MalePaStatus2
import feature.PaFeatureGate

class MemberContactedPremiumProfileCardExpiringSceneFinder(
        val isMale: Boolean,
        private val shouldAnimate: Boolean,
        private val allowMalePa: PaFeatureGate
) : SceneFinder<ContactedExpiringViewState> {
    override fun find(context: Context, viewState: ContactedExpiringViewState, sceneRoot: ViewGroup): ViewDataBinding {
        // Both balloons are built on every call before any branch is chosen, though only the
        // reminder-tip click listeners use them.
        val customBalloonForReminderTop: Balloon = BalloonUtils.getCustomBalloonForReminderTop(context)
        val customBalloonForReminderBottom: Balloon = BalloonUtils.getCustomBalloonForReminderBottom(context)
        if (viewState.membership() == GlobalMembership.vip) {
            // The locked card takes priority over the reminder tip, so a locked VIP never gets the
            // balloon card.
            if (viewState.isLocked()) {
                return ProfileCardLockedBinding.inflate(LayoutInflater.from(context), sceneRoot, false).apply {
                    this.viewState = viewState
                }
            } else if (viewState.membership() == GlobalMembership.vip) {
                if (viewState.hasReminderTip()) {
                    return VipPvProfileCardBinding.inflate(LayoutInflater.from(context), sceneRoot, false).apply {
                        this.viewState = viewState

                        this.reminderTipView.setOnClickListener { v ->
                            ReminderBalloonClickHandler.showBalloon(context, v, customBalloonForReminderTop, customBalloonForReminderBottom)
                        }
                    }
                } else {
                    // The same view state object fills three binding variables, so it must match
                    // the type of each.
                    return ExpiringWhatsappVipCtaBinding.inflate(LayoutInflater.from(context), sceneRoot, false).apply {
                        this.viewState = viewState
                        this.premiumState = viewState
                        this.expiryState = viewState
                        this.captionView.text = getCaptionForPremiumUsers(context, isMale)
                        val contentText = getExpiryText(context, viewState)
                        this.expiryView.text = contentText
                        // Animation is requested only when the expiry text has visible characters:
                        // null, empty or whitespace-only text gives false, and any non-blank text
                        // gives true.
                        val canAnimate = contentText.isNullOrBlank().not()
                        // shouldAnimate decides whether startAnimation is called at all;
                        // canAnimate is only the value passed to it.
                        if (shouldAnimate) {
                            startAnimation(canAnimate)
                        }
                    }
                }
            } else {
                return if (viewState.hasReminderTip()) {
                    VipProfileCardClickableBinding.inflate(LayoutInflater.from(context), sceneRoot, false).apply {
                        this.viewState = viewState
                        this.reminderTipView.setOnClickListener { v ->
                            ReminderBalloonClickHandler.showBalloon(context, v, customBalloonForReminderTop, customBalloonForReminderBottom)
                        }
                    }
                } else {
                    NonVipProfileCardBinding.inflate(LayoutInflater.from(context), sceneRoot, false).apply {
                        this.viewState = viewState
                        this.male = isMale
                    }
                }
            }
        } else {
            // Non-VIP routing depends only on the gate status for MalePaFeatureKey; any status
            // other than MalePaStatus2 falls back to the WhatsApp call-to-action.
            val pvStatus = allowMalePa.getStatus(MalePaFeatureKey)

            return if (pvStatus == MalePaStatus2) {
                ProfileCardSceneFactory.createScene(context, sceneRoot, isMale,shouldAnimate , viewState)
            } else {
                getExpiringPVWhatsappCtaPremium(context, sceneRoot, shouldAnimate, getExpiryText(context, viewState), viewState)
            }

        }
    }
}
