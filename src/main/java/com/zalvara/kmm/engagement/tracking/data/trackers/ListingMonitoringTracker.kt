/*
 * Reports a notification invalidation to Firebase for listing views whose entry source is 0 when
 * the paging cache already holds page 1 for that profile type. send returns whether an event was
 * tracked, and any failure becomes a logged error and false.
 */
package com.zalvara.kmm.engagement.tracking.data.trackers

import app.profile.cache2.ProfilePagingCache
import app.tracking.CachingTracker
import app.tracking.toTrackableEvent
import errorlogging.ErrorLogger
import com.zalvara.kmm.engagement.profile.data.repository.model.ProfileTypeConstants
import com.zalvara.kmm.engagement.tracking.data.utils.TrackableEvent
import firebasetracking.IFirebaseTracker
import dispatchers.AppCoroutineDispatchers
import logging.ILogger

class ListingMonitoringTracker(
    logger: ILogger,
    appCoroutineDispatchers: AppCoroutineDispatchers,
    private val pageRepo: ProfilePagingCache,
    private val iErrorLogger: ErrorLogger,
    private val iFirebaseTracker: IFirebaseTracker
) : CachingTracker(logger, appCoroutineDispatchers) {

    override fun canHandle(data: Map<String, Any>): Boolean {
        return data.toTrackableEvent() == TrackableEvent.listing_view
    }

    private val trackerName = "ListingMonitoringTracker"
    override fun getTag() = trackerName

    override suspend fun send(data: Map<String, Any>): Boolean {
        return try {
            // Both casts throw on a missing or mistyped value, and the catch below turns that into
            // false.
            val EntryPoint = data["ENTRY_SOURCE"] as Int
            val profileTypeConstants = data["profile_type"] as ProfileTypeConstants
            var tracked = false
            if (EntryPoint == 0) {
                // Page 1 is looked up per profile type, so cached pages of other types don't
                // count.
                val firstPageExist = pageRepo.hasPage(profileTypeConstants, 1);
                if (firstPageExist) {
                    iFirebaseTracker.track("notification_invalidation")
                    tracked = true
                }
            }
            tracked
        } catch (e: Exception) {
            e.printStackTrace()
            iErrorLogger.log(e)
            false
        }
    }

}
