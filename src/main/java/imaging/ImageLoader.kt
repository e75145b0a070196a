package imaging

import android.graphics.drawable.Drawable
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

/**
 * Told how an image load goes: it started, the image is shown, or it failed.
 */
interface ActionListener {
    fun onStarted()

    fun onSuccess()

    fun onError()
}

/**
 * Loads [url] into this view, showing [placeholder] until it arrives, and tells [listener] how the
 * load goes.
 */
fun ImageView.imageLoader(url: String?, listener: ActionListener, placeholder: Drawable?) {
    listener.onStarted()
    Glide.with(this).load(url).placeholder(placeholder)
        .listener(object : RequestListener<Drawable> {
            override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>, isFirstResource: Boolean): Boolean {
                listener.onError()
                return false
            }

            override fun onResourceReady(resource: Drawable, model: Any, target: Target<Drawable>?, dataSource: DataSource, isFirstResource: Boolean): Boolean {
                listener.onSuccess()
                return false
            }
        })
        .into(this)
}
