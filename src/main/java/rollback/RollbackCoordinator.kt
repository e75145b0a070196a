package rollback

import com.zalvara.kmm.engagement.callToAction.domain.model.RelationshipStatus

/**
 * CommandCoordinator - This is to manage the requests related to rollback use-case.
 * AddCommand - Add the profileId and the status in the Map, where the key is profileID.
 * CommitCommand - Removing the profile Id from the Map
 * RollbackCommand - Needs [profileId] and [onProfileIdExistUpdateRelationshipStatus](lambda invoked with the
 * stored status). On [profileId] existing in the map, it will invoke the update lambda.
 */
internal class RollbackCoordinator : RollbackHandler {

    /**
     * Map of ProfileId as Key and RelationShipStatus as the storage value.
     * [ProfileId] is the key for each map entry
     */
    private val statusMap = HashMap<String, RelationshipStatus>()

    /**
     * Remove the status from the map for a particular profileId
     *
     * @param profileId: Unique identifier for remote calls for that User.
     */
    private fun removeStatus(profileId: String) {
        // Removing a key that is not present leaves the map unchanged.
        statusMap.remove(profileId)
    }

    /**
     * If profileId exists in the map, invoke the update lambda with its stored status and remove it;
     * throw IndexOutOfBoundsException if the stored status is null
     *
     * @param profileId: Unique identifier for remote calls for that User.
     * @param onProfileIdExistUpdateRelationshipStatus: Lambda to be invoked if the key exists with the status value and profileId.
     */
    private suspend fun rollbackLogic(
        profileId: String,
        onProfileIdExistUpdateRelationshipStatus: suspend (profileId: String, rollbackStatus: RelationshipStatus) -> Unit
    ) {
        // A rollback for a profile with no entry, including one already committed or rolled back,
        // does nothing.
        if (statusMap.containsKey(profileId)) {
            val status = statusMap[profileId]

            if (status != null) {
                onProfileIdExistUpdateRelationshipStatus(profileId, status)
                // The entry is removed only after the lambda returns; if the lambda throws, the
                // entry stays and a later rollback can retry it.
                removeStatus(profileId)
            } else {
                throw IndexOutOfBoundsException("No Profile with $profileId found in rollback map")
            }
        }
    }

    /**
     * Handler function for rollback use-case
     * 1) AddCommand - Insert [profileId], [status] into the map
     * 2) CommitCommand - Remove [profileId] from the map
     * 3) RollbackCommand - Holds the value of [profileId] and [onProfileIdExistUpdateRelationshipStatus] to invoke the logic.
     */
    override suspend fun execute(requestDTO: RollbackHandler.CoordinatorCommand) {
        when (requestDTO) {
            is RollbackHandler.CoordinatorCommand.AddCommand -> {
                // A second AddCommand for the same profile overwrites the earlier status, so a
                // rollback restores the latest one, not the first.
                statusMap[requestDTO.profileId] = requestDTO.status
            }
            is RollbackHandler.CoordinatorCommand.CommitCommand -> {
                // Committing a profile that has no entry does nothing.
                removeStatus(requestDTO.profileId)
            }
            is RollbackHandler.CoordinatorCommand.RollbackCommand -> {
                rollbackLogic(
                    requestDTO.profileId,
                    requestDTO.onProfileIdExistUpdateRelationshipStatus
                )
            }
        }
    }
}
