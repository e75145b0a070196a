/*
 * Serves as a single shared coroutine exception handler that passes each exception to handlers
 * registered per owner, all under one lock. Nothing is handled until addHandler has run once;
 * after that, an exception that no handler takes is appended to pendingExceptions. The
 * context-element override throws ExceptionSuccessfullyProcessed after any handler ran.
 */
package coroutines.mainthread

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.internal.ExceptionSuccessfullyProcessed
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

internal object MainExceptionHandler :
    AbstractCoroutineContextElement(CoroutineExceptionHandler),
    CoroutineExceptionHandler {

    private val lock = Any()
    private val pendingExceptions = mutableListOf<Throwable>()
    private val handlers = mutableMapOf<Any, (Throwable) -> Unit>()
    /**
     * Set by the first addHandler and never cleared, even when removeHandler empties the map.
     */
    private var installed = false

    /**
     * Returns true when the map held at least one handler; handlers run in turn, so one that
     * throws stops the rest.
     */
    private fun invokeHandlers(exception: Throwable): Boolean {
        var result = false
        handlers.values.forEach { handler ->
            handler.invoke(exception)
            result = true
        }
        return result
    }

    /** Installs this handler and registers [handler] under [owner], replacing any it had. */
    fun addHandler(owner: Any, handler: (Throwable) -> Unit) = synchronized(lock) {
        installed = true
        handlers[owner] = handler
    }

    fun removeHandler(owner: Any) = synchronized(lock) {
        handlers.remove(owner)
    }

    fun handleException(exception: Throwable): Boolean = synchronized(lock) {
        if (!installed) return false

        // Exceptions that no handler took are kept in pendingExceptions
        if (invokeHandlers(exception))
            return true

        pendingExceptions.add(exception)
        return false
    }

    override fun handleException(
        context: CoroutineContext,
        exception: Throwable,
    ) {
        if (handleException(exception))
            throw ExceptionSuccessfullyProcessed
    }

    override fun equals(other: Any?): Boolean = other is MainExceptionHandler || other is ExceptionHandlerWrapper // Singleton instance
}
