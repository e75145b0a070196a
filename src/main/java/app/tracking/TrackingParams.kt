/*
 * Builds a string map of profile_id, event_type and action, leaving out the null ones.
 */
package app.tracking

fun buildTrackingParams(
    event: String? = null,
    metaKey: MetaKey? = null,
    action: String? = null,
): Map<String, String> {
    return mapOf(
        "profile_id" to metaKey?.profileId,
        "event_type" to event,
        "action" to action,
    ).filterNotNullValues()
}
