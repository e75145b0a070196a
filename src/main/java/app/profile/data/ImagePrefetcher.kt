package app.profile.data

import android.content.Context
import com.bumptech.glide.Glide

/**
 * Starts Glide loads for image URLs ahead of display so they are cached by the time they are shown.
 */
class ImagePrefetcher(private val context: Context) {

    private val TAG = "ImagePrefetcher"

    /**
     * Starts a Glide request for each URL in [images].
     */
    fun prefetch(images: List<String>) {
        for (url in images) {
            // A separate Glide request is built for each URL; an empty list starts none.
            Glide.with(context)
                .load(url)
                .preload()
        }
    }
}
