package threading

import java.util.concurrent.ThreadFactory
import java.util.concurrent.atomic.AtomicInteger

/**
 * Makes the threads of a pool: each is named after the pool and hands an exception that ends
 * it to [handler].
 */
class ExceptionHandlingThreadFactory(
    private val handler: Thread.UncaughtExceptionHandler,
) : ThreadFactory {
    private val count = AtomicInteger()

    override fun newThread(runnable: Runnable): Thread =
        Thread(runnable, "pool-thread-${count.incrementAndGet()}").apply {
            uncaughtExceptionHandler = handler
        }
}
