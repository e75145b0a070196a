/*
 * Wraps a subclass's send step with deduplication: invoke locks a mutex, moves to the IO
 * dispatcher, skips maps that shouldTrack rejects, and then calls send. When send returns true,
 * maps flagged for caching go into an in-memory set that isAlreadySent checks. A false result or
 * an exception is only logged. Subclasses supply the tag and send, and may override the caching
 * and filtering hooks.
 */
package app.tracking

import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import dispatchers.AppCoroutineDispatchers
import logging.ILogger

abstract class CachingTracker(
    private val logger : ILogger,
    private val appCoroutineDispatchers: AppCoroutineDispatchers
) : TrackingHandler {

    private val tag = "CachingTracker"

    /**
     * Lookups use whole-map equality, so a map that differs in any entry counts as not yet sent.
     */
    private val cache = mutableSetOf<Map<String, Any>>()

    private val mutex = Mutex()

    override suspend operator fun invoke(data: Map<String, Any>) {
        // The lock is held across the check, the send and the cache update, so two concurrent
        // calls with the same map cannot both pass isAlreadySent.
        mutex.withLock {
            withContext(appCoroutineDispatchers.io()) {
                if (!shouldTrack(data)) {
                    return@withContext
                }

                try {
                    if (send(data)) {
                        trackData(data)
                    } else {
                        logFailure(data)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    logFailure(data)
                }
            }
        }
    }

    private fun logFailure(data: Map<String, Any>) {
        log(getTag(), "tracking failed $data")
    }

    private fun trackData(data: Map<String, Any>) {
        if (data.isCacheEnabled()) {
            cacheData(data)
        } else {
            log(getTag(), "tracking complete, cache disabled $data")
        }
    }

    private fun log(tag: String, log: Any) {
        logger.debug(tag = tag, message = log)
    }

    protected open fun cacheData(data: Map<String, Any>) {
        log(getTag(), "tracking complete, adding to cache $data")
        cache.add(data)
    }

    protected open fun isAlreadySent(data: Map<String, Any>): Boolean {
        return cache.contains(data).also {
            log(getTag(), "already sent to server: $it $data")
        }
    }

    protected open fun shouldTrack(data: Map<String, Any>): Boolean {
        return !isAlreadySent(data)
    }

    protected abstract fun getTag(): String
    protected abstract suspend fun send(data: Map<String, Any>): Boolean
}
