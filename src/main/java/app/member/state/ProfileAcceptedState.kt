/*
 * Represents a profile whose connection was accepted, with eight actions (hide, cancel, remind,
 * shortlist, ignore, block, call, unblock), each forwarded to the injected ActionProcessor. The
 * access type, VIP and super flags default to DEFAULT and false, so callers may pass only
 * profileId and the processor.
 */
package app.member.state

import app.engagement.cta.ActionProcessor
import com.zalvara.kmm.engagement.callToAction.domain.model.AccessType

class ProfileAcceptedState(
    override val profileId: String,
    val accessType: AccessType = AccessType.DEFAULT,
    val isVip: Boolean = false,
    private val superMember: Boolean = false,
    private val actionProcessor: ActionProcessor
) : ProfileState(), Hideable, Cancellable, Remindable,
    Shortlistable, Ignorable, Blockable, Dialable, Unblockable {
    override fun block() = actionProcessor.block()
    /**
     * call satisfies Dialable. No action here reads accessType, isVip or superMember before
     * forwarding.
     */
    override fun call() = actionProcessor.call()
    override fun cancel() = actionProcessor.cancel()
    override fun ignore() = actionProcessor.ignore()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ProfileAcceptedState) return false

        if (profileId != other.profileId) return false
        if (accessType != other.accessType) return false
        if (isVip != other.isVip) return false
        if (superMember != other.superMember) return false
        // The processor is compared with ActionProcessor's equals, so identical flags with a
        // different processor give an unequal state.
        if (actionProcessor != other.actionProcessor) return false

        return true
    }

    override fun hide() = actionProcessor.hide()
    override fun remind() = actionProcessor.remind()
    override fun unblock() = actionProcessor.unblock()
    override fun shortlist() = actionProcessor.shortlist()

    override fun hashCode(): Int {
        var result = profileId.hashCode()
        result = 31 * result + accessType.hashCode()
        result = 31 * result + (if (isVip) 1 else 0)
        result = 31 * result + (if (superMember) 1 else 0)
        result = 31 * result + actionProcessor.hashCode()
        return result
    }

    /**
     * superMember appears in the output as isSuper.
     */
    override fun toString(): String {
        return "ProfileAcceptedState(profileId=$profileId, " +
                "accessType=$accessType, " +
                "isVip=$isVip, " +
                "isSuper=$superMember, " +
                "actionProcessor=$actionProcessor)"
    }
}
