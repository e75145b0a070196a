package com.zalvara.android.feature.profile.detail.data

import com.zalvara.kmm.engagement.callToAction.domain.model.RelationshipStatus

/**
 * What the member can do with a profile and the contact status between them. [canAccept] and
 * [canDecline] are not carried by the network model.
 */
data class RelationshipActions(
    val can_cancel: Boolean = false,
    val can_chat: Boolean = false,
    val can_send_reminder: Boolean = false,
    val contactStatus: String = "",
    val maybe: Boolean = false,
    val ignored: Boolean = false,
    val canCommunicate: Boolean = false,
    val canAccept: Boolean? = null,
    val canDecline: Boolean? = null,
    val block_connect: Boolean = false,
    val just_joined: Boolean = false,
    val is_reported: Boolean = false,
    val is_filtered: Boolean = false,
    val is_super: Boolean = false,
    val can_show_decline_prompt: Boolean = false,
) {
    /** [contactStatus] as a [RelationshipStatus]; an unknown status gives NOT_CONTACTED. */
    fun contactStatusEnum(): RelationshipStatus =
        try {
            RelationshipStatus.valueOf(contactStatus.uppercase())
        } catch (e: Exception) {
            RelationshipStatus.NOT_CONTACTED
        }
}
