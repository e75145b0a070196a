/*
 * Accept strategy that wraps the provider's connect message in a Message and hands it to
 * connectAndCelebrate on the accept callback, so accepting and the match celebration go through
 * one call.
 */
package app.engagement.cta2

import ports.PremiumMessageProvider
import match.ItsAMatchUseCase
import profileinfo.ProfileInfo
import events.AcceptCallback
import events.ChatNotification
import app.member.state.Message

class ConnectRequestArgs(
    private val premiumMessageProviderPort: PremiumMessageProvider,
    private val itsAMatchUseCase: ItsAMatchUseCase,
    private val info: ProfileInfo,
    private val acceptCallback: AcceptCallback,
    private val notify: (ChatNotification) -> Unit
) : AcceptStrategy {
    /** Accepts with the member's saved premium message and celebrates the match. */
    override suspend fun execute() {
        // The provider is read inside execute, so each run uses the message it holds at that
        // moment.
        acceptCallback.connectAndCelebrate(Message(premiumMessageProviderPort.provideConnectMessage()))
    }
}
