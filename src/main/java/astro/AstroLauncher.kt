package astro

import androidx.fragment.app.FragmentManager
import app.tracking.EventJourney
import astrocta.AstroCtaActionListener
import com.zalvara.android.feature.astro_profile_compatibility.tracking.AstroRevampTrackingEvents
import tracking.Tracker

/**
 * Opens the astro compatibility of a profile. No astro screen is built, so
 * the request is tracked with where it came from, and nothing opens.
 */
class AstroLauncher(private val tracker: Tracker) : IAstroLauncher {
    override fun launch(
        referral: EventJourney,
        profileId: String,
        trackingEvent: AstroRevampTrackingEvents,
        listener: AstroCtaActionListener?,
        fragmentManager: FragmentManager,
        fromCard: Boolean,
    ) {
        tracker(
            mapOf(
                "event_type" to "astro_compatibility_requested",
                "source" to trackingEvent.name.lowercase(),
                "profile_id" to profileId,
                "evt_ref" to referral.eventReferrer,
                "evt_loc" to referral.eventLocation,
            )
        )
    }
}
