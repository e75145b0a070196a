/*
 * Defines a suspending executor for profile actions and the sealed set of actions it accepts. The
 * shared base holds a profile id, a result listener and action info, and each subclass adds a
 * relationship payload. Save also carries a flag and a suspending callback.
 */
package profile.action

import app.relationship.RelationshipPayloadFactory.RelationshipPayload
import ctaresult.ActionResult
import ctaresult.ActionResultListener

interface ActionExecutor {
    suspend fun execute(requestDTO: ProfileAction)

    /**
     * The base properties are open so each data subclass can redeclare them in its constructor,
     * which puts them into the generated equals, copy and toString.
     */
    sealed class ProfileAction(
        open val profileId: String,
        open val resultListener: ActionResultListener,
        open val actionInfo: ActionResult,
    ) {
        data class Save(
            override val profileId: String,
            val payload: RelationshipPayload,
            val isAlneLix: Boolean,
            override val resultListener: ActionResultListener,
            override val actionInfo: ActionResult,
            val trackOnSuccess: suspend () -> Unit
        ) : ProfileAction(profileId, resultListener, actionInfo)

        // Unlike Save, this has no isAlneLix flag and no success callback.
        data class Update(
            override val profileId: String,
            val payload: RelationshipPayload,
            override val resultListener: ActionResultListener,
            override val actionInfo: ActionResult
        ) : ProfileAction(profileId, resultListener, actionInfo)
    }
}
