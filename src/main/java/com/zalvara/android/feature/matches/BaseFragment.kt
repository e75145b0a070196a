package com.zalvara.android.feature.matches

import android.os.Bundle
import androidx.core.os.BundleCompat
import androidx.fragment.app.Fragment
import journey.EventJourney as PaymentReferralData

/**
 * A screen of the matches area. The journey it was opened with travels in its arguments
 * ([putEventJourney]); [eventJourney] reads it back.
 */
abstract class BaseFragment : Fragment() {

    /** The journey this screen was opened with. */
    val eventJourney by lazy(LazyThreadSafetyMode.NONE) { ScreenJourney(requireArguments()) }

    /** What [putEventJourney] stored in a screen's arguments: [journey], empty when nothing was stored. */
    class ScreenJourney(args: Bundle) {
        val journey: PaymentReferralData =
            BundleCompat.getParcelable(args, EVENT_JOURNEY, PaymentReferralData::class.java) ?: PaymentReferralData()
    }

    companion object {
        private const val EVENT_JOURNEY = "event_journey"

        fun putEventJourney(args: Bundle, eventJourney: PaymentReferralData) {
            args.putParcelable(EVENT_JOURNEY, eventJourney)
        }
    }
}
