package common

import android.os.Process
import java.util.concurrent.ThreadFactory
import java.util.concurrent.atomic.AtomicInteger

/**
 * Makes the threads of a background executor as [config] says: numbered names, daemon flag, and
 * the thread priority set when each thread starts running.
 */
class BackgroundThreadFactory(private val config: ThreadConfig) : ThreadFactory {

    private val count = AtomicInteger(0)

    override fun newThread(runnable: Runnable): Thread {
        val wrapped = Runnable {
            try {
                Process.setThreadPriority(config.priority)
            } catch (e: Throwable) {
                // Some hosts refuse priority changes; the thread still runs at its default.
            }
            runnable.run()
        }
        return Thread(wrapped, "${config.namePrefix}-${count.incrementAndGet()}").apply {
            isDaemon = config.isDaemon
        }
    }
}
