package com.zalvara.android.feature.relationship.views

import android.view.ViewGroup

/**
 * A call-to-action that draws its buttons into a container the screen gives it.
 */
interface CtaViewAttacher {
    fun onAttachView(view: ViewGroup)
}
