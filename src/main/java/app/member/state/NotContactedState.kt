/*
 * Represents a profile the member has not yet contacted, offering connect, shortlist, hide,
 * remind, unblock and undo, each forwarded directly to the injected ActionProcessor. The public
 * flags and the private filteredOut flag have no behaviour of their own here. They only take part
 * in equality, hashing and the string form, which compare all eight constructor fields.
 */
package app.member.state

import app.engagement.cta.ActionProcessor
import com.zalvara.kmm.engagement.callToAction.domain.model.AccessType

class NotContactedState (
    override val profileId: String,
    val accessType: AccessType,
    val isPremiumUser: Boolean,
    val isVip: Boolean,
    val isIgnored: Boolean,
    val isSelected: Boolean,
    private val filteredOut: Boolean,
    private val actionProcessor: ActionProcessor
) : ProfileState(), Connectable, Unblockable, Undoable, Shortlistable, Remindable, Hideable {
    /**
     * No action here checks accessType or any flag before forwarding.
     */
    override fun connect() = actionProcessor.connect()
    override fun shortlist() = actionProcessor.shortlist()
    override fun hide() = actionProcessor.hide()
    override fun remind() = actionProcessor.remind()
    override fun unblock() = actionProcessor.unblock()
    override fun undo() = actionProcessor.undo()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is NotContactedState) return false

        if (profileId != other.profileId) return false
        if (accessType != other.accessType) return false
        if (isPremiumUser != other.isPremiumUser) return false
        if (isVip != other.isVip) return false
        if (isIgnored != other.isIgnored) return false
        if (isSelected != other.isSelected) return false
        // filteredOut is private but still compared, so two states that differ only in it are
        // unequal even though no public property shows the difference.
        if (filteredOut != other.filteredOut) return false
        if (actionProcessor != other.actionProcessor) return false

        return true
    }

    override fun hashCode(): Int {
        var result = profileId.hashCode()
        result = 31 * result + accessType.hashCode()
        result = 31 * result + (if (isPremiumUser) 1 else 0)
        result = 31 * result + (if (isVip) 1 else 0)
        result = 31 * result + (if (isIgnored) 1 else 0)
        result = 31 * result + (if (isSelected) 1 else 0)
        result = 31 * result + (if (filteredOut) 1 else 0)
        result = 31 * result + actionProcessor.hashCode()
        return result
    }

    /**
     * isSelected prints as isSelect, and filteredOut prints as isFilteredOut.
     */
    override fun toString(): String {
        return "NotContactedState(profileId=$profileId, " +
                "accessType=$accessType, " +
                "isPremiumUser=$isPremiumUser, " +
                "isVip=$isVip, " +
                "isIgnored=$isIgnored, " +
                "isSelect=$isSelected, " +
                "isFilteredOut=$filteredOut, " +
                "actionProcessor=$actionProcessor)"
    }
}
