package com.zalvara.android.feature.setting.email

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.zalvara.android.R

/** Placeholder: the email update dialog is not in the first commit; it says so. */
class EmailUpdateDialog : DialogFragment() {

    /** Implemented by the screens that open the dialog. */
    interface Listener

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        AlertDialog.Builder(requireContext()).setMessage(R.string.screen_not_in_build).create()
}
