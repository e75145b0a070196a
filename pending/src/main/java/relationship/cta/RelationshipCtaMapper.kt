package relationship.cta

import app.member.state.RelationshipCtaData
import app.profile.cache.RelationshipCtaDaoModel
import com.zalvara.kmm.engagement.callToAction.domain.model.GlobalMembership
import com.zalvara.kmm.engagement.callToAction.domain.model.RelationshipStatus

suspend fun RelationshipCtaDaoModel.toRelationshipCtaData(
    relationshipStatusProvider: suspend (String) -> RelationshipStatus,
): RelationshipCtaData {
    val status = relationshipStatusProvider(relationshipActionsContactStatus)
    // A hidden account always reports PROFILE_HIDDEN as status, while contactStatus keeps the
    // resolved value.
    return RelationshipCtaData(
        profileId = id,
        status = if (isAccountHidden)
            RelationshipStatus.PROFILE_HIDDEN
        else
            status,
        contactStatus = status,
        globalMembership = toGlobalMembership(),
        isCanCommunicate = isCanCommunicate,
        isBlockConnect = isBlockConnect,
        accountStatus = accountStatus,
        isAccountHidden = isAccountHidden,
        isCanSendReminder = isCanSendReminder,
        isMaybe = isMaybe == false,
        isIgnored = isIgnored,
        isCanCancel = isCanCancel,
        otherHiddenReason = otherHiddenReason,
        isFiltered = isFiltered,
        isSuper = isSuper,
    )
}

private fun RelationshipCtaDaoModel.toGlobalMembership(): GlobalMembership {
    // valueOf throws for a tag matching no GlobalMembership name; any such failure falls back to
    // free.
    return try {
        GlobalMembership.valueOf(accountMembershipTag)
    } catch (e: Exception) {
        GlobalMembership.free
    }
}
