package com.zalvara.android.feature.account_deletion.presentation.activity

import android.net.Uri
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.zalvara.android.data.parcelable_object.CommonPhotoUploadPojo

/** The success story's photos in a row; in edit mode they show dimmed. */
abstract class PhotosAdapter : RecyclerView.Adapter<PhotosAdapter.PhotoHolder>() {

    class PhotoHolder(val image: ImageView) : RecyclerView.ViewHolder(image)

    private val photos = mutableListOf<CommonPhotoUploadPojo>()
    private var editMode = false

    fun clear() {
        photos.clear()
        notifyDataSetChanged()
    }

    fun addPhotos(list: List<CommonPhotoUploadPojo>) {
        photos += list
        notifyDataSetChanged()
    }

    fun setEditMode(on: Boolean) {
        editMode = on
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PhotoHolder {
        val size = (parent.resources.displayMetrics.density * 72).toInt()
        return PhotoHolder(ImageView(parent.context).apply {
            layoutParams = ViewGroup.LayoutParams(size, size)
            scaleType = ImageView.ScaleType.CENTER_CROP
        })
    }

    override fun onBindViewHolder(holder: PhotoHolder, position: Int) {
        holder.image.setImageURI(Uri.parse(photos[position].path))
        holder.image.alpha = if (editMode) 0.5f else 1f
    }

    override fun getItemCount(): Int = photos.size
}
