package errorlogging

import android.util.Log

/**
 * ErrorLogger that writes each reported error, with its stack trace, to the device log.
 */
class LogcatErrorLogger : ErrorLogger {
    override fun log(throwable: Throwable) {
        Log.e(TAG, throwable.message ?: throwable.javaClass.name, throwable)
    }

    private companion object {
        const val TAG = "ErrorLogger"
    }
}
