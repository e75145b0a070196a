package mapper

import app.tracking.EventJourney as TrackingEventJourney
import journey.EventJourney

/**
 * The journey a screen was opened with, in the form the app's journey factory starts from: the
 * referrer and location are kept, the screen name is the event name.
 */
fun TrackingEventJourney.toPaymentReferralData(): EventJourney =
    EventJourney(
        eventReferrer = eventReferrer,
        eventLocation = eventLocation,
        screenName = eventName,
    )
