package snowplow

/** Sends one event payload under the Snowplow schema that describes it (an `iglu:` URI). */
interface SnowplowTracker {
    fun track(payload: Map<String, Any>, schema: String)
}
