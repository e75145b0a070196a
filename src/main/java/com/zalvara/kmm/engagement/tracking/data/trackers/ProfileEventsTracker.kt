/*
 * Sends profile events through TrueViewHelper to a realtime Snowplow tracker. canHandle filters on
 * the TrackableEvent derived from the map. send instead reads the raw event name from the map,
 * renames it with mapEventName and forwards it with the referrer, location and profile id. The two
 * checks are independent, so an accepted event whose name has no mapping produces no tracking
 * call.
 */
package com.zalvara.kmm.engagement.tracking.data.trackers

import app.member.profile.MemberRepository
import app.tracking.CachingTracker
import app.tracking.TrueViewHelper
import app.tracking.toTrackableEvent
import snowplow.SnowplowTracker
import com.zalvara.kmm.core.data.network.model.SoaHeaders
import com.zalvara.kmm.engagement.tracking.data.utils.TrackableEvent
import dispatchers.AppCoroutineDispatchers
import logging.ILogger

/**
 * Tracks Profile events like profile views.
 */
class ProfileEventsTracker (
     private val memberRepo: MemberRepository,
     private val soaHeaders: () -> SoaHeaders,
     private val snowPlowRealtimeTracker: SnowplowTracker,
    iLogger: ILogger,
    appCoroutineDispatchers: AppCoroutineDispatchers
) : CachingTracker(logger = iLogger, appCoroutineDispatchers = appCoroutineDispatchers) {

    private val trackerName = "ProfileEventsTracker"

    /**
     * Translates a raw event name to the name sent for tracking. Most names pass through
     * unchanged, but a few are renamed, e.g. "report" becomes "profile_report", "block" becomes
     * "profile_blocked" and "shortlist" becomes "shortlisted". Any name not listed, including
     * differently cased forms, returns null.
     */
    private fun mapEventName(eventName: String):String? {
        return when (eventName) {
            "profile_view_shid_search" ->eventName
            "profile_view_on_next" ->eventName
            "profile_view_on_swipe" ->eventName
            "dont_show_again" ->"profile_ignored"
            "shortlist" ->"shortlisted"
            "undo_swipe" ->eventName
            "profile_blocked" ->eventName
            "profile_verification_badge" ->eventName
            "profile_view_notification" ->eventName
            "profile_view_dr" ->eventName
            "update_profile" ->eventName
            "view_contact" ->eventName
            "profile_view_from_list" ->eventName
            "new_match_connect_attempt" ->eventName
            "you_her_view" ->eventName
            "report" ->"profile_report"
            "search" ->eventName
            "submit" ->eventName
            "album_view" ->eventName
            "photo_request" ->eventName
            "profile_report" ->eventName
            "profile_scroll" ->eventName
            "profile_view_surprise_me" ->eventName
            "Accept_Success" ->eventName
            "profile_list_down" ->eventName
            "profile_ignored" ->eventName
            "chat" ->eventName
            "block" ->"profile_blocked"
            "horoscope_view" ->eventName
            "matches_card_image_swipe" ->eventName
            "profile_view_to_bottom" ->eventName
            "write_message" ->eventName
            "shortlisted" ->eventName
            "profile_about_me" ->eventName
            "whatsapp" ->eventName
            "profile_view_mailer" ->eventName
            "scroll_past" ->eventName
            "scroll_view" ->eventName
            "not_now" ->eventName
            else->null
        }
    }

    /**
     * Claims only the listed event types, UNKNOWN among them, and returns false for every other
     * type.
     */
    override fun canHandle(data: Map<String, Any>): Boolean {
        val eventType = data.toTrackableEvent()
        return when(eventType) {
            TrackableEvent.profile_view_mailer,
            TrackableEvent.profile_view_shid_search,
            TrackableEvent.profile_view_notification,
            TrackableEvent.profile_view_on_swipe,
            TrackableEvent.profile_view_dr,
            TrackableEvent.profile_view_surprise_me,
            TrackableEvent.profile_view_to_bottom,
            TrackableEvent.profile_view_from_list,
            TrackableEvent.write_message,
            TrackableEvent.view_contact,
            TrackableEvent.profile_options,
            TrackableEvent.undo_swipe,
            TrackableEvent.UNKNOWN,
            -> true

            else -> {
                false
            }
        }
    }

    override fun getTag(): String = trackerName

    override suspend fun send(data: Map<String, Any>): Boolean {
        // Each required field must be a String when present. A missing key or null gives false
        // before anything is sent, while a non-String value throws a ClassCastException from the
        // as cast.
        val memberId = data["profile_id"] as String? ?: return false
        // "action" wins over "event_type". If both are missing or null, track returns false.
        val eventType = (data["action"] ?:data["event_type"]) as String? ?: return false
        val eventRef = data["evt_ref"] as String? ?: return false
        val eventLoc = data["evt_loc"] as String? ?: return false

        // Example: action "dont_show_again" maps to "profile_ignored", while an unlisted name such
        // as "profile_options" maps to null.
        val mappedEventType=mapEventName(eventName = eventType)

        // Tracking runs only for mapped names; TrueViewHelper receives the header supplier itself,
        // not fetched headers.
        mappedEventType?.let {
            TrueViewHelper.sendTrueViewTracking(
                eventRef = eventRef,
                eventLoc = eventLoc,
                profileId = memberId,
                eventType = mappedEventType,
                soaHeaders = soaHeaders,
                memberRepo = memberRepo,
                iSnowplowTracker = snowPlowRealtimeTracker
            )
        }

        // Returns true once all required fields are present, whether or not a tracking call was
        // made.
        return true
    }
}
