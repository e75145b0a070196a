package formatting

/**
 * Small text helpers for section titles.
 */
object TextFormatter {

    /** Upper-cases the first character; the rest is left as it is. */
    fun capitalizeFirst(text: String): String =
        text.replaceFirstChar { if (it.isLowerCase()) it.titlecase() else it.toString() }

    /** Same as [capitalizeFirst]. */
    fun capitalize(text: String): String = capitalizeFirst(text)
}
