package com.zalvara.kmm.engagement.tracking.data.utils

/**
 * The tracking projects that the project trackers (e.g. ProfileCompletionTracker) handle, and the
 * projects whose events go out through ProjectTracking (secured deletions).
 */
@Suppress("EnumEntryName")
enum class ProjectNames {
    snow_plow_track_profile_completion,
    secured_deletions
}
