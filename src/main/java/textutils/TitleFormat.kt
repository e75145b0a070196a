package textutils

/** [title] with its first letter in capitals, as page titles are shown. */
fun formatTitle(title: String): String = title.replaceFirstChar { it.titlecase() }
