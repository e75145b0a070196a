/*
 * Bundles an event journey with an optional profile id and string fields that default to empty.
 */
package app.tracking

data class MetaKey(
    val profileId: String? = null,
    val eventJourney: EventJourney,
    val temp : String = "",
    val fromAction : String = "",
    val entryPoint: String = ""
)
