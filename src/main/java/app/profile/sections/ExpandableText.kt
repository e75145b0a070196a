package app.profile.sections

import android.widget.TextView

/** Lines an expandable section text shows while collapsed. */
private const val COLLAPSED_LINES = 4

/**
 * Makes this text collapsible: it starts collapsed to a few lines, and each tap switches between
 * collapsed and fully shown, calling [onToggle] with true when it is now expanded.
 */
fun TextView.onExpanded(onToggle: (Boolean) -> Unit) {
    maxLines = COLLAPSED_LINES
    setOnClickListener {
        val expand = maxLines != Int.MAX_VALUE
        maxLines = if (expand) Int.MAX_VALUE else COLLAPSED_LINES
        onToggle(expand)
    }
}
