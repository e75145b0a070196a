package com.zalvara.kmm.engagement.profile.data.repository.network.model

import com.zalvara.kmm.engagement.callToAction.domain.model.RelationshipStatus
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The "relationship_actions" block: the member's relationship with the profile
 * ([contactStatus]) and which actions are allowed on it.
 */
@Serializable
data class NetworkRelationshipActions(
    @SerialName("can_cancel") val canCancel: Boolean = false,
    @SerialName("can_chat") val canChat: Boolean = false,
    @SerialName("can_send_reminder") val canSendReminder: Boolean = false,
    val contactStatus: String,
    val maybe: Boolean = false,
    val ignored: Boolean = false,
    val canCommunicate: Boolean = false,
    @SerialName("block_connect") val blockConnect: Boolean = false,
    @SerialName("just_joined") val justJoined: Boolean = false,
    @SerialName("is_reported") val isReported: Boolean = false,
    @SerialName("is_filtered") val isFiltered: Boolean = false,
    @SerialName("is_super") val isSuper: Boolean = false,
    @SerialName("can_show_decline_prompt") val canShowDeclinePrompt: Boolean = false,
) {
    /** [contactStatus] as a [RelationshipStatus] (any case); null for a status it does not name. */
    val status: RelationshipStatus?
        get() = RelationshipStatus.values().firstOrNull { it.value.equals(contactStatus, ignoreCase = true) }
}
