package mapper

import com.zalvara.android.feature.matches_listing.presentation.tracking.KmmEventJourney
import journey.EventJourney

/**
 * The journey a screen was opened with, in the form the app's journey factory starts from: the
 * referrer and location are kept, the screen name is the event name.
 */
fun KmmEventJourney.toPaymentReferralData(): EventJourney =
    EventJourney(
        eventReferrer = eventReferrer,
        eventLocation = eventLocation,
        screenName = eventName,
    )
