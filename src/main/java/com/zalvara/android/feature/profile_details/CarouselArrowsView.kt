package com.zalvara.android.feature.profile_details

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import com.zalvara.android.R

/**
 * The previous/next arrows over the profile pager; each arrow shows only while there is a page
 * in its direction.
 */
class CarouselArrowsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    fun setButtonAvailable(previousAvailable: Boolean, nextAvailable: Boolean) {
        findViewById<View>(R.id.btn_previous)?.visibility = if (previousAvailable) View.VISIBLE else View.INVISIBLE
        findViewById<View>(R.id.btn_next)?.visibility = if (nextAvailable) View.VISIBLE else View.INVISIBLE
    }
}
