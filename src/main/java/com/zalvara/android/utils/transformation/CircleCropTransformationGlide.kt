package com.zalvara.android.utils.transformation

import com.bumptech.glide.load.resource.bitmap.CircleCrop

/**
 * The Glide circle crop of a row's photo. [borderWidth] is the ring the caller asks for around
 * the circle; this build draws none.
 */
class CircleCropTransformationGlide(borderWidth: Int) : CircleCrop()
