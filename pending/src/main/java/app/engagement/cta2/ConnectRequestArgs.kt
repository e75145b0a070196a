package app.engagement.cta2

import ports.PremiumMessageProvider
import matching.ItsAMatchUseCase
import profileinfo.ProfileInfo
import events.AcceptCallback
import events.ChatNotification

/**
 * Bundles the collaborators for a connect request; every field is private and immutable.
 */
class ConnectRequestArgs(
    private val premiumMessageProviderPort: PremiumMessageProvider,
    private val itsAMatchUseCase: ItsAMatchUseCase,
    private val info: ProfileInfo,
    private val acceptCallback: AcceptCallback,
    private val notify: (ChatNotification) -> Unit
)
