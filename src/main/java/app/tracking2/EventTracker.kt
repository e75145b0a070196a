package app.tracking2

/** Tracks a named event. */
interface EventTracker {
    /**
     * Implementations choose destination and payload; eventName is passed through unchanged.
     */
    fun track(eventName: String)
}
