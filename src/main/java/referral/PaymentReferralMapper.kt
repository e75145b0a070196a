package referral

import journey.EventJourney
import app.tracking.EventJourney as TrackingEventJourney

/**
 * Turns a tracking journey into the referral journey the payment screens take.
 */
object PaymentReferralMapper {
    fun from(eventJourney: TrackingEventJourney): EventJourney = EventJourney(
        eventReferrer = eventJourney.eventReferrer,
        eventLocation = eventJourney.eventLocation,
    )
}
