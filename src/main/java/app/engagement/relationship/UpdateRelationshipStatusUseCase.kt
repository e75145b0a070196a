package app.engagement.relationship

import com.zalvara.kmm.engagement.callToAction.domain.model.RelationshipStatus

/**
 * Writes a profile's relationship status to the local store, for example to put back the status
 * a failed connect had changed (RelationshipStatusUpdater's rollback).
 */
interface UpdateRelationshipStatusUseCase {

    suspend fun execute(params: Params)

    sealed class Params {
        /** Set the status of profileId to relationshipStatus. */
        data class Update(
            val profileId: String,
            val relationshipStatus: RelationshipStatus
        ) : Params()
    }
}
