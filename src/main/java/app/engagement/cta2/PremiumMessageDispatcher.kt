/*
 * Sends the provider's connect message with CtaAction.ACCEPT through the performAction callback,
 * not through an AcceptCallback, and reads the message anew on each run.
 */
package app.engagement.cta2

import com.zalvara.kmm.engagement.callToAction.domain.model.CtaAction
import app.member.state.Message
import ports.PremiumMessageProvider

class PremiumMessageDispatcher(
    private val premiumMessageProvider: PremiumMessageProvider,
    private val performAction: suspend (CtaAction, Message) -> Unit
) : AcceptStrategy {
    /** Accepts at once with the member's saved premium message. */
    override suspend fun execute() {
        performAction(CtaAction.ACCEPT, Message(premiumMessageProvider.provideConnectMessage()))
    }
}
