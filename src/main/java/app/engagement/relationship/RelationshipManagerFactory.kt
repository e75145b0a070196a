/*
 * Builds a relationship manager for one profile by pairing the per-call profile id, tracking key
 * and caller's coroutine scope with collaborators held by the factory. Each call returns a new
 * RelationshipManager built from the same shared collaborators.
 */
package app.engagement.relationship

import dispatchers.AppCoroutineDispatchers
import app.engagement.cta.CtaActionProcessorFactory
import app.engagement.ctastate.ActionRequestHandler
import app.engagement.message.ProfileActionMessages
import app.relationship.RelationshipRepository
import app.relationship.info.RelationshipInfoFactory
import app.tracking.MetaKey
import calltoaction.ProfileStatusFlags
import com.zalvara.kmm.engagement.callToAction.domain.usecase.relationship_manager.IRelationshipManager
import com.zalvara.kmm.engagement.callToAction.domain.usecase.relationship_manager.RelationshipManager
import com.zalvara.kmm.engagement.profile.data.repository.ProfileRepository
import kotlinx.coroutines.CoroutineScope

class RelationshipManagerFactory(
    private val ctaParser: ActionRequestHandler,
    private val dispatchers: AppCoroutineDispatchers,
    private val alneLixUseCasePort: ProfileStatusFlags,
    private val relationshipRepository: RelationshipRepository,
    private val relationshipInfoFactory: RelationshipInfoFactory,
    private val ctaActionProcessorFactory: CtaActionProcessorFactory,
    private val profileRepository: ProfileRepository,
    private val profileActionMessages: ProfileActionMessages,
) {
    /**
     * Only these three arguments vary between calls; everything else is injected once into the
     * factory and shared by every manager it creates.
     */
    fun createRelationshipManager(
        profileId: String,
        metaKey: MetaKey,
        coroutineScope: CoroutineScope,
    ): IRelationshipManager {
        // Named arguments keep the mapping explicit, and the factory fields are passed through as
        // they are, with no wrapping.
        return RelationshipManager(
            profileId = profileId,
            metaKey = metaKey,
            ctaParser = ctaParser,
            dispatchers = dispatchers,
            coroutineScope = coroutineScope,
            alneLixUseCasePort = alneLixUseCasePort,
            relationshipRepository = relationshipRepository,
            relationshipInfoFactory = relationshipInfoFactory,
            ctaActionProcessorFactory = ctaActionProcessorFactory,
            profileActionMessages = profileActionMessages,
            profileRepository = profileRepository,
        )
    }
}
