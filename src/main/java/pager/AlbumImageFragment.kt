/*
 * Shows one album image: newInstance stores the url in the arguments bundle, onCreateView builds a
 * full-size ImageView in code, and onViewCreated reads the url back and has Glide load it into
 * that view.
 */
package pager

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.bumptech.glide.Glide

/**
 * One page of the photo album: the image at the url it was created with, fitted to the page.
 */
class AlbumImageFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ImageView(inflater.context).apply {
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            scaleType = ImageView.ScaleType.FIT_CENTER
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // With no url argument, as in a fragment made without newInstance, the page stays empty
        // instead of failing.
        val url = arguments?.getString(KEY_IMAGE_URL) ?: return
        // The cast holds because onCreateView returns an ImageView, and Glide.with(this) ties the
        // load to this fragment's lifecycle.
        Glide.with(this).load(url).into(view as ImageView)
    }

    companion object {
        private const val KEY_IMAGE_URL = "image_url"

        fun newInstance(imageUrl: String): AlbumImageFragment =
            AlbumImageFragment().apply { arguments = bundleOf(KEY_IMAGE_URL to imageUrl) }
    }
}
