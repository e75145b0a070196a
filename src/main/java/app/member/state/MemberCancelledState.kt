/*
 * Holds a cancelled member's profile flags and forwards connect and undo to the injected
 * ActionProcessor. Equality, hashing and the string form cover every constructor field, including
 * the private flags and the processor.
 */
package app.member.state

import app.engagement.cta.ActionProcessor

class MemberCancelledState(
    override val profileId: String,
    val isRecentlyJoined: Boolean,
    val isVip: Boolean,
    private val superMember: Boolean,
    private val selected: Boolean,
    private val actionProcessor: ActionProcessor
) : ProfileState(), Connectable, Undoable {
    /**
     * Both actions forward unconditionally, and none of the flags is checked first.
     */
    override fun connect() = actionProcessor.connect()
    override fun undo() = actionProcessor.undo()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MemberCancelledState) return false

        if (profileId != other.profileId) return false
        if (isRecentlyJoined != other.isRecentlyJoined) return false
        if (isVip != other.isVip) return false
        if (superMember != other.superMember) return false
        if (selected != other.selected) return false
        // The processor is compared with ActionProcessor's own equals, so two states with
        // identical flags but different processors are not equal.
        if (actionProcessor != other.actionProcessor) return false

        return true
    }

    override fun hashCode(): Int {
        var result = profileId.hashCode()
        // Each boolean adds 1 or 0; for example, profile hash 5 with isRecentlyJoined true gives
        // 31*5+1 = 156 before the next step.
        result = 31 * result + (if (isRecentlyJoined) 1 else 0)
        result = 31 * result + (if (isVip) 1 else 0)
        result = 31 * result + (if (superMember) 1 else 0)
        result = 31 * result + (if (selected) 1 else 0)
        result = 31 * result + actionProcessor.hashCode()
        return result
    }

    override fun toString(): String {
        return "MemberCancelledState(profileId=$profileId, " +
                "isRecentlyJoined=$isRecentlyJoined, " +
                "isVip=$isVip, " +
                "isSuper=$superMember, " +
                "isSelect=$selected, " +
                "actionProcessor=$actionProcessor)"
    }
}
