package auth

/**
 * Counts the member batches fetched in this process and when the last one came, for the
 * session's bookkeeping.
 */
object AppSessionTracker {
    @Volatile
    var batchFetchCount: Int = 0
        private set

    @Volatile
    var lastBatchFetchedAt: Long = 0L
        private set

    @Synchronized
    fun onBatchFetched() {
        batchFetchCount++
        lastBatchFetchedAt = System.currentTimeMillis()
    }
}
