package errors

/**
 * HTTP statuses after which a call is tried again later rather than reported as failed: the
 * server's temporary failures and timeouts.
 */
object ErrorCodes {
    private val RETRY = listOf(408, 429, 500, 502, 503, 504)

    fun retryCodes(): List<Int> = RETRY
}
