package database

/**
 * One row of the ThreadEntity table: a lookup value's backend id and its label.
 */
data class ThreadEntity(
    val id: String,
    val label: String
) {
    override fun toString(): String {
        return """
            |ThreadEntity [
            |  id: $id
            |  label: $label
            |]
            """.trimMargin()
    }
}
