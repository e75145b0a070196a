/*
 * Sends profile-view metric beats to Snowplow for a fixed set of profile-view actions. canHandle
 * checks the event resolved from the incoming map against profileViewEvents. send builds a payload
 * from event fields, member repository values and device constants, then posts it under
 * SCHEMA_URL. It returns false without sending when the access token is blank, and true once the
 * payload has been handed to the tracker.
 */
package com.zalvara.kmm.engagement.tracking.data.trackers

import com.zalvara.kmm.core.data.network.model.SoaHeaders
import com.zalvara.kmm.core.experiments.data.repository.model.ExperimentBucket
import com.zalvara.kmm.engagement.tracking.data.utils.TrackableEvent
import dispatchers.AppCoroutineDispatchers
import logging.ILogger
import app.member.profile.MemberRepository
import snowplow.SnowplowTracker
import app.tracking.CachingTracker
import app.tracking.toTrackableEvent

class ProfilePageViewMetricBeatTracker(
    private val memberRepo: MemberRepository,
    private val soaHeaders: () -> SoaHeaders,
    private val snowPlowRealtimeTracker: SnowplowTracker,
    iLogger: ILogger,
    appCoroutineDispatchers: AppCoroutineDispatchers,
) : CachingTracker(iLogger, appCoroutineDispatchers) {

    companion object {
        /**
         * Only events in this list pass canHandle; any other event resolved by toTrackableEvent is
         * ignored by this tracker.
         */
        private val profileViewEvents = listOf(
            TrackableEvent.connect,
            TrackableEvent.connect_confirmed,
            TrackableEvent.MARK_AS_VIEWED,
            TrackableEvent.profile_view_zalvara_chat,
            TrackableEvent.profile_view_whatsapp,
            TrackableEvent.profile_view_call,
            TrackableEvent.profile_view_call_with_connect,
            TrackableEvent.profile_view_photos_upload_by_request,
            TrackableEvent.profile_view_phone_upload_by_request,
            TrackableEvent.profile_view_add_astro_details,
            TrackableEvent.profile_view_add_family_details,
            TrackableEvent.super_connect,
            TrackableEvent.super_connect_confirmed,
        )
    }

    /**
     * Passed with every payload from send; changing it changes the Snowplow schema the event is
     * validated against.
     */
    private val SCHEMA_URL = "iglu:com.zalvara/profile_view_redesign_tracking/jsonschema/2-0-0"

    /**
     * A function rather than an initialised property: trackerName is declared further down, so an
     * initialiser here would read it before it is set.
     */
    override fun getTag(): String
        = trackerName

    private val trackerName = "ProfileViewRedesignMBTracker"

    override fun canHandle(data: Map<String, Any>): Boolean {
        return profileViewEvents.contains(data.toTrackableEvent())
    }

    /**
     * Called only for data that canHandle accepted; the Boolean reports whether a payload was
     * handed to Snowplow.
     */
    override suspend fun send(data: Map<String, Any>): Boolean {
        val deviceConstants = soaHeaders().deviceConstants

        // Missing keys default rather than being dropped, so every payload carries each field; for
        // example, data without "position" is sent with position -1.
        val evt_ref = data["evt_ref"] ?: ""
        val evt_loc = data["evt_loc"] ?: ""
        val profile_id = data["profile_id"] ?: ""
        val position = data["position"] ?: -1
        // Read before the blank check because the same token is also sent as "memberlogin".
        val accessToken = memberRepo.getAccessToken()

        // Without a member login there is nothing to attribute the event to
        if (accessToken.isBlank()) return false

        val member = mapOf(
            "premium" to memberRepo.isLoggedIn(),
            "nri" to memberRepo.isOnboarded(),
            "gender" to memberRepo.getReferralCode(),
        )

        // Values from data are passed through untyped, so a numeric profile_id is sent as a
        // number; event_name is the string form of the resolved event.
        val mappedData = mapOf(
            "event_location" to evt_loc,
            "event_referrer" to evt_ref,
            "memberlogin" to accessToken,
            "member" to member,
            "profileid" to profile_id,
            "position" to position,
            "platform" to deviceConstants.platform(),
            "event_name" to data.toTrackableEvent().toString(),
            "os_version" to deviceConstants.osVersion(),
            "app_version" to deviceConstants.appVersion(),
            "campaigns" to mapOf("CA000415" to ExperimentBucket.B.toString()),
        )

        // If track throws, the exception leaves send instead of producing true.
        snowPlowRealtimeTracker.track(mappedData, SCHEMA_URL)
        return true
    }
}
