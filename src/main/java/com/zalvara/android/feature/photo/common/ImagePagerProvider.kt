package com.zalvara.android.feature.photo.common

import com.zalvara.android.feature.custom.ZoomImageViewPager

/**
 * A screen that holds the pager of a photo album, so the pages inside it can reach the pager
 * (to lock swiping while an image is zoomed).
 */
interface ImagePagerProvider {

    val imagePager: ZoomImageViewPager
}
