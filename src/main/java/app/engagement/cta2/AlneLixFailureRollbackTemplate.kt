package app.engagement.cta2

import logging.ILogger
import ports.SuperConnectCountRepository
import com.zalvara.kmm.core.data.network.model.ErrorModel
import rollback.RollbackHandler
import app.engagement.relationship.UpdateRelationshipStatusUseCase

/**
 * Error-path template: optionally rolls back the local super-connect counter, then defers
 * the rest of the flow to [RelationshipStatusUpdater].
 *
 * ## Template Method Pattern
 *
 * [execute]:
 * 1. `try` — [shouldRollback] check and counter rollback (in `try-catch`)
 * 2. `finally` — [super.execute()][RelationshipStatusUpdater.execute]
 *
 * If the rollback check throws, the exception is logged but [RelationshipStatusUpdater.execute]
 * still runs.
 *
 * **Overrides**: [RelationshipStatusUpdater.execute]
 */
class AlneLixFailureRollbackTemplate(
    private val error: ErrorModel?,
    private val isAlneLix: Boolean,
    private val alneLixCountRepository: SuperConnectCountRepository,
    profileId: String,
    rollbackCoordinator: RollbackHandler,
    updateRelationshipStatus: UpdateRelationshipStatusUseCase,
    private val logger: ILogger,
) : RelationshipStatusUpdater(
    profileId = profileId,
    rollbackCoordinator = rollbackCoordinator,
    updateRelationshipStatus = updateRelationshipStatus,
) {

    override suspend fun execute() {
        // Phase 1 (try): conditionally increment the super-connect counter
        try {
            // A null error gives no rollback, because neither failure text below can then match.
            val errorMessage = error?.message.orEmpty()
            val messageShortCode = error?.messageShortcode.orEmpty()
            val shouldRollbackCount = shouldRollback(errorMessage, messageShortCode)
            if (shouldRollbackCount) {
                // Rolling back here means incrementing the local counter. This happens only for
                // the two failure texts and never for a limit-exceeded shortcode.
                alneLixCountRepository.resetAlneLixCount()
            }
        } catch (e: Exception) {
            // The exception is logged and swallowed so that the relationship-status update in
            // finally still runs.
            logger.log(e)
        } finally {
            // Phase 2 (finally): always runs
            super.execute()
        }
    }

    private fun shouldRollback(errorMessage: String, messageShortCode: String): Boolean {
        val isNetworkFailure = errorMessage == "No Internet Connection!"
        // The generic server text counts only for super-connect, while the network text counts for
        // any request.
        val isServerFailure = errorMessage == "Something went wrong! Please try again later." && isAlneLix
        val isRollbackCandidate = isNetworkFailure || isServerFailure
        // Example: a network failure with shortcode request_super_connect_limit_exceeded_free
        // gives false, so the counter is left unchanged.
        return isRollbackCandidate && isNotLimitExceeded(messageShortCode)
    }

    private fun isNotLimitExceeded(messageShortCode: String): Boolean {
        val limitExceededMessages = listOf(
            "request_super_connect_limit_exceeded_premium",
            "request_super_connect_limit_exceeded_free",
        )
        // This is an exact, case-sensitive match against the two shortcodes.
        return messageShortCode !in limitExceededMessages
    }

}
