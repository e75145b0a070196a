/*
 * Holds a cached short code with an optional header and an optional message.
 */
package app.profile.cache

data class ShortCodeDaoModel(
    val code: String,
    val header: String?,
    val message: String?
) {
    /**
     * A null header or message prints as the text null.
     */
    override fun toString(): String {
        return """
            |ShortCodeDaoModel [
            |  code: $code
            |  header: $header
            |  message: $message
            |]
            """.trimMargin()
    }
}
