/*
 * Sends a fixed set of general app events to Firebase. The event name comes from the map's action,
 * or from its event type when action is absent. canHandle gates on the allowed list. send resolves
 * the name, applies the app-rating rule and forwards only profile_id and extras as parameters.
 */
package com.zalvara.kmm.engagement.tracking.data.trackers

import app.tracking.CachingTracker
import app.tracking.toTrackableEvent
import com.zalvara.kmm.engagement.tracking.data.utils.TrackableEvent
import com.zalvara.kmm.engagement.tracking.data.utils.TrackableEvent.*
import firebasetracking.IFirebaseTracker
import dispatchers.AppCoroutineDispatchers
import logging.ILogger

class FirebaseTracker(
    logger: ILogger,
    appCoroutineDispatchers: AppCoroutineDispatchers,
    private val iFirebaseTracker: IFirebaseTracker
) : CachingTracker(logger, appCoroutineDispatchers) {

    /**
     * A lazily built list that canHandle checks for membership.
     */
    private val allowedEvents by lazy {
        listOf(
            profile_options,
            relation_cta,
            matches_card_type,
            testing,
            exceptions,
            app_rating,
            contextual_photo_upload,
            onboarding_interest_old,
            onboarding_interest,
            reg_photo_upload,
            retry_photo_upload,
            add_photo_later,
            MARK_AS_VIEWED,
            stoppage_photo_upload,
            rog_id_proof,

            number_verification,
            in_app_update,
            number_verification,
            photos_upload_count,
            battery_optimization,
            TrackableEvent.selfie_verification,
            login,
            login_via_homescreen
        )
    }

    private val trackerName = "FirebaseTracker"
    override fun canHandle(data: Map<String, Any>): Boolean {
        return allowedEvents.contains(data.toTrackableEvent())
    }

    override fun getTag() = trackerName

    override suspend fun send(data: Map<String, Any>): Boolean {
        val profileId = data["profile_id"] as String?
        var action = data["action"]
        if (action == null) {
            // With neither action nor event_type present, nothing is sent and false is returned.
            action = data["event_type"] ?: return false
        }
        //Event specific logic starts here
        if (app_rating.toString() == data["event_type"]) {
            // For app rating the name becomes action followed by evt_ref, e.g. action "rate" and
            // evt_ref "4" give "rate4", which replaces any event_type fallback.
            action = (data["action"] as String) + data["evt_ref"]
        }
        val extras = data["extras"] as String?

        val firebaseParams = mutableMapOf<String, String>().apply {
            if (profileId != null) put("profile_id", profileId)
            if (extras != null) put("extras", extras)
        }

        // The cast throws if action holds a non-string value.
        this.iFirebaseTracker.track(action as String, firebaseParams)
        return true;
    }

}
