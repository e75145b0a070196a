/*
 * Picks and inflates the profile-card binding for a contacted conversation, choosing among several
 * layouts from the view state's access type, membership, plan activity and reminder flag. A
 * feature gate decides whether ProfileCardSceneFactory or a WhatsApp CTA helper builds some of the
 * cards. find builds two reminder balloon bindings first, then walks nested when chains where the
 * first matching condition wins, so the order of the checks is itself part of the selection rules.
 * Each card is inflated without attaching it to sceneRoot and is returned for the caller to place.
 */
package com.zalvara.android.ui.inbox.expiring.cta

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import ck.PremiumExpiringWhatsappCtaBinding
import ck.ProfileCardFreeAccessBinding
import ck.ProfileCardFreeAccessPlainBinding
import ck.ProfileCardNonVipBinding
import ck.ProfileCardNonVipClickBinding
import ck.ProfileCardVipClickBinding
import ck.ProfileCardVipExpiringBinding
import com.zalvara.kmm.engagement.callToAction.domain.model.GlobalMembership
import com.zalvara.kmm.engagement.callToAction.domain.model.AccessType
import com.zalvara.android.ui.relationship.views.RelationshipSceneFinders
import com.zalvara.android.utils.tool_tip.BalloonUtils
import dh0.ContactedExpiredViewState
import gh0.BalloonTipClickHandler
import hh0.ProfileCardSceneFactory
import hh0.ReminderBalloonClickHandler
import kb0.FocUseCase
import vv.MalePaFeatureKey
import vv.MalePaStatus2
import vv.PaFeatureGate

/**
 * isMale is passed on to ProfileCardSceneFactory and to the non-free-access WhatsApp CTA helper;
 * shouldAnimate defaults to false, gates every startAnimation call here and is also forwarded to
 * the helpers; allowMalePa is the gate queried in both access branches.
 */
