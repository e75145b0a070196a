package journeyfactory

import com.zalvara.android.tracking.metadata.SCREEN
import com.zalvara.android.tracking.metadata.TAB
import com.zalvara.kmm.engagement.profile.data.repository.model.ProfileTypeConstants
import journey.EventJourney

/**
 * Builds the journey of an event raised on a screen: the referrer and location the screen was
 * opened with are kept; when the screen was opened without them, the referrer becomes the list
 * type and the location the screen and list type ("listing_matches"). The tab comes from
 * [tabID], else from the existing journey; the screen name is the screen's.
 */
class EventJourneyFactory {

    @Suppress("UNUSED_PARAMETER")
    fun create(
        existingJourney: EventJourney,
        profileType: ProfileTypeConstants?,
        screenID: SCREEN,
        tabID: TAB? = null,
        extra: Map<String, Any>? = null
    ): EventJourney {
        val type = profileType?.name.orEmpty()
        val screen = screenID.name.lowercase()
        return EventJourney(
            eventReferrer = existingJourney.eventReferrer.ifEmpty { type },
            eventLocation = existingJourney.eventLocation.ifEmpty { if (type.isEmpty()) screen else "${screen}_$type" },
            tabName = tabID ?: existingJourney.tabName,
            screenName = screen
        )
    }
}
