package imaging

import android.content.Context
import android.graphics.Bitmap
import android.widget.ImageView
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory

/**
 * Puts a loaded photo into an avatar view as a round image:
 * `ImageComposer.with(context).from(bitmap).into(imageView)`.
 */
class ImageComposer private constructor(private val context: Context) {

    private var bitmap: Bitmap? = null

    fun from(bitmap: Bitmap): ImageComposer = apply { this.bitmap = bitmap }

    /** Shows the photo in [imageView]; without a photo the view is left as it is. */
    fun into(imageView: ImageView) {
        val source = bitmap ?: return
        imageView.setImageDrawable(
            RoundedBitmapDrawableFactory.create(context.resources, source).apply { isCircular = true }
        )
    }

    companion object {
        @JvmStatic
        fun with(context: Context): ImageComposer = ImageComposer(context)
    }
}
