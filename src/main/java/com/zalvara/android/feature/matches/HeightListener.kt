package com.zalvara.android.feature.matches

/** Told the height of a page's content each time the page shows its profile. */
interface HeightListener {
    fun onHeightChanged(height: Int)
}
