/*
 * Supplies the scene for a contact whose sent request is expiring. It builds the free
 * call-to-action with a gender-based sent caption and the expiry text, and animates it only when
 * the finder was created with canAnimate.
 */
package com.zalvara.android.ui.inbox.expiring.cta

import android.content.Context
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import com.zalvara.android.ui.relationship.views.RelationshipSceneFinders
import dh0.ContactedExpiredViewState

class MemberContactedSentExpiringSceneFinder(
    val isMale:Boolean,
    val canAnimate: Boolean
) : RelationshipSceneFinders.SceneFinder<ContactedExpiredViewState> {


    override fun find(
        context: Context,
        viewState: ContactedExpiredViewState,
        sceneRoot: ViewGroup
    ): ViewDataBinding? {
        // The caption depends only on isMale, while the expiry text comes from two values read
        // from the view state.
        return getSentExpiringWhatsappCtaFree(
            context = context,
            sceneRoot = sceneRoot,
            caption = getSentCaption(context, isMale),
            expiryText = getExpiryText(context, viewState.p(), viewState.o()),
            viewState = viewState
        ).also {
            // The binding is returned through also whether or not the animation runs.
            if(canAnimate)
                it.startAnimation()
        }

    }


}
