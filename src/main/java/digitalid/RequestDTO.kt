/*
 * Holds the verification type and the callback and cancel URLs.
 */
package digitalid

data class RequestDTO(
    val type: String,
    val callbackUrl: String,
    val cancelUrl: String
)
