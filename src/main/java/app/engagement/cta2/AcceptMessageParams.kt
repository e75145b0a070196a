package app.engagement.cta2

import ports.PremiumMessageProvider
import events.AcceptCallback
import events.ChatNotification

/**
 * Carries the collaborators used when accepting; fields are private and immutable.
 */
class AcceptMessageParams(
    private val premiumMessageProviderPort: PremiumMessageProvider,
    private val acceptCallback: AcceptCallback,
    private val notify: (ChatNotification) -> Unit
)
