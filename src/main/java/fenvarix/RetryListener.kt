/*
 * Single-method callback contract signalling that the user asked to retry.
 */
package fenvarix

interface RetryListener {
    fun onRetry()
}
