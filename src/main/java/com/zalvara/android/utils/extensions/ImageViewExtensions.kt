package com.zalvara.android.utils.extensions

import android.widget.ImageView
import com.bumptech.glide.Glide

/**
 * Loads a profile photo into this view, cropped to a circle. A null or blank [url] clears the
 * view instead.
 */
fun ImageView.loadCircularImageOfProfile(url: String?) {
    if (url.isNullOrBlank()) {
        Glide.with(this).clear(this)
        setImageDrawable(null)
        return
    }
    Glide.with(this).load(url).circleCrop().into(this)
}

/** Loads the image at [url] into this view. */
fun ImageView.loadURL(url: String) {
    Glide.with(this).load(url).into(this)
}
