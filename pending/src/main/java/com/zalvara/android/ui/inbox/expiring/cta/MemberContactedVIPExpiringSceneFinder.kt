/*
 * Picks one of two VIP call-to-action builders for a contacted VIP by a boolean from the view
 * state. Both builders get the same expiry text, and they differ in builder and caption.
 */
package com.zalvara.android.ui.inbox.expiring.cta

import android.content.Context
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import com.zalvara.android.ui.relationship.views.RelationshipSceneFinders
import dh0.ContactedVipViewState

class MemberContactedVIPExpiringSceneFinder(
    val isMale:Boolean
) : RelationshipSceneFinders.SceneFinder<ContactedVipViewState> {

    override fun find(
        context: Context,
        viewState: ContactedVipViewState,
        sceneRoot: ViewGroup
    ): ViewDataBinding? {

        // When r() is true, the premium builder is used with a caption built by
        // getCaptionForPremiumUsers.
        return if (viewState.r()) {
            getExpiringWhatsappVipCta(
                context = context,
                sceneRoot = sceneRoot,
                caption = getCaptionForPremiumUsers(context, isMale),
                expiryText = getExpiryText(context, viewState.p(), viewState.o()),
                viewState = viewState
            )
        } else {
            // Otherwise the free VIP builder is used with the plain gender-based caption.
            getExpiringWhatsappFreeVipCta(
                context = context,
                sceneRoot = sceneRoot,
                caption = getCaption(context, isMale),
                expiryText = getExpiryText(context, viewState.p(), viewState.o()),
                viewState = viewState
            )
        }

    }


}
