package app.engagement.cta2

import app.member.state.Message
import events.ChatNotification
import app.engagement.event.ChatNotificationNone
import calltoaction.ProfileStatusFlags
import com.zalvara.kmm.engagement.callToAction.domain.model.CtaAction

/**
 * Base for the super-connect strategies chosen by [performAlneLix]. Subclasses implement
 * [execute] and may use [applyAndNotify] for the shared connect sequence.
 */
abstract class AlneLixStrategy {

    /**
     * Runs [malePaConnect], informs [alneLixUseCasePort], performs [CtaAction.SUPER_CONNECT]
     * and finally publishes [ChatNotificationNone].
     */
    internal suspend fun applyAndNotify(
        malePaConnect: suspend () -> Unit,
        performAction: suspend (CtaAction, Message?) -> Unit,
        notify: (ChatNotification) -> Unit,
        alneLixUseCasePort: ProfileStatusFlags,
    ) {
        // The steps run in sequence. An exception at any step skips the later ones, so
        // ChatNotificationNone is published only after all three earlier calls return.
        malePaConnect()
        alneLixUseCasePort.reset()
        performAction(CtaAction.SUPER_CONNECT, null)
        notify(ChatNotificationNone)
    }

    abstract suspend fun execute()
}
