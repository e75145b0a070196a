package database

/**
 * One row of the StatusEntity table: a lookup value's backend id and its label.
 */
data class StatusEntity(
    val id: String,
    val label: String
) {
    override fun toString(): String {
        return """
            |StatusEntity [
            |  id: $id
            |  label: $label
            |]
            """.trimMargin()
    }
}
