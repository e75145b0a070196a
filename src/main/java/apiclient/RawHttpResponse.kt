package apiclient

/**
 * An HTTP response reduced to what the API clients decode: the status code and the body text.
 */
data class RawHttpResponse(
    val statusCode: Int,
    val body: String?,
)
