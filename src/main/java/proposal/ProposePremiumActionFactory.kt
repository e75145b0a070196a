package proposal

import android.content.Context
import com.zalvara.android.utils.PaymentUtils
import com.zalvara.android.utils.tracking.snow_plow.SnowPlowBatchTracker
import ctatracking.CtaTracker
import journey.EventJourney
import payments.PaymentsFlowLauncher

/**
 * Builds the action behind a premium proposal for a profile: it tracks the tap and opens the
 * payment flow with the journey's referral.
 */
object ProposePremiumActionFactory {
    fun create(
        context: Context,
        profileId: String,
        tracker: CtaTracker,
        snowPlowBatchTracker: SnowPlowBatchTracker,
        eventJourney: EventJourney,
        paymentsFlowLauncher: PaymentsFlowLauncher,
    ): ProposePremiumAction = ProposePremiumAction {
        tracker.track(SOURCE, profileId, eventJourney.toTrackingMap())
        snowPlowBatchTracker.track(SOURCE, mapOf("profile_id" to profileId) + eventJourney.toTrackingMap())
        paymentsFlowLauncher.launch(context, SOURCE, PaymentUtils.getPaymentReferralModel(eventJourney), miniProfileId = profileId)
    }

    private const val SOURCE = "propose_premium"
}
