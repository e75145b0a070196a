package journeymapper

import com.zalvara.android.feature.matches_listing.presentation.tracking.KmmEventJourney
import journey.EventJourney

/**
 * The journey of a listing screen in the form the shared view models read; a missing journey
 * becomes an empty one.
 */
fun toKmmEventJourney(eventJourney: EventJourney?): KmmEventJourney =
    KmmEventJourney(
        eventName = eventJourney?.screenName.orEmpty(),
        eventReferrer = eventJourney?.eventReferrer.orEmpty(),
        eventLocation = eventJourney?.eventLocation.orEmpty(),
    )
