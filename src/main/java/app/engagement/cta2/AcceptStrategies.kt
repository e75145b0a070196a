/*
 * Chooses how an accept call-to-action is handled by checking conditions in a fixed order. A
 * premium profile gets the first matching premium strategy: the match celebration, direct premium
 * messaging, or a confirmation via notify. Every other profile gets a plain dispatch through
 * performAction.
 */
package app.engagement.cta2

import com.zalvara.kmm.engagement.callToAction.domain.model.CtaAction
import events.AcceptCallback
import events.ChatNotification
import profileinfo.ProfileInfo
import app.member.state.Message
import ports.PremiumMessageProvider
import match.ItsAMatchUseCase

suspend fun createAcceptStrategy(
    mAcceptCelebrationEnabled: Boolean,
    skipConfirmation: Boolean,
    premiumMessageProvider: PremiumMessageProvider,
    itsAMatchUseCase: ItsAMatchUseCase,
    acceptCallback: AcceptCallback,
    info: ProfileInfo,
    notify: (ChatNotification) -> Unit,
    performAction: suspend (CtaAction, Message?) -> Unit,
): AcceptStrategy {
    return when {
        // The celebration takes priority over skipConfirmation, and canShowItsAMatch is only
        // called when both earlier conditions are true.
        info.isPremium() && mAcceptCelebrationEnabled && itsAMatchUseCase.canShowItsAMatch() -> {
            ConnectRequestArgs(
                premiumMessageProviderPort = premiumMessageProvider,
                itsAMatchUseCase = itsAMatchUseCase,
                info = info,
                acceptCallback = acceptCallback,
                notify = notify
            )
        }

        info.isPremium() && skipConfirmation -> {
            PremiumMessageDispatcher(
                premiumMessageProvider = premiumMessageProvider,
                performAction = performAction,
            )
        }

        // A premium profile reaches this branch when neither earlier condition matched.
        info.isPremium() -> {
            AcceptMessageParams(
                premiumMessageProviderPort = premiumMessageProvider,
                acceptCallback = acceptCallback,
                notify = notify,
            )
        }

        else -> {
            // Non-premium profiles ignore both flags and always get the plain dispatcher.
            CtaActionDispatcher(
                performAction = performAction,
            )
        }
    }
}
