/*
 * Accepted-member profile state that exposes ten capability interfaces; remind, hide, ignore,
 * call, block and unblock forward to the injected ActionProcessor. The accessType, premium and VIP
 * flags are public data for callers to read. Because it is a data class, equality and copy cover
 * every constructor field, including the processor.
 */
package app.member.state

import app.engagement.cta.ActionProcessor
import com.zalvara.kmm.engagement.callToAction.domain.model.AccessType

/**
 * Profile is accepted.
 */
data class MemberAcceptedState(
    override val profileId: String,
    val accessType: AccessType = AccessType.DEFAULT,
    val isPremiumUser: Boolean = false,
    val isVip: Boolean = false,
    private val isSuper: Boolean = false,
    private val actionProcessor: ActionProcessor
) : ProfileState(),
    Remindable,
    Hideable,
    Shortlistable,
    Cancellable,
    Reportable,
    Ignorable,
    Dialable,
    Unblockable,
    Messageable,
    Blockable {
    override fun remind()  = actionProcessor.remind()
    override fun hide() = actionProcessor.hide()
    override fun ignore() = actionProcessor.ignore()
    override fun cancel() {}
    override fun shortlist() {}
    override fun report() {}
    override fun call() = actionProcessor.call()
    override fun sendMessage() {}
    /**
     * Block and unblock are both offered at once, and this state keeps no blocked flag of its own.
     */
    override fun unblock() = actionProcessor.unblock()
    override fun block() = actionProcessor.block()
}
