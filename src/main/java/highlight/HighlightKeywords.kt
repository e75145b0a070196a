package highlight

/**
 * The markup that marks a section value as HTML (bold, colour, line breaks, entities): values
 * holding any of these are parsed as HTML before they are shown.
 */
object HighlightKeywords {
    private val KEYWORDS = listOf("<b>", "</b>", "<br", "<font", "<i>", "<u>", "<strong>", "&amp;", "&nbsp;")

    fun keywords(): List<String> = KEYWORDS
}
