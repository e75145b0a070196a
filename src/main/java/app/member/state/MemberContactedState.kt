/*
 * Represents a profile the member has already contacted, carrying access, reminder, membership and
 * tier flags plus an ActionProcessor. Each of the nine action interfaces is met by a one-line
 * method that forwards to that processor. Equality, hashing and toString read all ten constructor
 * fields, so a change to any flag or to the processor gives a distinct state.
 */
package app.member.state

import app.engagement.cta.ActionProcessor
import com.zalvara.kmm.engagement.callToAction.domain.model.AccessType
import com.zalvara.kmm.engagement.callToAction.domain.model.GlobalMembership

class MemberContactedState(
    override val profileId: String,
    val accessType: AccessType,
    val canRemind: Boolean,
    val isRemindActive: Boolean,
    private val filteredOut: Boolean,
    val membershipTag: GlobalMembership?,
    private val superMember: Boolean,
    val isVip: Boolean,
    val isPremiumUser: Boolean,
    private val actionProcessor: ActionProcessor
) : ProfileState(), Hideable, Shortlistable, Cancellable, Reportable, Ignorable, Blockable, Dialable,
    Unblockable, Remindable {
    /**
     * Dialable is satisfied by call(). Like the other actions here, it delegates without
     * consulting accessType or any flag.
     */
    override fun block() = actionProcessor.block()
    override fun report() = actionProcessor.report()
    override fun call() = actionProcessor.call()
    override fun cancel() = actionProcessor.cancel()
    override fun shortlist() = actionProcessor.shortlist()
    override fun ignore() = actionProcessor.ignore()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MemberContactedState) return false

        if (profileId != other.profileId) return false
        if (accessType != other.accessType) return false
        if (canRemind != other.canRemind) return false
        if (isRemindActive != other.isRemindActive) return false
        if (filteredOut != other.filteredOut) return false
        // membershipTag is nullable, and != handles null on either side, so two null tags count as
        // equal.
        if (membershipTag != other.membershipTag) return false
        if (superMember != other.superMember) return false
        if (isVip != other.isVip) return false
        if (isPremiumUser != other.isPremiumUser) return false
        if (actionProcessor != other.actionProcessor) return false

        return true
    }

    /**
     * remind() forwards even when canRemind or isRemindActive is false. Within this class those
     * two flags are read only by equals, hashCode and toString.
     */
    override fun hide() = actionProcessor.hide()
    override fun remind() = actionProcessor.remind()
    override fun unblock() = actionProcessor.unblock()

    override fun hashCode(): Int {
        var result = profileId.hashCode()
        result = 31 * result + accessType.hashCode()
        result = 31 * result + (if (canRemind) 1 else 0)
        result = 31 * result + (if (isRemindActive) 1 else 0)
        result = 31 * result + (if (filteredOut) 1 else 0)
        // A null membershipTag adds 0, which matches equals treating two nulls as equal.
        result = 31 * result + (membershipTag?.hashCode() ?: 0)
        result = 31 * result + (if (superMember) 1 else 0)
        result = 31 * result + (if (isVip) 1 else 0)
        result = 31 * result + (if (isPremiumUser) 1 else 0)
        // Fields are folded in the same order that equals compares them, and Int multiplication
        // wraps on overflow rather than failing.
        result = 31 * result + actionProcessor.hashCode()
        return result
    }

    /**
     * The printed labels differ from the property names: superMember prints as isSuper and
     * filteredOut as isFilteredOut.
     */
    override fun toString(): String {
        return "MemberContactedState(profileId=$profileId, " +
                "accessType=$accessType, " +
                "canRemind=$canRemind, " +
                "isRemindActive=$isRemindActive, " +
                "isFilteredOut=$filteredOut, " +
                "membershipTag=$membershipTag, " +
                "isSuper=$superMember, " +
                "isVip=$isVip, " +
                "isPremiumUser=$isPremiumUser, " +
                "actionProcessor=$actionProcessor)"
    }

}
