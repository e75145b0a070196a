package engagement.callaction.relationship

import apiresult.ApiResult
import apiresult.SuccessResult
import app.relationship.RelationshipPayloadFactory
import app.tracking.MetaKey
import com.zalvara.kmm.engagement.callToAction.domain.model.CtaAction
import com.zalvara.kmm.engagement.callToAction.domain.ports.IPremiumMessagePreferenceWriterPort
import com.zalvara.kmm.engagement.callToAction.domain.ports.ISendChatCodePacketPort
import ctaresult.ActionResult
import ctaresult.ActionResultListener
import profile.action.ActionExecutor
import tracking.Tracker

/**
 * Sends a relationship action through the request handler: a connect as a new request, the other
 * actions as an answer to the request between the two. When it succeeds, the message sent with it
 * is kept as the member's premium message of that kind, a decline or cancel is told to the chat
 * as its chat code, and the action is tracked.
 */
class RelationshipActionHandler(
    private val requestHandler: ActionExecutor,
    private val sendChatCodePacketPort: ISendChatCodePacketPort,
    private val payloadFactory: RelationshipPayloadFactory,
    private val messageWriterPort: IPremiumMessagePreferenceWriterPort,
    private val tracker: Tracker,
) : ActionHandler {

    override suspend fun perform(
        profileId: String,
        action: CtaAction,
        metaKey: MetaKey,
        message: String?,
        resultListener: ActionResultListener,
    ) {
        val payload = payloadFactory.create(profileId, action, metaKey, message)
        val actionInfo = ActionResult(profileId, action)
        val onSuccess: suspend () -> Unit = {
            if (!message.isNullOrBlank()) {
                messageWriterPort.writePremiumMessagePreference(messageType(action).value, message)
            }
            when (action) {
                CtaAction.DECLINE -> sendChatCodePacketPort.sendChatCodePacket(profileId, ISendChatCodePacketPort.ChatCode.MEMBER_DECLINED)
                CtaAction.CANCEL -> sendChatCodePacketPort.sendChatCodePacket(profileId, ISendChatCodePacketPort.ChatCode.MEMBER_CANCELLED)
                else -> Unit
            }
            tracker(mapOf("event_type" to "${action.name.lowercase()}_sent", "profile_id" to profileId))
        }
        // An answer's result reaches its listener inside execute; its success steps follow it.
        var answered = false
        val request = when (action) {
            CtaAction.CONNECT, CtaAction.SUPER_CONNECT -> ActionExecutor.ProfileAction.Save(
                profileId = profileId,
                payload = payload,
                isAlneLix = action == CtaAction.SUPER_CONNECT,
                resultListener = resultListener,
                actionInfo = actionInfo,
                trackOnSuccess = onSuccess,
            )
            else -> ActionExecutor.ProfileAction.Update(
                profileId = profileId,
                payload = payload,
                resultListener = object : ActionResultListener {
                    override fun onActionResult(actionResult: ApiResult<ActionResult>) {
                        answered = actionResult is SuccessResult
                        resultListener.onActionResult(actionResult)
                    }
                },
                actionInfo = actionInfo,
            )
        }
        requestHandler.execute(request)
        if (answered) onSuccess()
    }

    private fun messageType(action: CtaAction): IPremiumMessagePreferenceWriterPort.Type = when (action) {
        CtaAction.REMIND -> IPremiumMessagePreferenceWriterPort.Type.Remind
        CtaAction.ACCEPT -> IPremiumMessagePreferenceWriterPort.Type.Accept
        CtaAction.DECLINE -> IPremiumMessagePreferenceWriterPort.Type.Decline
        else -> IPremiumMessagePreferenceWriterPort.Type.Connect
    }
}
