package logging

/** Logs an exception the code caught and goes on from, to the app's log. */
class ExceptionLogger {
    fun logException(e: Throwable) = LogcatLogger().log(e)
}
