package database

/**
 * One row of the MessageEntity table: a lookup value's backend id and its label.
 */
data class MessageEntity(
    val id: String,
    val label: String
) {
    override fun toString(): String {
        return """
            |MessageEntity [
            |  id: $id
            |  label: $label
            |]
            """.trimMargin()
    }
}
