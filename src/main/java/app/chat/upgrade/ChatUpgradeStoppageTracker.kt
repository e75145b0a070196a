package app.chat.upgrade

/**
 * Tracks that the member saw the chat-upgrade stoppage screen.
 */
interface ChatUpgradeStoppageTracker {
    fun trackViewed()
}
