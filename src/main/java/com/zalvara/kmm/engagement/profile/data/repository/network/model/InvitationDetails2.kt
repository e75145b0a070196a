/*
 * Serializable invitation details; the time and received flag have no defaults, so decoding fails
 * when either key is missing.
 */
package com.zalvara.kmm.engagement.profile.data.repository.network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.zalvara.kmm.engagement.profile.data.repository.network.model.InvitationDetails")
data class InvitationDetails2(
    @SerialName("actionstatus_time") val actionstatusTime: Int,
    @SerialName("actionstatustext") val actionstatustext: String? = null,
    @SerialName("received_new") val receivedNew: Boolean) {
    companion object
}
