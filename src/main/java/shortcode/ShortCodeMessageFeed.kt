/*
 * Wraps a required default message, so decoding fails without it.
 */
package shortcode

import kotlinx.serialization.Serializable

@Serializable
data class ShortCodeMessageFeed(
    val default: ShortCodeDefaultMessage
)
