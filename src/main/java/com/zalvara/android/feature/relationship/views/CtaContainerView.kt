package com.zalvara.android.feature.relationship.views

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/**
 * The place of a screen where the call-to-action buttons of a profile appear: the manager joined
 * with [setupWithManager] swaps its scenes in here.
 */
class CtaContainerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    fun setupWithManager(manager: CtaViewAttacher?) {
        manager?.onAttachView(this)
    }
}
