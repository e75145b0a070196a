package premiumconnect

import ports.PremiumMessageProvider
import tracking.Tracker

/**
 * Decides the connect sheet for a premium member from the saved connect message, and records what
 * was sent: a member without a saved message connects at once; one with a message gets the sheet
 * that lets them change it.
 */
class PremiumConnectViewModel(
    private val premiumMessageProvider: PremiumMessageProvider,
    private val tracker: Tracker,
) {
    suspend fun loadAction(profileId: String): PremiumConnectAction {
        val message = premiumMessageProvider.provideConnectMessage()
        return if (message.isBlank()) ConnectSent(message) else ConnectMessage(message)
    }

    suspend fun onConnectSent() {
        tracker(mapOf("event_type" to "premium_connect_sent"))
    }

    /** [isDefault]: the member kept the saved message unchanged. */
    suspend fun onMessageSent(isDefault: Boolean) {
        tracker(mapOf("event_type" to "premium_connect_message_sent", "default_message" to isDefault))
    }
}
