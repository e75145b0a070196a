package com.zalvara.android.feature.dashboard

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/** Placeholder for the photo picker and upload sheet. */
class ImagePickerBottomSheetFragment : BottomSheetDialogFragment() {

    private var onPhotoUploaded: (() -> Unit)? = null

    /** Runs when a picked photo finished uploading. */
    fun setOnPhotoUploadListener(listener: () -> Unit) {
        onPhotoUploaded = listener
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        TextView(inflater.context).apply { text = "Photo upload comes later." }
}
