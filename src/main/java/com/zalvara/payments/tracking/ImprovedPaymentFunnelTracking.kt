/*
 * Sends payment funnel outcomes to the tracker as one flat map; all three public methods go
 * through track.
 */
package com.zalvara.payments.tracking

import tracking.Tracker

/** How a payment ended, from where ([source]) and for which product, sent to the app's [tracker]. */
class ImprovedPaymentFunnelTracking(private val tracker: Tracker) {

    fun trackPaymentFailed(source: String, productCode: String, cartId: String, mopId: String) =
        track("payment_failed", source, productCode, cartId, mopId)

    fun trackPaymentSuccess(source: String, productCode: String, cartId: String, orderId: String) =
        track("payment_success", source, productCode, cartId, orderId)

    /**
     * This method takes no cart id, so cart_id goes out as an empty string.
     */
    fun trackPaymentIncomplete(source: String, productCode: String, mopId: String) =
        track("payment_incomplete", source, productCode, "", mopId)

    /**
     * The id key holds the mop id for failed and incomplete payments, and the order id for
     * successful ones.
     */
    private fun track(event: String, source: String, productCode: String, cartId: String, id: String) {
        tracker(mapOf("event_type" to event, "source" to source, "product_code" to productCode, "cart_id" to cartId, "id" to id))
    }
}
