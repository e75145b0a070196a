/*
 * Adds a 16dp gap below every row of the attached list, including the last one. The list view
 * converts the gap to pixels.
 */
package com.zalvara.android.feature.premium_bottom_nav.presentation.lapsed.fragment

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.zalvara.android.feature.premium_bottom_nav.data.models.PremiumBottomNavData
import com.zalvara.android.utils.extensions.dpToPx

/** Spaces the lapsed member's benefit rows 16dp apart. */
class BottomNavLapsedItemDecoration(data: PremiumBottomNavData) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        outRect.bottom = parent.dpToPx(16f)
    }
}
