/*
 * Sends one Snowplow event against the trueview schema. It combines the caller's referrer,
 * location, profile id and event type with the member access token and with the session, platform
 * and app version from the SOA headers.
 */
package app.tracking

import app.member.profile.MemberRepository
import snowplow.SnowplowTracker
import com.zalvara.kmm.core.data.network.model.SoaHeaders

object TrueViewHelper {

    suspend fun sendTrueViewTracking(eventRef:String, eventLoc : String, profileId : String,  eventType : String, soaHeaders: () -> SoaHeaders, memberRepo: MemberRepository, iSnowplowTracker: SnowplowTracker){
        // The headers are built on each call, so every event reads the current session and device
        // values.
        val soa = soaHeaders.invoke()
        val memberLogin = memberRepo.getAccessToken()
        val session = soa.sessionId
        // A null session id is sent as an empty string.
        val params = mapOf("memberlogin" to memberLogin,"profileid" to profileId, "event_referrer" to eventRef, "event_location" to eventLoc, "platform" to soa.deviceConstants.platform(), "event_name" to  eventType, "app_version" to soa.deviceConstants.appVersion(), "session_id" to (session ?: ""))
        iSnowplowTracker.track(params, "iglu:com.zalvara/trueview/jsonschema/2-0-0")
    }
}