class MemberContactedProfileCardExpiringSceneFinder constructor(
    val isMale: Boolean,
    private val shouldAnimate: Boolean = false,
    val focUseCase: FocUseCase,
    private val allowMalePa: PaFeatureGate,
) : RelationshipSceneFinders.SceneFinder<ContactedExpiredViewState> {

    /**
     * Returns the inflated binding for the first layout whose condition matches; sceneRoot is used
     * only as the parent for inflation, not as an attach target.
     */
    override fun find(
        context: Context,
        viewState: ContactedExpiredViewState,
        sceneRoot: ViewGroup
    ): ViewDataBinding {

        // Both balloons are built on every call, even when the chosen card wires no click
        // listener; the reminder click lambdas capture these exact instances, so each card gets
        // its own pair.
        val balloonTopBinding = BalloonUtils.getCustomBalloonForReminderTop(context)
        val balloonDownBinding = BalloonUtils.getCustomBalloonForReminderBottom(context)

        // FREE_ACCESS has its own ordered chain, and every other access type falls into the else
        // chain below.
        return when (viewState.accessType) {
            AccessType.FREE_ACCESS -> {

                when {
                    // An active plan wins over membership and reminder, e.g. FREE_ACCESS with
                    // isPlanActive = true and membership = vip still yields the plain free-access
                    // card.
                    viewState.isPlanActive -> {
                        ProfileCardFreeAccessPlainBinding.inflate(
                            LayoutInflater.from(context),
                            sceneRoot,
                            false
                        ).apply {
                            bindViewState(viewState)
                        }
                    }
                    // Reached only when the plan is inactive, so an inactive VIP member gets the
                    // premium WhatsApp CTA whether or not a reminder exists.
                    viewState.membership == GlobalMembership.vip -> {
                        PremiumExpiringWhatsappCtaBinding.inflate(
                            LayoutInflater.from(context),
                            sceneRoot,
                            false
                        ).apply {
                            bindViewState(viewState)
                            bindMembership(viewState)
                            bindPlan(viewState)
                            bindAccess(viewState)
                            // bindRoot receives this binding's own root view.
                            bindRoot(root)
                            // The expiry text is computed once, shown, and reused as the animation
                            // flag: a blank text still calls startAnimation when shouldAnimate is
                            // true, but with startAnim = false.
                            val expiryText = getExpiryText(context, viewState)
                            expiryTextView.text = expiryText
                            if (shouldAnimate) startAnimation(
                                binding = this,
                                startAnim = expiryText.isNotBlank()
                            )
                        }
                    }
                    // Reached only for an inactive plan and non-VIP membership that has a
                    // reminder.
                    viewState.hasReminder -> {
                        ProfileCardFreeAccessBinding.inflate(
                            LayoutInflater.from(context),
                            sceneRoot,
                            false
                        ).apply {
                            bindViewState(viewState)
                            // The click passes the clicked view and both pre-built balloon
                            // bindings to the reminder handler.
                            ctaView.setOnClickListener {
                                ReminderBalloonClickHandler.onReminderClick(
                                    context,
                                    it,
                                    balloonTopBinding,
                                    balloonDownBinding
                                )
                            }
                        }
                    }
                    // The gate is queried only after the plan, VIP and reminder checks all fail;
                    // only a status equal to MalePaStatus2 selects the factory-built card.
                    allowMalePa.getStatus(MalePaFeatureKey) == MalePaStatus2 -> {
                        ProfileCardSceneFactory.create(
                            context = context,
                            container = sceneRoot,
                            isMale = isMale,
                            shouldAnimate = shouldAnimate,
                            state = viewState
                        )
                    }
                    else -> {
                        // Fallback for free access with no active plan, no VIP membership, no
                        // reminder and the gate not matching; unlike the non-free branch, isMale
                        // is not passed here.
                        getProfileCardExpiringWhatsappCtaPremium(
                            context,
                            sceneRoot,
                            shouldAnimate,
                            viewState
                        )
                    }
                }
            }
            else -> {
                // Outside free access, membership is tested before plan activity, so a non-VIP
                // member with isPlanActive = true still gets the gated factory card or the
                // WhatsApp CTA, never the VIP expiring card.
                when {
                    viewState.membership != GlobalMembership.vip -> {
                        // Same gate comparison as in the free-access chain, but here it is the
                        // first decision for non-VIP members rather than a late fallback.
                        if (allowMalePa.getStatus(MalePaFeatureKey) == MalePaStatus2) {
                            ProfileCardSceneFactory.create(
                                context = context,
                                container = sceneRoot,
                                isMale = isMale,
                                shouldAnimate = shouldAnimate,
                                state = viewState
                            )
                        } else {
                            getProfileCardExpiringWhatsappCta(
                                context,
                                sceneRoot,
                                isMale,
                                shouldAnimate,
                                viewState
                            )
                        }
                    }
                    // Only VIP members reach this point, and an active plan takes priority over
                    // the reminder flag.
                    viewState.isPlanActive -> {
                        ProfileCardVipExpiringBinding.inflate(
                            LayoutInflater.from(context),
                            sceneRoot,
                            false
                        ).apply {
                            bindViewState(viewState)
                        }
                    }
                    viewState.membership == GlobalMembership.vip -> {
                        // For a VIP member with an inactive plan, the reminder flag picks between
                        // the clickable VIP card and the premium WhatsApp CTA.
                        if (viewState.hasReminder) {
                            ProfileCardVipClickBinding.inflate(
                                LayoutInflater.from(context),
                                sceneRoot,
                                false
                            ).apply {
                                bindViewState(viewState)
                                // Same reminder handler and balloon pair as the free-access
                                // reminder card.
                                ctaView.setOnClickListener {
                                    ReminderBalloonClickHandler.onReminderClick(
                                        context,
                                        it,
                                        balloonTopBinding,
                                        balloonDownBinding
                                    )
                                }
                            }
                        } else {
                            // Binds in the same order and follows the same expiry and animation
                            // rule as the free-access VIP card.
                            PremiumExpiringWhatsappCtaBinding.inflate(
                                LayoutInflater.from(context),
                                sceneRoot,
                                false
                            ).apply {
                                bindViewState(viewState)
                                bindMembership(viewState)
                                bindPlan(viewState)
                                bindAccess(viewState)
                                bindRoot(root)
                                val expiryText = getExpiryText(context, viewState)
                                expiryTextView.text = expiryText
                                if (shouldAnimate) startAnimation(
                                    binding = this,
                                    startAnim = expiryText.isNotBlank()
                                )
                            }
                        }
                    }
                    else -> {
                        if (viewState.hasReminder) {
                            ProfileCardNonVipClickBinding.inflate(
                                LayoutInflater.from(context),
                                sceneRoot,
                                false
                            ).apply {
                                bindViewState(viewState)
                                ctaView.setOnClickListener {
                                    BalloonTipClickHandler.onBalloonTipClick(
                                        context,
                                        it,
                                        balloonTopBinding,
                                        balloonDownBinding
                                    )
                                }
                            }
                        } else {
                            ProfileCardNonVipBinding.inflate(
                                LayoutInflater.from(context),
                                sceneRoot,
                                false
                            ).apply {
                                bindViewState(viewState)
                            }
                        }
                    }
                }
            }
        }
    }

}
