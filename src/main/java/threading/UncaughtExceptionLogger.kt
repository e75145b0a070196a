package threading

import android.util.Log

/**
 * Writes an exception that ended a worker thread to the log, with the thread's name.
 */
class UncaughtExceptionLogger : Thread.UncaughtExceptionHandler {
    override fun uncaughtException(thread: Thread, throwable: Throwable) {
        Log.e(TAG, "Uncaught exception in ${thread.name}", throwable)
    }

    private companion object {
        const val TAG = "UncaughtException"
    }
}
