package error

/**
 * The error part of a call-to-action response (photo request, block): the server's message with
 * its header/title and short code. Fields the server left out stay null.
 */
data class ErrorDetails(
    val message: String? = null,
    val header: String? = null,
    val title: String? = null,
    val messageShortcode: String? = null,
    val code: String? = null,
)
