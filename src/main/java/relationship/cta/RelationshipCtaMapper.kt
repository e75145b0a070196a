/*
 * Maps a cached relationship CTA row to the domain model. The contact-status text is resolved
 * through a suspending lookup supplied by the caller, and the membership tag text is parsed into
 * an enum. The remaining columns are copied across.
 */
package relationship.cta

import app.member.state.RelationshipCtaData
import app.profile.cache.RelationshipCtaDaoModel
import com.zalvara.kmm.engagement.callToAction.domain.model.GlobalMembership
import com.zalvara.kmm.engagement.callToAction.domain.model.RelationshipStatus

suspend fun RelationshipCtaDaoModel.toRelationshipCtaData(
    relationshipStatusProvider: suspend (String) -> RelationshipStatus,
): RelationshipCtaData {
    // Resolved once and reused for both relationshipStatus and actualContactStatus, so the
    // provider runs a single time per row.
    val status = relationshipStatusProvider(relationship_actions_contact_status)
    // A hidden account always reports PROFILE_HIDDEN as status, while actualContactStatus keeps
    // the resolved value.
    return RelationshipCtaData(
        profileId = id,
        relationshipStatus = if (account_hidden)
            RelationshipStatus.PROFILE_HIDDEN
        else
            status,
        actualContactStatus = status,
        membershipTag = toGlobalMembership(),
        canCommunicate = relationship_actions_can_communicate,
        blockConnect = relationship_actions_block_connect,
        accountStatus = account_status,
        isHidden = account_hidden,
        canRemind = relationship_actions_can_send_reminder,
        shortListed = relationship_actions_maybe == false,
        ignored = relationship_actions_ignored,
        canCancel = relationship_actions_can_cancel,
        hiddenReason = other_hidden_reason,
        isFiltered = relationship_actions_is_filtered,
        isSuper = relationship_actions_is_super,
    )
}

private fun RelationshipCtaDaoModel.toGlobalMembership(): GlobalMembership {
    // Enum valueOf matches the exact constant name and throws for any other text, so an unknown or
    // differently cased tag falls back to free.
    return try {
        GlobalMembership.valueOf(account_membership_tag)
    } catch (e: Exception) {
        GlobalMembership.free
    }
}
