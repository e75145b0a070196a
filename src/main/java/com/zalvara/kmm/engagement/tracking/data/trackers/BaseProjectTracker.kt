package com.zalvara.kmm.engagement.tracking.data.trackers

import app.tracking.TrackingHandler
import com.zalvara.kmm.engagement.tracking.data.utils.ProjectNames

/**
 * A handler of project events: maps whose "project_name" names one of the [ProjectNames]; each
 * such event is handed to [track] with its project.
 */
abstract class BaseProjectTracker : TrackingHandler {

    override fun canHandle(data: Map<String, Any>): Boolean = getProjectNames(data) != null

    protected fun getProjectNames(data: Map<String, Any>): ProjectNames? =
        ProjectNames.entries.firstOrNull { it.name == data["project_name"] }

    abstract fun track(projectNames: ProjectNames, data: Map<String, Any>)
}
