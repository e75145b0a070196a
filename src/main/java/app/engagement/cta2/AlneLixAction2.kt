/*
 * Decides between asking for confirmation and running the connect step. When confirmation is not
 * skipped and the status flags report the sender as connected, it emits a ConnectEvent with the
 * provider's connect message and the given callback. Otherwise it hands the connect lambda, action
 * runner, notifier and flags to applyAndNotify from AlneLixStrategy.
 */
package app.engagement.cta2

import events.ChatNotification
import app.engagement.event.ConnectCallback
import ctaevent.ConnectEvent
import ports.PremiumMessageProvider
import app.member.state.Message
import calltoaction.ProfileStatusFlags
import com.zalvara.kmm.engagement.callToAction.domain.model.CtaAction

/**
 * Handles Super Connect.
 * Unless confirmation is skipped, shows the connect message instead when the sender is connected.
 */
class AlneLixAction2(
    private val skipConfirmation: Boolean,
    private val alneLixUseCasePort: ProfileStatusFlags,
    private val malePaConnect: suspend () -> Unit,
    private val performAction: suspend (CtaAction, Message?) -> Unit,
    private val notify: (ChatNotification) -> Unit,
    private val premiumMessageProviderPort: PremiumMessageProvider,
    private val connectCallback: ConnectCallback
) : AlneLixStrategy() {

    override suspend fun execute() {
        // skipConfirmation is tested first, so isSenderConnected is never queried when
        // confirmation is skipped.
        if (!skipConfirmation && alneLixUseCasePort.isSenderConnected()) {
            notify(ConnectEvent(premiumMessageProviderPort.provideConnectMessage(), connectCallback))
        } else {
            applyAndNotify(malePaConnect, performAction, notify, alneLixUseCasePort)
        }
    }
}
