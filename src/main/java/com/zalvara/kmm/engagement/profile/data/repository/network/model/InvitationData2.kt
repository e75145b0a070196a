/*
 * Serializable invitation payload: the string list is required, and both other fields decode as
 * null when their keys are absent.
 */
package com.zalvara.kmm.engagement.profile.data.repository.network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The descriptor's serial name ends in InvitationData, without the 2 suffix.
 */
@Serializable
@SerialName("com.zalvara.kmm.engagement.profile.data.repository.network.model.InvitationData")
data class InvitationData2(
    val data: List<String>,
    val message: Footer? = null,
    @SerialName("profile_status_message") val profileStatusMessage: String? = null) {
    companion object
}
