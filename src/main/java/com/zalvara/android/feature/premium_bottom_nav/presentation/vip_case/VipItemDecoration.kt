/*
 * Sets vertical spacing between VIP list items. The RecyclerView passed in is used only to read
 * the gutter dimension.
 */
package com.zalvara.android.feature.premium_bottom_nav.presentation.vip_case

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.muslimshaadi.android.R
import com.zalvara.android.utils.extensions.dpToPx
import kotlin.math.roundToInt

class VipItemDecoration(private val recyclerView: RecyclerView) : RecyclerView.ItemDecoration(){
    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        // The default implementation sets every offset to zero, so any case not handled below
        // keeps zero offsets.
        super.getItemOffsets(outRect, view, parent, state)
        val adapterPosition = parent.getChildAdapterPosition(view)
        // NO_POSITION applies to views whose adapter position is unknown, such as a view being
        // removed. Such views keep zero offsets.
        if (adapterPosition != RecyclerView.NO_POSITION) {
            // Neighbouring items are separated by both a bottom and a top offset of dpToPx(20f).
            // The first item's top is dpToPx(8f) plus the gutter dimension rounded to whole
            // pixels.
            if (adapterPosition == 0) {
                // The first item also leaves room for the gutter above the list
                outRect.top = parent.dpToPx(8f) + recyclerView.resources.getDimension(R.dimen.one_touch_premium_gutter_size).roundToInt()
                outRect.bottom = parent.dpToPx(20f)
            } else {
                outRect.top = parent.dpToPx(20f)
                outRect.bottom = parent.dpToPx(20f)
            }
        }
    }
}
