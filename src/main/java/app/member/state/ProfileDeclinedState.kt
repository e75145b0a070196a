package app.member.state

import app.engagement.cta.ActionProcessor

/**
 * Profile is declined.
 */
data class ProfileDeclinedState(
    override val profileId: String,
    private val isBlocked: Boolean,
    private val isSuper: Boolean,
    private val actionProcessor: ActionProcessor
) : ProfileState()
