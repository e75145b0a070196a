package payload

/**
 * The body of an action request (`POST api/requests/{login}`): its `data` ([request]), its
 * `metadata` and its `message`.
 */
data class PayloadBody(
    val request: PayloadRequest,
    val metadata: PayloadMetadata,
    val message: PayloadMessage,
)
