/*
 * Serializable response with a version defaulting to empty and message feeds keyed by string.
 */
package shortcode

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ShortCodeResponseData(
    val version: String? = "",
    @SerialName("message_feed")
    val messageFeed: Map<String, ShortCodeMessageFeed>? = null
)
