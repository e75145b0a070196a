/*
 * Shows one image full screen: onCreate makes a bare ImageView its whole content and has Glide
 * load the address passed under getImageUrlKey() into it.
 */
package com.zalvara.android.feature.chat.presentation.chat_list.view

import android.os.Bundle
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import com.bumptech.glide.Glide

/** A chat image shown full screen; its address comes under [getImageUrlKey]. */
class ChatFullImageViewActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val image = ImageView(this)
        setContentView(image)
        // Glide ties the load to this activity, so the request stops when the activity is
        // destroyed.
        Glide.with(this).load(intent.getStringExtra(getImageUrlKey())).into(image)
    }

    companion object {
        /**
         * Callers put the image URL under this key, and onCreate reads the same key back.
         */
        fun getImageUrlKey(): String = "image_url"
    }
}
