package app.member.state

import app.engagement.cta.ActionProcessor

/**
 * Profile is blocked.
 */
data class MemberBlockedState(
    override val profileId: String,
    private val isSuper: Boolean,
    private val actionProcessor: ActionProcessor
) : ProfileState()
