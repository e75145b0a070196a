/*
 * Writes API call failures to Android's error log under one tag, with the stack trace attached.
 */
package apiclient

import android.util.Log

/**
 * Logs failures of API calls.
 */
object ApiLogger {

    private const val TAG = "ApiLogger"

    fun log(throwable: Throwable) {
        // Falls back to the class's simple name when the throwable carries no message.
        Log.e(TAG, throwable.message ?: throwable.javaClass.simpleName, throwable)
    }

    fun logError(throwable: Throwable) = log(throwable)
}
