/*
 * Sends ILogger calls to the Android log at info, error and debug priority, with every exception
 * under one fixed tag.
 */
package logging

import android.util.Log

/**
 * [ILogger] that writes to the Android log.
 */
class LogcatLogger : ILogger {
    override fun log(tag: String, message: String) {
        Log.i(tag, message)
    }

    override fun log(throwable: Throwable) {
        Log.e("ZalvaraError", throwable.message, throwable)
    }

    override fun debug(tag: String, message: Any) {
        Log.d(tag, message.toString())
    }
}
