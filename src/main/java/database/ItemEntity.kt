package database

/**
 * One row of the ItemEntity table: a lookup value's backend id and its label.
 */
data class ItemEntity(
    val id: String,
    val label: String
) {
    override fun toString(): String {
        return """
            |ItemEntity [
            |  id: $id
            |  label: $label
            |]
            """.trimMargin()
    }
}
