/*
 * Describes an event's name, source, referrer, origin, subtype, location, profile type and action.
 * By default, extraParams maps evt_ref and evt_loc to the referrer and the location.
 */
package app.tracking

import com.zalvara.kmm.engagement.profile.data.repository.model.ProfileTypeConstants

interface EventJourney {

    val eventName: String

    val eventSource: EventSource?

    val eventReferrer: String

    val eventOrigin: String

    val eventSubtype: String

    val extraParams: Map<String, String>
        get() = mapOf(
            "evt_ref" to eventReferrer,
            "evt_loc" to eventLocation,
        )

    val eventLocation: String

    val profileType: ProfileTypeConstants?

    val eventAction : String
}
