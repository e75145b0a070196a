/*
 * Builds the premium WhatsApp call-to-action through the sent-variant helper, from a premium
 * caption chosen by isMale and expiry text from the view state's expiry and reference times. The
 * animation starts only when canAnimate is set.
 */
package com.zalvara.android.ui.inbox.expiring.cta

import android.content.Context
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import com.zalvara.android.ui.relationship.views.RelationshipSceneFinders.SceneFinder
import viewstate.ContactedExpiringViewState
import usecase.FocUseCase

class MemberContactedPremiumSentExpiringSceneFinder(
        val isMale: Boolean,
        val focUsecase: FocUseCase,
        val canAnimate: Boolean
) : SceneFinder<ContactedExpiringViewState> {
    override fun find(context: Context, viewState: ContactedExpiringViewState, sceneRoot: ViewGroup): ViewDataBinding {

        val whatsappCtaPremium = getSentExpiringWhatsappCtaPremium(context, sceneRoot, getCaptionForPremiumUsers(context, isMale), getExpiryText(context, viewState.expiryTime(), viewState.referenceTime()), viewState)
        if (canAnimate) {
            startAnimation(whatsappCtaPremium)
        }

        return whatsappCtaPremium

    }

}
