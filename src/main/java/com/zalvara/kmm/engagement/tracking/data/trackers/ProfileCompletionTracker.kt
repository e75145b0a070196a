/*
 * Forwards profile-completion events to Snowplow. After the base check, canHandle accepts data
 * only if its project name is the tracked one and its "matches" entry is a String. invoke resolves
 * the project name and passes it to track. track builds an ordered payload, reading the platform
 * from the current SOA headers, and sends it under the profile_completion schema.
 */
package com.zalvara.kmm.engagement.tracking.data.trackers

import com.zalvara.kmm.core.data.network.model.SoaHeaders
import com.zalvara.kmm.engagement.tracking.data.utils.ProjectNames
import snowplow.SnowplowTracker

import java.util.LinkedHashMap

class ProfileCompletionTracker(
    private val soaHeaders: () -> SoaHeaders, private val iSnowplowTracker: SnowplowTracker
) : BaseProjectTracker() {
    private val trackedProjects = listOf(ProjectNames.snow_plow_track_profile_completion)

    override fun canHandle(data: Map<String, Any>): Boolean {
        // A non-String "matches" value is rejected here, even though track would fall back to ""
        // for it.
        return super.canHandle(data) && trackedProjects.contains(getProjectNames(data)) && extractMatches(data) != null
    }

    override suspend operator fun invoke(data: Map<String, Any>) {
        // When getProjectNames yields null, nothing is sent; invoke does not re-run canHandle.
        getProjectNames(data)?.let { projectNames -> track(projectNames, data) }
    }

    override fun track(projectNames: ProjectNames, data: Map<String, Any>) {

        val matches = extractMatches(data) ?: ""
        val eventType = data["event_name"] as String? ?: ""

        // soaHeaders is a function, so it is called on every event rather than captured once.
        val headers = soaHeaders()
        // Insertion order is kept, so the payload keys reach the tracker in the order they are
        // written below.
        val mappedData = LinkedHashMap<String, Any>()
        mappedData["event_type"] = eventType
        mappedData["listing_type"] = matches
        mappedData["os"] = headers.deviceConstants.platform()
        mappedData["memberlogin"] = data["memberlogin"] as String? ?: ""

        iSnowplowTracker.track(mappedData, "iglu:com.zalvara/profile_completion/jsonschema/1-0-0")
    }

    /**
     * Yields the "matches" entry only when it is a String; a missing key or a value such as an Int
     * gives null.
     */
    private fun extractMatches(data: Map<String, Any>): String? {
        return try {
            val value = data["matches"]
            value as? String
        } catch (exception: Exception) {
            null
        }
    }
}
