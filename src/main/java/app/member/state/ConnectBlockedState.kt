/*
 * Connect-blocked profile state that still exposes connect, forwarding it unchanged to the
 * injected action processor.
 */
package app.member.state

import app.engagement.cta.ActionProcessor

/**
 * Profile is connect blocked.
 */
data class ConnectBlockedState(
    override val profileId: String,
    private val actionProcessor: ActionProcessor
) : ProfileState(), Connectable {
    override fun connect() = actionProcessor.connect()
}
