package com.zalvara.android.feature.relationship.connect

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import androidx.core.os.bundleOf
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * Base of the connect sheets: shows the connect message (editable when [editable]) and one button
 * per entry of [buttons]; a tap dismisses the sheet and runs the entry's action with the text.
 */
abstract class ConnectSheet : BottomSheetDialogFragment() {

    /** The message the sheet opened with. */
    protected val text: String get() = arguments?.getString(ARG_TEXT).orEmpty()

    protected open val editable: Boolean = false

    protected abstract fun buttons(): List<Pair<Int, (String) -> Unit>>

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = requireContext()
        val pad = (16 * resources.displayMetrics.density).toInt()
        val opening = text
        val message = EditText(context).apply {
            setText(opening)
            isEnabled = editable
        }
        return LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            setPadding(pad, pad, pad, pad)
            addView(message)
            buttons().forEach { (label, action) ->
                addView(Button(context).apply {
                    setText(label)
                    setOnClickListener {
                        dismiss()
                        action(message.text.toString())
                    }
                })
            }
        }
    }

    companion object {
        const val ARG_TEXT = "text"

        fun <T : ConnectSheet> T.withText(text: String): T = apply { arguments = bundleOf(ARG_TEXT to text) }
    }
}
