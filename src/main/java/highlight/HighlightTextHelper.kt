package highlight

import android.widget.TextView

/**
 * Writes a profile-section value into its text view in the section's highlight colour.
 */
object HighlightTextHelper {
    /** Shows [text] in [textView] coloured [color]; [section] is the section key it belongs to. */
    fun applyHighlight(textView: TextView, text: String, section: String, color: Int) {
        textView.text = text
        textView.setTextColor(color)
    }

    /** Same as [applyHighlight]. */
    fun highlight(textView: TextView, text: String, section: String, color: Int) =
        applyHighlight(textView, text, section, color)
}
