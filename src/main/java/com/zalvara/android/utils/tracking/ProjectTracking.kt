package com.zalvara.android.utils.tracking

import com.zalvara.kmm.engagement.tracking.data.utils.ProjectNames

/** Builds the payload of a project's tracking event: the project, the event and the signed-in member. */
class ProjectTracking(private val memberLogin: () -> String?) {

    fun getTrackingPayload(projectName: ProjectNames, eventName: String): Map<String, Any?> =
        mapOf("project_name" to projectName.name, "event_name" to eventName, "memberlogin" to memberLogin())
}
