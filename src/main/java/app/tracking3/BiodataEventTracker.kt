/*
 * Forwards each event to the cross-platform tracker under the biodata_dowload project. Every event
 * is tagged with experiment bucket B, and the event name and trigger are passed through unchanged.
 */
package app.tracking3

import com.zalvara.android.utils.tracking.crossplatform_snow_plow.CrossPlatformProjectTracking
import com.zalvara.kmm.core.experiments.data.repository.model.ExperimentBucket

class BiodataEventTracker(private val crossPlatformTracking: CrossPlatformProjectTracking) : EventTracker {

    override fun trackEvent(eventName: String, trigger: String) {
        crossPlatformTracking.track(
            payload = CrossPlatformProjectTracking.TrackPayload(
                projectName = CrossPlatformProjectTracking.ProjectNames.biodata_dowload,
                name = eventName,
                bucket = ExperimentBucket.B,
                trigger = trigger
            )
        )
    }

}
