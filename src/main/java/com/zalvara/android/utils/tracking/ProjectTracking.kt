package com.zalvara.android.utils.tracking

import com.zalvara.kmm.core.experiments.data.repository.model.ExperimentBucket

/** Builds the payload of a project's tracking event: the project, the event, the signed-in member and the experiment bucket, if any. */
class ProjectTracking(private val memberLogin: () -> String?) {

    fun getTrackingPayload(projectName: ProjectNames, eventName: String, bucket: ExperimentBucket? = null): Map<String, Any?> =
        mapOf("project_name" to projectName.name, "event_name" to eventName, "memberlogin" to memberLogin()) +
            listOfNotNull(bucket?.let { "bucket" to it.name })

    @Suppress("EnumEntryName")
    enum class ProjectNames {
        my_zalvara_menu_screen,
        profile_preview,
        secured_deletions
    }
}
