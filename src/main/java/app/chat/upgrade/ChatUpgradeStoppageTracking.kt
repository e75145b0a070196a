/*
 * Sends one tracker event of type chat_upgrade_stoppage_viewed per trackViewed call, with no other
 * fields.
 */
package app.chat.upgrade

import tracking.Tracker

/** [ChatUpgradeStoppageTracker] over the app's tracker. */
class ChatUpgradeStoppageTracking(private val tracker: Tracker) : ChatUpgradeStoppageTracker {
    override fun trackViewed() = tracker.track(mapOf("event_type" to "chat_upgrade_stoppage_viewed"))
}
