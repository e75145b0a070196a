package app.engagement.cta2

import ports.PremiumMessageProvider
import events.AcceptCallback
import events.ChatNotification
import ctaevent.PremiumMessageEvent

/**
 * Carries the collaborators used when accepting; fields are private and immutable.
 */
class AcceptMessageParams(
    private val premiumMessageProviderPort: PremiumMessageProvider,
    private val acceptCallback: AcceptCallback,
    private val notify: (ChatNotification) -> Unit
) : AcceptStrategy {
    /** Lets the member settle the accept message first; the dialog goes on through [acceptCallback]. */
    override suspend fun execute() {
        notify(PremiumMessageEvent(premiumMessageProviderPort.provideConnectMessage(), acceptCallback))
    }
}
