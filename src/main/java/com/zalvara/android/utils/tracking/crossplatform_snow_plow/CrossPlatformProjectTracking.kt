package com.zalvara.android.utils.tracking.crossplatform_snow_plow

import com.zalvara.android.utils.tracking.snow_plow.Schema
import com.zalvara.android.utils.tracking.snow_plow.SnowPlowKafkaTracker
import com.zalvara.kmm.core.experiments.data.repository.model.ExperimentBucket

/** Sends a project's event, with its experiment bucket and trigger, to the Kafka tracker under the generic project schema. */
class CrossPlatformProjectTracking(private val kafkaTracker: SnowPlowKafkaTracker) {

    fun track(payload: TrackPayload) {
        kafkaTracker.track(
            Schema.generic_project_tracking_schema,
            mapOf("project_name" to payload.projectName.name, "event_name" to payload.name, "bucket" to payload.bucket.name, "trigger" to payload.trigger)
        )
    }

    data class TrackPayload(val projectName: ProjectNames, val name: String, val bucket: ExperimentBucket, val trigger: String)

    @Suppress("EnumEntryName")
    enum class ProjectNames {
        biodata_dowload
    }
}
