/*
 * Extension helpers on tracking maps that read the event type, test the cache flag and merge in
 * member device details.
 */
package app.tracking

import com.zalvara.kmm.engagement.tracking.data.utils.TrackableEvent
import trackingdata.MemberInfo

/**
 * A String must match an enum name exactly; an unknown name throws and becomes UNKNOWN. A missing
 * key or any other type also gives UNKNOWN.
 */
fun Map<String, Any>.toTrackableEvent() = try {
    when (val value = get("event_type")) {
        is TrackableEvent -> value
        is String -> TrackableEvent.valueOf(value)
        else -> TrackableEvent.UNKNOWN
    }
} catch (e: Exception) {
    TrackableEvent.UNKNOWN
}

/**
 * Only the string "true" or Boolean true enable caching, so "True" or 1 do not.
 */
fun Map<String, Any>.isCacheEnabled() = "true" == get("cache") || true == get("cache")

fun Map<String, Any>.withMemberInfo(
    data: MemberInfo,
) = plus(
    map = mapOf(
        "memberlogin" to data.memberLogin,
        "mobile_os_version" to data.osVersion(),
        "model" to data.model(),
        "platform" to data.platform(),
        "app_version" to data.appVersion(),
    )
).filterNotNullValues()
