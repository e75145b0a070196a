package com.zalvara.kmm.engagement.tracking.data.utils

/**
 * The tracking projects that the project trackers (e.g. ProfileCompletionTracker) handle.
 */
@Suppress("EnumEntryName")
enum class ProjectNames {
    snow_plow_track_profile_completion
}
