/*
 * Builds its view in code from the arguments newInstance stores: the name first, then one TextView
 * per image string in list order.
 */
package com.zalvara.android.feature.profile_ui.presentation.bottomsheet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * A plain sheet with a profile's name and the addresses of its photos, one a line.
 */
class PhotoListSheet : BottomSheetDialogFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Throws if the sheet was created without arguments, as happens when newInstance is
        // bypassed.
        val args = requireArguments()
        return LinearLayout(inflater.context).apply {
            orientation = LinearLayout.VERTICAL
            addView(TextView(context).apply { text = args.getString(ARG_NAME) })
            // A missing list is treated like an empty one, leaving only the name line.
            args.getStringArrayList(ARG_IMAGES).orEmpty().forEach { image ->
                addView(TextView(context).apply { text = image })
            }
        }
    }

    companion object {
        private const val ARG_NAME = "name"
        private const val ARG_IMAGES = "images"

        fun newInstance(name: String, images: List<String>): PhotoListSheet = PhotoListSheet().apply {
            // Kept in the arguments Bundle so a recreated sheet shows the same content; the list
            // is copied into an ArrayList because putStringArrayList takes that type.
            arguments = Bundle().apply {
                putString(ARG_NAME, name)
                putStringArrayList(ARG_IMAGES, ArrayList(images))
            }
        }
    }
}
