/*
 * Builds the free-member expiring WhatsApp call-to-action from a caption chosen by isMale and
 * expiry text computed from the view state's expiry and reference times. It starts the animation
 * only when canAnimate was set at construction and returns the helper's binding as the scene.
 */
package com.zalvara.android.ui.inbox.expiring.cta

import android.content.Context
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import com.zalvara.android.ui.relationship.views.RelationshipSceneFinders.SceneFinder
import viewstate.ContactedExpiredViewState

class MemberContactedExpiringSceneFinder(
        val isMale: Boolean,
        val canAnimate: Boolean,
) : SceneFinder<ContactedExpiredViewState> {
    override fun find(context: Context, viewState: ContactedExpiredViewState, sceneRoot: ViewGroup): ViewDataBinding {

        val whatsappCtaFree = getExpiringWhatsappCtaFree(context, sceneRoot, getCaption(context, isMale), getExpiryText(context, viewState.expiryTime(), viewState.referenceTime()), viewState)
        if (canAnimate) {
            startAnimation(whatsappCtaFree)
        }

        return whatsappCtaFree
    }




}
