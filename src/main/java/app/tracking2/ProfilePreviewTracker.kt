/*
 * Implements EventTracker by sending profile-preview events to Kafka under the generic project
 * tracking schema.
 */
package app.tracking2

import com.zalvara.android.utils.tracking.ProjectTracking
import com.zalvara.android.utils.tracking.snow_plow.Schema
import com.zalvara.android.utils.tracking.snow_plow.SnowPlowKafkaTracker
import com.zalvara.kmm.core.experiments.data.repository.model.ExperimentBucket

/**
 * Tracks profile-preview-specific events via Kafka.
 */
class ProfilePreviewTracker(
    private val kafkaTracker: SnowPlowKafkaTracker,
    private val projectTracking: ProjectTracking,
    private val profilePreviewExperiment: ExperimentBucket
) : EventTracker {
    /**
     * Unlike the menu tracker, the payload also carries the experiment bucket given at
     * construction, so every event from one instance reports the same bucket.
     */
    override fun track(eventName: String) {
        kafkaTracker.track(
            Schema.generic_project_tracking_schema,
            projectTracking.getTrackingPayload(ProjectTracking.ProjectNames.profile_preview, eventName, profilePreviewExperiment)
        )
    }
}
