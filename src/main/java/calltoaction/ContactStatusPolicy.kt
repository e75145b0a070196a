package calltoaction

import com.zalvara.kmm.engagement.callToAction.domain.model.RelationshipStatus

/**
 * Policy for checking if the profile has been contacted.
 */
interface ContactStatusPolicy {
    /**
     * True when the relationship status counts as an existing contact.
     */
    fun isContacted(contactStatus: RelationshipStatus): Boolean
}
