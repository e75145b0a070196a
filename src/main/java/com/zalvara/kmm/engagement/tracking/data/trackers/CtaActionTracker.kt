/*
 * Forwards CTA action events to the Firebase tracker. canHandle accepts only maps whose trackable
 * event is in the allowed list. send merges member info into the map, adds a payload built from
 * reference and location, and posts every value as a string.
 */
package com.zalvara.kmm.engagement.tracking.data.trackers

import app.tracking.CachingTracker
import app.tracking.SimpleTrackingHandler
import app.tracking.toTrackableEvent
import app.tracking.withMemberInfo
import com.zalvara.kmm.engagement.tracking.data.utils.TrackableEvent.*
import trackingdata.MemberInfo
import firebasetracking.IFirebaseTracker
import dispatchers.AppCoroutineDispatchers
import logging.ILogger

/**
 * This handles all the tracks for the CTA actions
 */

class CtaActionTracker(
    private val snowplowBaseTrackingData: () -> MemberInfo,
    private val tracker: IFirebaseTracker,
    logger: ILogger,
    appCoroutineDispatchers: AppCoroutineDispatchers
) : CachingTracker(logger, appCoroutineDispatchers), SimpleTrackingHandler {

    override fun getTag(): String = "CtaActionTracker"


    /**
     * Built once on first access and holds five events.
     */
    private val allowedEvents by lazy {
        listOf(
            reconnect,
            connect,
            connect_confirmed,
            super_connect,
            super_connect_confirmed,
        )
    }

    override fun canHandle(data: Map<String, Any>): Boolean {
        return allowedEvents.contains(data.toTrackableEvent())
    }

    public override suspend fun send(data: Map<String, Any>): Boolean {
        // Both keys are optional, and a missing one renders as "null" in the payload, e.g. "r1"
        // with no location gives "r1/null".
        val recoId = data["evt_ref"] as String?
        val screenName = data["evt_loc"] as String?
        val firebaseParams =
            data.withMemberInfo(snowplowBaseTrackingData()) + ("payload" to "$recoId/$screenName")

        tracker.track(data.toTrackableEvent().toString(), firebaseParams.mapValues { it.value.toString() })

        // Always reports success, and any exception from the tracker propagates to the caller.
        return true
    }
}
