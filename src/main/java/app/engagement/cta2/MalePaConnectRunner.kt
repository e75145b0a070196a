package app.engagement.cta2

import app.engagement.event.ChatNotificationNone
import app.member.state.Message
import calltoaction.ProfileStatusFlags
import com.zalvara.kmm.engagement.callToAction.domain.model.CtaAction
import events.ChatNotification

/**
 * The super connect of a member not eligible for the confirmed flow ([MalePaConnectAction]): the
 * same steps as [AlneLixStrategy.applyAndNotify], with an empty message.
 */
suspend fun runMalePaConnect(
    malePaConnect: suspend () -> Unit,
    performAction: suspend (CtaAction, Message) -> Unit,
    notify: (ChatNotification) -> Unit,
    alneLixUseCasePort: ProfileStatusFlags,
) {
    malePaConnect()
    alneLixUseCasePort.reset()
    performAction(CtaAction.SUPER_CONNECT, Message())
    notify(ChatNotificationNone)
}
