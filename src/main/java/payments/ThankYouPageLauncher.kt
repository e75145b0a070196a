package payments

import android.content.Context
import android.util.Log
import tracking.Tracker

/**
 * Opens the thank-you page of a paid order. No thank-you screen is in this build: the launch is
 * tracked and logged.
 */
class ThankYouPageLauncher(private val tracker: Tracker) {

    fun launch(context: Context, orderId: String, layerColor: String?) {
        tracker(mapOf("event_type" to "thank_you_page_requested", "order_id" to orderId, "layer_color" to layerColor.orEmpty()))
        Log.i("ThankYouPageLauncher", "Thank-you page requested for $orderId")
    }
}
