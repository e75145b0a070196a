/*
 * Represents a declined profile whose only action, accept, is forwarded to the injected
 * ActionProcessor. Equality, hashing and toString cover profileId, superMember and the processor.
 */
package app.member.state

import app.engagement.cta.ActionProcessor

class MemberDeclinedState(
    override val profileId: String,
    private val superMember: Boolean,
    private val actionProcessor: ActionProcessor
) : ProfileState(), Acceptable {

    override fun accept() = actionProcessor.accept()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MemberDeclinedState) return false

        if (profileId != other.profileId) return false
        if (superMember != other.superMember) return false
        if (actionProcessor != other.actionProcessor) return false

        return true
    }

    override fun hashCode(): Int {
        var result = profileId.hashCode()
        // For example, profile hash 10 with superMember true gives 31*10+1 = 311, then 31*311 =
        // 9641 plus the processor's hash.
        result = 31 * result + (if (superMember) 1 else 0)
        result = 31 * result + actionProcessor.hashCode()
        return result
    }

    override fun toString(): String {
        return "MemberDeclinedState(profileId=$profileId, " +
                "isSuper=$superMember, " +
                "actionProcessor=$actionProcessor)"
    }
}
