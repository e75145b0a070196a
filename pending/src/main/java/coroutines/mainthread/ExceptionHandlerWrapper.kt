/*
 * Forwards exception handling to MainExceptionHandler and compares equal to it, sharing its hash
 * code so both match.
 */
package coroutines.mainthread

import kotlinx.coroutines.CoroutineExceptionHandler

internal class ExceptionHandlerWrapper : CoroutineExceptionHandler by MainExceptionHandler {
    override fun equals(other: Any?): Boolean = other is ExceptionHandlerWrapper || other is MainExceptionHandler

    override fun hashCode(): Int = MainExceptionHandler.hashCode()
}
