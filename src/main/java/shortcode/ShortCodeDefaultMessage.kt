/*
 * Serializable header and message; missing fields decode to null.
 */
package shortcode

import kotlinx.serialization.Serializable

@Serializable
data class ShortCodeDefaultMessage(
    val header: String? = null,
    val message: String? = null
)
