package common

import android.os.Process

/**
 * How the threads of a background pool are made: their name prefix, whether they are daemons,
 * and their Linux thread priority (background by default, so list diffing never competes with
 * drawing).
 */
data class ThreadConfig(
    val namePrefix: String = "list-diff",
    val isDaemon: Boolean = true,
    val priority: Int = Process.THREAD_PRIORITY_BACKGROUND,
)
