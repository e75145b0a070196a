/*
 * Base strategy whose execute hands the profile id and a reference to its own update function to
 * the rollback coordinator as a RollbackCommand; that function forwards whatever id and status it
 * receives to the update use case as an Update.
 */
package app.engagement.cta2

import com.zalvara.kmm.engagement.callToAction.domain.model.RelationshipStatus
import app.engagement.relationship.UpdateRelationshipStatusUseCase
import app.engagement.relationship.UpdateRelationshipStatusUseCase.Params.Update
import rollback.RollbackHandler
import rollback.RollbackHandler.CoordinatorCommand.RollbackCommand

abstract class RelationshipStatusUpdater(
    private val profileId: String,
    private val rollbackCoordinator: RollbackHandler,
    private val updateRelationshipStatus: UpdateRelationshipStatusUseCase
) : AlneLixStrategy() {
    override suspend fun execute() {
        rollback()
    }

    private suspend fun rollback() =
        rollbackCoordinator.execute(RollbackCommand(profileId, ::updateRelationshipStatus))

    /**
     * This parameter profileId shadows the constructor property, so the update uses the id passed
     * by the caller, not necessarily this.profileId.
     */
    private suspend fun updateRelationshipStatus(
        profileId: String, relationshipStatus: RelationshipStatus
    ) = updateRelationshipStatus.execute(Update(profileId, relationshipStatus))
}
