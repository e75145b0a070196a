package app.member.state

import com.zalvara.kmm.engagement.callToAction.domain.model.GlobalMembership
import com.zalvara.kmm.engagement.callToAction.domain.model.RelationshipStatus

/**
 * Data class representing relationship call-to-action information.
 */

data class RelationshipCtaData(
    val profileId: String,
    val relationshipStatus: RelationshipStatus,
    private val actualContactStatus: RelationshipStatus,
    val membershipTag: GlobalMembership,
    val canCommunicate: Boolean,
    val blockConnect: Boolean,
    private val accountStatus: String?,
    private val isHidden: Boolean,
    val canRemind: Boolean,
    val shortListed: Boolean,
    val ignored: Boolean,
    val canCancel: Boolean,
    private val hiddenReason: String?,
    private val isFiltered: Boolean,
    val isSuper: Boolean
)
