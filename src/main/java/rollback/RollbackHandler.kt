package rollback

import com.zalvara.kmm.engagement.callToAction.domain.model.RelationshipStatus

/**
 * Purpose - This interface is to handle the rollback use-case for engagement CTA state changes. There is a map
 * where profiles and their previous relationship status are stored, so that a profile can be mapped back to
 * its previous state when needed.
 */
interface RollbackHandler {

    /**
     * A profile gets an AddCommand holding its status before the CTA change, then either a
     * CommitCommand to drop it or a RollbackCommand to restore it.
     */
    suspend fun execute(requestDTO: CoordinatorCommand)

    sealed class CoordinatorCommand {
        data class AddCommand(
            val profileId: String,
            val status: RelationshipStatus
        ) : CoordinatorCommand() {
            override fun toString(): String = "Add(profileId=$profileId, status=$status)"
        }

        data class CommitCommand(val profileId: String) : CoordinatorCommand() {
            override fun toString(): String = "Commit(profileId=$profileId)"
        }

        data class RollbackCommand(
            val profileId: String,
            val onProfileIdExistUpdateRelationshipStatus: suspend (profileId: String, rollbackStatus: RelationshipStatus) -> Unit
        ) : CoordinatorCommand() {
            /**
             * The lambda prints as its default object string, not its body.
             */
            override fun toString(): String =
                "Rollback(profileId=$profileId, onProfileIdExistUpdateRelationshipStatus=$onProfileIdExistUpdateRelationshipStatus)"
        }
    }
}
