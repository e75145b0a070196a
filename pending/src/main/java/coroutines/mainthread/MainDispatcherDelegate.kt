/*
 * Presents a wrapped CoroutineDispatcher as a main dispatcher. Dispatch, yield and dispatch-needed
 * checks go to the wrapped dispatcher, read through DelegateHolder on every call. Delay operations
 * use the held dispatcher when it implements Delay and otherwise fall back to DefaultDelay;
 * immediate likewise falls back to this instance. Each DelegateHolder read goes through atomic
 * field updaters, records a stack trace of where it came from and, if a writer location is
 * present, stores an IllegalStateException that points at that location.
 */
package coroutines.mainthread

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Delay
import kotlinx.coroutines.DefaultDelay
import kotlinx.coroutines.DisposableHandle
import kotlinx.coroutines.MainCoroutineDispatcher
import kotlin.coroutines.CoroutineContext

class MainDispatcherDelegate(
    private val delegate: CoroutineDispatcher,
) : MainCoroutineDispatcher(),
    Delay {

    private val holder = DelegateHolder(delegate, "Dispatchers.Main")

    /**
     * Resolved on every call rather than cached, so timing calls follow whatever the holder
     * returns at that moment; a held dispatcher without Delay sends them to DefaultDelay.
     */
    private val mainDelegate: Delay
        get() = (holder.value as? Delay) ?: DefaultDelay

    override fun scheduleResumeAfterDelay(
        timeMillis: Long,
        continuation: CancellableContinuation<Unit>,
    ) = mainDelegate.scheduleResumeAfterDelay(timeMillis, continuation)

    override fun dispatch(
        context: CoroutineContext,
        block: Runnable,
    ) = holder.value.dispatch(context, block)

    override fun invokeOnTimeout(
        timeMillis: Long,
        block: Runnable,
        context: CoroutineContext,
    ): DisposableHandle = mainDelegate.invokeOnTimeout(timeMillis, block, context)

    override fun dispatchYield(
        context: CoroutineContext,
        block: Runnable,
    ) = holder.value.dispatchYield(context, block)

    override fun isDispatchNeeded(context: CoroutineContext): Boolean = holder.value.isDispatchNeeded(context)

    /**
     * When the held dispatcher is not a MainCoroutineDispatcher, this delegate acts as its own
     * immediate variant, so dispatch decisions still come from the held dispatcher.
     */
    override val immediate: MainCoroutineDispatcher
        get() = (holder.value as? MainCoroutineDispatcher)?.immediate ?: this

    companion object

    // Holds a value and records concurrent reads while it is being set.
    private class DelegateHolder<T>(initialValue: T, private val name: String) {
        /**
         * Every field here is accessed through the companion's updaters, which look the fields up
         * by their string names and need them volatile, so renaming one makes updater creation
         * fail at runtime.
         */
        @Volatile
        private var exceptionWhenReading: Any? = null

        @Volatile
        private var reader: Any? = null

        @Volatile
        private var readers: Int = 0

        @Volatile
        private var writer: Any? = null

        @Volatile
        private var _value: Any? = initialValue

        private fun concurrentUseException(location: Throwable): IllegalStateException =
            IllegalStateException("$name is used concurrently with setting it", location)

        val value: T
            get() {
                // Each read overwrites this, so only the stack of the latest reader is kept.
                readerUpdater.set(this, Throwable("reader location"))
                val readersCounter = readersUpdater
                readersCounter.incrementAndGet(this)
                val location = writerUpdater.get(this) as Throwable?
                if (location != null) {
                    // The read still proceeds when a writer location is present; the exception is
                    // only stored in exceptionWhenReading, never thrown here.
                    exceptionUpdater.set(this, concurrentUseException(location))
                }
                val result = valueUpdater.get(this)
                readersCounter.decrementAndGet(this)
                @Suppress("UNCHECKED_CAST")
                return result as T
            }

        companion object {
            private val readerUpdater: AtomicReferenceFieldUpdater<DelegateHolder<*>, Any?> =
                AtomicReferenceFieldUpdater.newUpdater(DelegateHolder::class.java, Any::class.java, "reader")
            private val readersUpdater: AtomicIntegerFieldUpdater<DelegateHolder<*>> =
                AtomicIntegerFieldUpdater.newUpdater(DelegateHolder::class.java, "readers")
            private val writerUpdater: AtomicReferenceFieldUpdater<DelegateHolder<*>, Any?> =
                AtomicReferenceFieldUpdater.newUpdater(DelegateHolder::class.java, Any::class.java, "writer")
            private val exceptionUpdater: AtomicReferenceFieldUpdater<DelegateHolder<*>, Any?> =
                AtomicReferenceFieldUpdater.newUpdater(DelegateHolder::class.java, Any::class.java, "exceptionWhenReading")
            private val valueUpdater: AtomicReferenceFieldUpdater<DelegateHolder<*>, Any?> =
                AtomicReferenceFieldUpdater.newUpdater(DelegateHolder::class.java, Any::class.java, "_value")
        }
    }
}
