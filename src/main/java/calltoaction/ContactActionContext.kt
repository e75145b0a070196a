/*
 * Holds member and relationship repositories privately, exposing no members beyond an empty
 * companion object.
 */
package calltoaction

import app.member.profile.MemberRepository
import app.relationship.RelationshipRepository

class ContactActionContext(
    private val memberRepository: MemberRepository,
    private val relationshipRepository: RelationshipRepository,
) {
    companion object
}
