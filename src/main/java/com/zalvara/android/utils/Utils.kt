package com.zalvara.android.utils

import android.widget.EditText
import java.util.Locale

/** Small text helpers used by the form screens. */
object Utils {

    /** True for null, empty or blank text. */
    @JvmStatic
    fun checkIfEmpty(text: String?): Boolean = text.isNullOrBlank()

    /** The trimmed text of [editText], or "" when there is no field. */
    @JvmStatic
    fun getText(editText: EditText?): String = editText?.text?.toString()?.trim().orEmpty()

    /** Each word with its first letter upper-cased and the rest lower-cased ("ria SHAH" -> "Ria Shah"). */
    @JvmStatic
    fun toWordCase(text: String?): String =
        text.orEmpty().split(" ").joinToString(" ") { word ->
            word.lowercase(Locale.getDefault())
                .replaceFirstChar { if (it.isLowerCase()) it.titlecase(Locale.getDefault()) else it.toString() }
        }
}
