package app.member.state

import app.engagement.cta.ActionProcessor

/**
 * Profile is cancelled.
 */
data class ProfileCancelledState(
    override val profileId: String,
    private val isSuper: Boolean,
    private val actionProcessor: ActionProcessor
) : ProfileState()
