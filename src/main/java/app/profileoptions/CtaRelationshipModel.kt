/*
 * Adapts RelationshipCtaData to RelationShipModel by reading each value through to the data on
 * every access.
 */
package app.profileoptions

import app.member.state.RelationshipCtaData
import com.zalvara.kmm.engagement.callToAction.domain.model.RelationshipStatus

class CtaRelationshipModel(private val ctaData: RelationshipCtaData) : RelationShipModel {
    override val relationshipStatus: RelationshipStatus
        get() = ctaData.relationshipStatus
    override val isInterestPending: Boolean
        get() = ctaData.ignored
    override val isShortlisted: Boolean
        get() = ctaData.shortListed
    /**
     * canSendReminder reads canCancel and canSendMessage reads canRemind; CtaOptionsBuilder uses
     * them to gate CancelRequest and RemindRequest.
     */
    override val canSendReminder: Boolean
        get() = ctaData.canCancel
    override val canSendMessage: Boolean
        get() = ctaData.canRemind
    override val isProfileEditable: Boolean
        get() = true
}
