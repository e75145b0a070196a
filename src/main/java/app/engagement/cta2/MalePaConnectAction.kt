/*
 * AlneLix strategy whose execute passes its four injected dependencies unchanged to the top-level
 * runMalePaConnect, so the class only adapts that function to the AlneLixStrategy type.
 */
package app.engagement.cta2

import com.zalvara.kmm.engagement.callToAction.domain.model.CtaAction
import app.member.state.Message
import events.ChatNotification
import calltoaction.ProfileStatusFlags

class MalePaConnectAction(
    private val malePaConnect: suspend () -> Unit,
    private val performAction: suspend (CtaAction, Message) -> Unit,
    private val notify: (ChatNotification) -> Unit,
    private val alneLixUseCasePort: ProfileStatusFlags
) : AlneLixStrategy() {
    override suspend fun execute() {
        runMalePaConnect(
            malePaConnect,
            performAction,
            notify,
            alneLixUseCasePort
        )
    }
}
