/*
 * Sends menu-screen events to Kafka under the generic project tracking schema, tagged with the
 * menu screen project name.
 */
package app.tracking2

import com.zalvara.android.feature.dashboard.track.MenuScreenTrackingEvents
import com.zalvara.android.utils.tracking.ProjectTracking
import com.zalvara.android.utils.tracking.snow_plow.Schema
import com.zalvara.android.utils.tracking.snow_plow.SnowPlowKafkaTracker

/**
 * Tracks menu-screen-specific events via Kafka.
 */
class MenuScreenTracker(
    private val kafkaTracker: SnowPlowKafkaTracker,
    private val projectTracking: ProjectTracking
) {
    /**
     * The event's name property becomes the event string in the payload built by ProjectTracking.
     */
    fun trackMenuEvent(event: MenuScreenTrackingEvents) {
        kafkaTracker.track(
            Schema.generic_project_tracking_schema,
            projectTracking.getTrackingPayload(ProjectTracking.ProjectNames.my_zalvara_menu_screen, event.name)
        )
    }
}
