/*
 * Shows a bottom sheet asking the member whether to see more matches. It has a line of text and
 * three buttons. Each button runs the listener last set through its setter, if there is one, and
 * then closes the sheet. The text's wording comes from the gender argument that newInstance
 * stores. The listeners are kept only in fields, not in the arguments, so the host sets them on
 * the instance it shows.
 */
package com.zalvara.android.feature.matches.revamp.nudge

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.os.bundleOf
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * The sheet that nudges the member, at the card [position] of the matches list, to see more
 * matches; the member confirms, ignores or closes it, and the sheet closes after each.
 */
class NudgeBottomSheet : BottomSheetDialogFragment() {

    private var onIgnore: (() -> Unit)? = null
    private var onClose: (() -> Unit)? = null
    private var onConfirm: (() -> Unit)? = null

    fun setOnIgnoreListener(listener: () -> Unit) {
        onIgnore = listener
    }

    fun setOnCloseListener(listener: () -> Unit) {
        onClose = listener
    }

    fun setOnConfirmListener(listener: () -> Unit) {
        onConfirm = listener
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = inflater.context
        // Only the exact value "MALE" gives "brides"; any other value, or a missing argument,
        // gives "grooms".
        val seeking = if (requireArguments().getString(ARG_GENDER) == "MALE") "brides" else "grooms"
        return LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            addView(TextView(context).apply { text = "See more $seeking who match you?" })
            // The lambda reads the field when clicked, not when the view is built, so a listener
            // set after onCreateView still runs.
            addView(button("Yes, show me") { onConfirm })
            addView(button("Not now") { onIgnore })
            addView(button("Close") { onClose })
        }
    }

    private fun button(label: String, listener: () -> (() -> Unit)?): Button =
        Button(requireContext()).apply {
            text = label
            setOnClickListener {
                listener()?.invoke()
                // Closing with state loss allowed lets a click dismiss the sheet even after the
                // host has saved its state.
                dismissAllowingStateLoss()
            }
        }

    companion object {
        private const val ARG_GENDER = "gender"
        private const val ARG_POSITION = "position"

        /**
         * Both values travel in the arguments bundle, so the framework keeps them when it
         * recreates the sheet.
         */
        fun newInstance(gender: String, position: Int): NudgeBottomSheet =
            NudgeBottomSheet().apply { arguments = bundleOf(ARG_GENDER to gender, ARG_POSITION to position) }
    }
}
