package tracking

/**
 * Sends one analytics event, given as a map of event fields ("event_type", "profile_id", journey
 * keys ...). Callers use either the call form or [track].
 */
interface Tracker {

    operator fun invoke(data: Map<String, Any?>)

    fun track(data: Map<String, Any?>) = invoke(data)
}
