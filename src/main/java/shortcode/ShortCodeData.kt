/*
 * Holds one short code with its optional header and message text.
 */
package shortcode

data class ShortCodeData(
    val code: String,
    val header: String?,
    val message: String?
)
