package app.relationship

import app.member.profile.MemberRepository
import app.tracking.MetaKey
import com.zalvara.kmm.engagement.callToAction.domain.model.CtaAction
import date.DateProvider
import metadata.MetaKeyToMetaDataMapper
import payload.PayloadDetails
import payload.PayloadMessage
import payload.PayloadRequest

/**
 * A connect (or super connect) becomes a new request of type "connect" from the signed-in member;
 * every other action becomes an answer to the request between the two, stamped with the time.
 * The metadata comes from the action's tracking key.
 */
class RelationshipPayloadFactoryImpl(
    private val memberRepository: MemberRepository,
    private val dateProvider: DateProvider,
    private val metaKeyToMetaDataMapper: MetaKeyToMetaDataMapper,
) : RelationshipPayloadFactory {

    override suspend fun create(
        profileId: String,
        action: CtaAction,
        metaKey: MetaKey,
        message: String?,
    ): RelationshipPayloadFactory.RelationshipPayload {
        val memberLogin = memberRepository.getAccessToken()
        val data: Any = when (action) {
            CtaAction.CONNECT, CtaAction.SUPER_CONNECT -> PayloadRequest(
                message = message,
                memberLogin = memberLogin,
                isSuper = action == CtaAction.SUPER_CONNECT,
                profileId = profileId,
                type = "connect",
                source = metaKey.entryPoint.ifBlank { null },
            )
            else -> PayloadDetails(
                action = action.name.lowercase(),
                memberLogin = memberLogin,
                profileId = profileId,
                message = message,
                timestamp = dateProvider.now(),
            )
        }
        return RelationshipPayloadFactory.RelationshipPayload(
            metaKey = data,
            message = PayloadMessage(message),
            metadata = metaKeyToMetaDataMapper.map(metaKey).copy(profileId = profileId),
        )
    }
}
