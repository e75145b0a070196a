package paymentfunnel

import tracking.Tracker

/** Sends the payment funnel's actions to the app's [tracker]. */
class FunnelTracker(private val tracker: Tracker) {
    fun track(action: ActionListener.Action) {
        tracker(mapOf("event_type" to "payment_funnel", "method" to action.method.name, "step" to action.eventType.name))
    }
}
