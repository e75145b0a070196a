package messaging

/** The message templates a member picks from when writing to a match. */
object MessageTemplates {

    /** A message to a match: its [text], and whether it is the unchanged default template. */
    data class MatchMessage(val text: String, val isDefault: Boolean)
}
