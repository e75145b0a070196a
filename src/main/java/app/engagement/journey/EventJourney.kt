package app.engagement.journey

/**
 * The tracking event a chat push notification reports when it is published: the event name and
 * its value.
 */
data class EventJourney(
    val name: String,
    val value: String,
)
