package com.zalvara.android.utils

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import java.io.IOException
import java.net.URL

object ImageUtils {
    /** The image at [url], fetched on the calling thread; null when it cannot be fetched or read. */
    @JvmStatic
    fun getBitmap(url: String): Bitmap? = try {
        URL(url).openStream().use { BitmapFactory.decodeStream(it) }
    } catch (e: IOException) {
        null
    }
}
