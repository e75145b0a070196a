/*
 * A CardView that can switch to a dotted-outline look. The dotted drawable replaces the card
 * background, and elevation drops to zero so no shadow is drawn around the border.
 */
package com.zalvara.android.feature.premium_bottom_nav.presentation.premium_bottom_nav_container.view

import android.content.Context
import android.util.AttributeSet
import androidx.cardview.widget.CardView
import androidx.core.content.res.ResourcesCompat
import com.muslimshaadi.android.R

class PremiumAccessCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : CardView(context, attrs) {

    /**
     * Passing false does nothing, so it cannot undo an earlier true.
     */
    fun setShowDottedLine(showDottedLine: Boolean) {
        if (showDottedLine) {
            background = ResourcesCompat.getDrawable(context.resources, R.drawable.ic_dotted_background, null)
            cardElevation = 0f
        }
    }
}
