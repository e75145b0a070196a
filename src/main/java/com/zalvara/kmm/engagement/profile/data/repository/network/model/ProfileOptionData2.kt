package com.zalvara.kmm.engagement.profile.data.repository.network.model

import app.profile.options.ListId
import com.zalvara.kmm.engagement.profile.data.repository.model.ProfileTypeConstants
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

/**
 * The "data" part of a profile-option request (shortlist, un-shortlist, block, unblock, report):
 * the profile(s) it is about, the shortlist ids, the report title and message, and the [status]
 * it sets ("shortlisted", "blocked"). [profileType] is the list the profile was shown in; it is
 * kept on the device and not sent. A report's follow-up carries the [helpDeskId] its first answer
 * gave and the uploaded attachments as [filePathsString] (each path after a `<br>`).
 */
@Serializable
data class ProfileOptionData2(
    @SerialName("profile_id") val profileId: String? = null,
    @Transient val profileType: ProfileTypeConstants? = null,
    @SerialName("list_ids") val listIds: List<ListId>? = null,
    @SerialName("list_id") val listId: String? = null,
    val pids: List<String>? = null,
    val title: String? = null,
    val message: String? = null,
    val status: String? = null,
    val value: String? = null,
    var values: List<String>? = null,
    @SerialName("helpdeskid") val helpDeskId: String? = null,
    @SerialName("file_paths") val filePathsString: String? = null,
)
