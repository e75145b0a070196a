/*
 * Inflates the card for a contacted VIP conversation, choosing between two layouts on
 * viewState.isPremium. Both branches bind the view state, plan and access, then set the expiry
 * text and, when shouldAnimate is true, call startAnimation, passing startAnim as whether that
 * text is non-blank.
 */
package com.zalvara.android.ui.inbox.expiring.cta

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import ck.ExpiringWhatsappCtaBinding
import ck.ProfileCardVipNonPremiumBinding
import com.zalvara.android.ui.relationship.views.RelationshipSceneFinders
import dh0.ContactedVipViewState

/**
 * male selects the premium caption and is bound into the non-premium card; shouldAnimate has no
 * default here, unlike the other finder.
 */
class MemberContactedProfileCardVIPExpiringSceneFinder constructor(
    val male: Boolean,
    private val shouldAnimate: Boolean
) : RelationshipSceneFinders.SceneFinder<ContactedVipViewState> {

    override fun find(
        context: Context,
        viewState: ContactedVipViewState,
        sceneRoot: ViewGroup
    ): ViewDataBinding {

        return if (viewState.isPremium) {
            ExpiringWhatsappCtaBinding.inflate(
                LayoutInflater.from(context),
                sceneRoot,
                false
            ).apply {
                bindViewState(viewState)
                bindPlan(viewState)
                bindAccess(viewState)
                // Only the premium card sets a caption, computed from the context and the male
                // flag.
                captionTextView.text = getCaptionForPremiumUsers(context, male)
                val expiryText = getExpiryText(context, viewState)
                expiryTextView.text = expiryText
                if (shouldAnimate) startAnimation(
                    binding = this,
                    startAnim = expiryText.isNotBlank()
                )
            }
        } else {
            ProfileCardVipNonPremiumBinding.inflate(
                LayoutInflater.from(context),
                sceneRoot,
                false
            ).apply {
                bindViewState(viewState)
                bindPlan(viewState)
                bindAccess(viewState)
                // Unlike the premium card, this binding receives the view state itself in bindRoot
                // and the male flag through bindMale.
                bindRoot(viewState)
                bindMale(male)

                // Blank expiry text still reaches startAnimation when animating, with startAnim =
                // false.
                val expiryText = getExpiryText(context, viewState)
                expiryTextView.text = expiryText
                if (shouldAnimate) startAnimation(
                    binding = this,
                    startAnim = expiryText.isNotBlank()
                )
            }
        }
    }

}
