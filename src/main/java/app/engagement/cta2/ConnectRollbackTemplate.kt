package app.engagement.cta2

import rollback.RollbackHandler
import app.engagement.relationship.UpdateRelationshipStatusUseCase

/**
 * Rollback template for a failed Connect action.
 *
 * Overrides nothing — inherits [execute] from [RelationshipStatusUpdater].
 */
class ConnectRollbackTemplate(
    profileId: String,
    rollbackCoordinator: RollbackHandler,
    updateRelationshipStatus: UpdateRelationshipStatusUseCase,
) : RelationshipStatusUpdater(
    profileId = profileId,
    rollbackCoordinator = rollbackCoordinator,
    updateRelationshipStatus = updateRelationshipStatus,
)
