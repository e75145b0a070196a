package executors

import android.os.Handler
import android.os.Looper
import java.util.concurrent.Executor
import java.util.concurrent.Executors

/**
 * The app's thread pools: disk IO, network IO and the main thread, plus a few named pools the
 * repositories run their work on.
 */
open class AppExecutors(
    private val diskIO: Executor = Executors.newSingleThreadExecutor(),
    private val networkIO: Executor = Executors.newFixedThreadPool(3),
    private val mainThread: Executor = MainThreadExecutor(),
    private val background: Executor = Executors.newSingleThreadExecutor(),
) {
    /** Runs relationship mapping off the main thread. */
    val relationshipIO: Executor get() = diskIO

    fun diskIO(): Executor = diskIO

    fun networkIO(): Executor = networkIO

    fun mainThread(): Executor = mainThread

    fun defaultExecutor(): Executor = networkIO

    fun executor(): Executor = networkIO

    fun actionIO(): Executor = networkIO

    fun background(): Executor = background

    fun backgroundExecutor(): Executor = background

    /**
     * Posts each command to the main looper.
     */
    private class MainThreadExecutor : Executor {
        private val mainThreadHandler = Handler(Looper.getMainLooper())

        override fun execute(command: Runnable) {
            mainThreadHandler.post(command)
        }
    }
}
