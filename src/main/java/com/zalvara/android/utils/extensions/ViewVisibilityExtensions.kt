package com.zalvara.android.utils.extensions

import android.graphics.Rect
import android.view.View

/**
 * True when this view is attached, laid out with a size, shown (it and all its ancestors VISIBLE)
 * and at least partly inside the window's visible area.
 */
fun View.isDrawnAndVisibleOnScreen(): Boolean =
    isAttachedToWindow && isShown && width > 0 && height > 0 && getGlobalVisibleRect(Rect())
