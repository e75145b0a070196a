/*
 * Represents a hidden profile that offers a single action, remove, which forwards to the injected
 * ActionProcessor.
 */
package app.member.state

import app.engagement.cta.ActionProcessor

class MemberHiddenState(
    override val profileId: String,
    private val actionProcessor: ActionProcessor
) : ProfileState(), Removable {
    override fun remove() = actionProcessor.remove()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MemberHiddenState) return false

        if (profileId != other.profileId) return false
        // Identity rests on profileId and the processor alone, so two hidden states for the same
        // profile differ if they were built with different processors.
        if (actionProcessor != other.actionProcessor) return false

        return true
    }

    override fun hashCode(): Int {
        var result = profileId.hashCode()
        result = 31 * result + actionProcessor.hashCode()
        return result
    }

    override fun toString(): String {
        return "MemberHiddenState(profileId=$profileId, " +
                "actionProcessor=$actionProcessor)"
    }
}
