package com.zalvara.android.feature.rog.multiple_profile

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatButton
import com.zalvara.android.R

/** A button that shows it is at work: [startProgress] disables it under a waiting label, [resetProgress] restores it. */
class ProgressButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : AppCompatButton(context, attrs) {

    private var label: CharSequence? = null

    fun startProgress() {
        if (label == null) label = text
        isEnabled = false
        setText(R.string.progress_button_working)
    }

    fun resetProgress() {
        label?.let { text = it }
        label = null
        isEnabled = true
    }
}
