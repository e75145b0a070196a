package payments

import android.content.Context
import android.content.Intent
import android.util.Log
import com.zalvara.android.feature.payment.pp2_modes.paytm.NewPaytmDelegate
import com.zalvara.android.utils.PaymentReferralModel
import com.zalvara.android.utils.PaymentUtils
import journey.EventJourney
import tracking.Tracker

/**
 * Starts the premium purchase flow from a screen, with where it started ([source]) and the
 * referral: the request is tracked and the Paytm checkout ([NewPaytmDelegate]) opens. The plans and
 * payment-mode screens are not in this build, so the checkout places the backend's default plan.
 */
class PaymentsFlowLauncher(private val tracker: Tracker) {

    fun launch(
        context: Context?,
        source: String,
        referral: PaymentReferralModel,
        miniProfileId: String? = null
    ) {
        val data = mapOf(
            "event_type" to "payment_flow_requested",
            "source" to source,
            "evt_ref" to referral.eventReferrer,
            "evt_loc" to referral.eventLocation,
            "profile_id" to miniProfileId.orEmpty()
        )
        tracker(data)
        Log.i(TAG, "Payment flow requested from $source")
        context?.startActivity(Intent(context, NewPaytmDelegate::class.java).putExtra(NewPaytmDelegate.EXTRA_SOURCE, source))
    }

    /** The premium pitch shown from a profile card, for [profileId]. */
    fun launchPremiumPitch(context: Context?, source: String, referral: PaymentReferralModel, profileId: String) {
        launch(context, source, referral, profileId)
    }

    /** The purchase flow from a profile page section: its [values], the page's [journey] and the [referral]. */
    fun launchPayment(
        context: Context?,
        values: Map<String, String>,
        journey: EventJourney,
        referral: PaymentReferralModel = PaymentUtils.getPaymentReferralModel(journey, values, null)
    ) {
        launch(context, journey.screenName, referral)
    }

    private companion object {
        const val TAG = "PaymentsFlowLauncher"
    }
}
