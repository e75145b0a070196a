/*
 * Sends Matches card events to Snowplow. canHandle accepts an event map only when its
 * TrackableEvent is in the supplier's list. send merges the map's fields with device constants
 * from freshly fetched SOA headers and with values read from the member repository. It tracks the
 * result as one payload under a fixed schema.
 */
package com.zalvara.kmm.engagement.tracking.data.trackers

import app.member.profile.MemberRepository
import app.tracking.CachingTracker
import app.tracking.toTrackableEvent
import snowplow.SnowplowTracker
import com.zalvara.kmm.core.data.network.model.SoaHeaders
import com.zalvara.kmm.engagement.tracking.data.utils.TrackableEvent
import dispatchers.AppCoroutineDispatchers
import logging.ILogger

/**
 * Tracks Matches events via Snowplow
 */
class MatchesMetricBeatTracker (
    iLogger: ILogger,
    appCoroutineDispatchers: AppCoroutineDispatchers,
    private val memberRepo: MemberRepository,
    private val soaHeaders: () -> SoaHeaders,
    private val iSnowplowTracker: SnowplowTracker
) : CachingTracker(logger = iLogger, appCoroutineDispatchers = appCoroutineDispatchers) {


    /**
     * Built on first use by invoking the supplier once, then reused by every canHandle call.
     */
    private val eventTypes: List<TrackableEvent> by lazy(MatchesEventTypesSupplier)

    private val trackerName = "MatchesMBTracker"



    override fun canHandle(data: Map<String, Any>): Boolean {
        return eventTypes.contains(data.toTrackableEvent())
    }


    override fun getTag() = trackerName

    override suspend fun send(data: Map<String, Any>): Boolean {
        // Missing keys fall back to empty strings, or -1 for position; present values are passed
        // on without casts, so whatever type they hold goes into the payload as is.
        val eventRef = data["evt_ref"] ?: ""
        val eventLoc = data["evt_loc"] ?: ""
        val profileId = data["profile_id"] ?: ""
        val position = data["position"] ?: -1
        // Invoked on every send, so the headers reflect their values at send time rather than at
        // construction.
        val soaHeaders = soaHeaders()
        val deviceConstants = soaHeaders.deviceConstants
        val accessToken=memberRepo.getAccessToken()
        val isPremium=memberRepo.isLoggedIn()
        val isNri=memberRepo.isOnboarded()
        val viewerGender=memberRepo.getReferralCode()
        val campaigns = mapOf<String, Any>()
        val member = mapOf<String, Any>(
            "premium" to isPremium,
            "nri" to isNri,
            "gender" to viewerGender)
        var payload = mapOf<String, Any>(
            "event_location" to eventLoc,
            "event_referrer" to eventRef,
            "memberlogin" to accessToken,
            "member" to member,
            "profileid" to profileId,
            "position" to position,
            "platform" to deviceConstants.platform(),
            "event_name" to data.toTrackableEvent().toString(),
            "os_version" to deviceConstants.osVersion(),
            "app_version" to deviceConstants.appVersion(),
            "campaigns" to campaigns
        )

        // The second argument is an Iglu schema URI naming the matches card schema at version
        // 1-0-0.
        iSnowplowTracker.track(payload, "iglu:com.zalvara/matches_card_tracking_2/jsonschema/1-0-0")
        // Reports success without checking the result of track.
        return true
    }

}
