package reentrancy

/** A flag that keeps a block from running again while it runs. */
interface ReentrancyLockable {
    fun isLocked(): Boolean
    fun lock()
    fun release()
}

/** Runs [block] on this unless [lock] is held, holding it meanwhile. */
fun <T> T.guard(lock: ReentrancyLockable, block: T.() -> Unit) {
    if (lock.isLocked()) return
    lock.lock()
    try {
        block()
    } finally {
        lock.release()
    }
}
