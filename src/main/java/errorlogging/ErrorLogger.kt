package errorlogging

/**
 * Reports a caught, non-fatal error so that it is recorded instead of being lost.
 */
interface ErrorLogger {
    fun log(throwable: Throwable)
}
