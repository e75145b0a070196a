package app.member.state

import app.engagement.cta.ActionProcessor

/**
 * Profile is hidden.
 */
data class ProfileHiddenState(
    override val profileId: String,
    private val isSuper: Boolean,
    private val actionProcessor: ActionProcessor
) : ProfileState()
