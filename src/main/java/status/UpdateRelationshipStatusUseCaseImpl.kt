package status

import app.engagement.relationship.UpdateRelationshipStatusUseCase
import relationship.cta.RelationshipCtaDao

/**
 * Stores a profile's relationship status in the profile cache, in the lower-case form the lists
 * bring (`member_contacted`), so the profile's relationship flow emits it.
 */
class UpdateRelationshipStatusUseCaseImpl(
    private val dao: RelationshipCtaDao,
) : UpdateRelationshipStatusUseCase {

    override suspend fun execute(params: UpdateRelationshipStatusUseCase.Params) {
        when (params) {
            is UpdateRelationshipStatusUseCase.Params.Update ->
                dao.saveContactStatus(params.profileId, params.relationshipStatus.value)
        }
    }
}
