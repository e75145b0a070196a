/*
 * Chooses the rollback template for a connect attempt and runs it. With isAlneLix set, the AlneLix
 * failure template gets the error, the count repository and the logger; otherwise the plain
 * connect template gets only the profile id, the rollback handler and the status updater.
 */
package app.engagement.cta2

import com.zalvara.kmm.core.data.network.model.ErrorModel
import rollback.RollbackHandler
import app.engagement.relationship.UpdateRelationshipStatusUseCase
import ports.SuperConnectCountRepository
import logging.ILogger

suspend fun runConnect(
    profileId: String,
    rollbackCoordinator: RollbackHandler,
    updateRelationshipStatus: UpdateRelationshipStatusUseCase,
    error: ErrorModel?,
    isAlneLix: Boolean,
    alneLixCountRepository: SuperConnectCountRepository,
    logger: ILogger
) {
    // Both branches yield an AlneLixStrategy, so one execute call covers either path; isAlneLix is
    // passed on and is always true in the first branch.
    val strategy: AlneLixStrategy =
        if (isAlneLix) {
            AlneLixFailureRollbackTemplate(
                error,
                isAlneLix,
                alneLixCountRepository,
                profileId,
                rollbackCoordinator,
                updateRelationshipStatus,
                logger
            )
        } else {
            ConnectRollbackTemplate(
                profileId,
                rollbackCoordinator,
                updateRelationshipStatus
            )
        }

    strategy.execute()
}
