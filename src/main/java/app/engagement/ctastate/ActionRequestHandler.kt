package app.engagement.ctastate

import app.engagement.cta.ActionProcessor
import profileinfo.ProfileInfo
import app.member.state.ProfileState
import com.zalvara.kmm.engagement.callToAction.domain.model.RelationshipStatus

/**
 * Maps one relationship status, with the profile's flags, to the ProfileState the action UI
 * renders.
 * Handles an action on one profile and returns the resulting profile state.
 */
interface ActionRequestHandler {
    suspend fun processAction(
        profileId: String,
        info: ProfileInfo,
        actionProcessor: ActionProcessor,
        relationshipStatus: RelationshipStatus
    ): ProfileState
}
