package payload

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The "message" part of an action request: the text sent along, if any.
 */
@Serializable
data class PayloadMessage(
    @SerialName("text") val text: String? = null,
)
