/*
 * Bottom sheet that offers two photo sources, gallery or camera. A tap passes a fixed string key
 * to the listener set through setOnOptionSelectedListener and then closes the sheet. If no
 * listener is set, a tap only dismisses the sheet.
 */
package com.zalvara.android.feature.account_deletion.presentation.fragment

import android.os.Bundle
import android.view.View
import com.muslimshaadi.android.R
import com.shaaditech.helpers.fragment.BaseBottomSheetDialogFragment
import databinding.FragmentAddPhotoSheetBinding

class AccountDeleteAddPhotoBottomSheet : BaseBottomSheetDialogFragment<FragmentAddPhotoSheetBinding>() {

    /**
     * Held only in memory, so a sheet that the framework recreates has no listener until the
     * caller sets it again.
     */
    private var onOptionSelected: ((String) -> Unit)? = null

    override fun getLayoutId(): Int = R.layout.fragment_account_delete_add_photo_bottomsheet

    fun setOnOptionSelectedListener(listener: ((String) -> Unit)?) {
        onOptionSelected = listener
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(
            STYLE_NO_TITLE,
            R.style.ConnectBottomSheetTheme
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.apply {
            layoutAddFromGallery.setOnClickListener {
                // Callers tell the choices apart only by these exact literal keys,
                // "add_from_gallery" and "add_from_camera".
                onOptionSelected?.invoke("add_from_gallery")
                // The listener runs before the dismissal, and the state-loss variant lets the
                // sheet close even after its state has been saved.
                dismissAllowingStateLoss()
            }
            layoutAddFromCamera.setOnClickListener {
                onOptionSelected?.invoke("add_from_camera")
                dismissAllowingStateLoss()
            }
        }
    }
}
