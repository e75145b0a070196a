package app.relationship

import app.tracking.MetaKey
import com.zalvara.kmm.engagement.callToAction.domain.model.CtaAction
import payload.PayloadMessage
import payload.PayloadMetadata

/**
 * Builds the body of a relationship request for one action on a profile.
 */
interface RelationshipPayloadFactory {

    suspend fun create(profileId: String, action: CtaAction, metaKey: MetaKey, message: String?): RelationshipPayload

    /**
     * A request body: its `data` ([metaKey]: a payload.PayloadRequest for a new request, a
     * payload.PayloadDetails for an answer to one), its `message` and its `metadata`.
     */
    data class RelationshipPayload(
        val metaKey: Any?,
        val message: PayloadMessage,
        val metadata: PayloadMetadata,
    )
}
