package app.profileoptions

import com.zalvara.kmm.engagement.callToAction.domain.model.RelationshipStatus

/**
 * The member's relationship with one profile, as the profile menu options read it
 * (CtaOptionsBuilder, ProfileOptionSelectionUseCase). CtaRelationshipModel builds it from
 * RelationshipCtaData.
 */
interface RelationShipModel {
    val relationshipStatus: RelationshipStatus
    val isInterestPending: Boolean
    val isShortlisted: Boolean
    val canSendReminder: Boolean
    val canSendMessage: Boolean
    val isProfileEditable: Boolean

    /**
     * Unblock is offered only for a profile the member has blocked (the menu shows Unblock only
     * for MEMBER_BLOCKED).
     */
    fun canUnblock(): Boolean = relationshipStatus == RelationshipStatus.MEMBER_BLOCKED
}
