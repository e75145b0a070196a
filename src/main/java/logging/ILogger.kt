package logging

/**
 * The app's logger: tagged messages, debug messages and caught exceptions.
 */
interface ILogger {

    fun log(tag: String, message: String)

    fun log(throwable: Throwable)

    fun debug(tag: String, message: Any)
}
