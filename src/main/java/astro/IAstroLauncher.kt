package astro

import androidx.fragment.app.FragmentManager
import app.tracking.EventJourney
import astrocta.AstroCtaActionListener
import com.zalvara.android.feature.astro_profile_compatibility.tracking.AstroRevampTrackingEvents

/**
 * Opens the astro compatibility of a profile from the place [trackingEvent] names.
 */
interface IAstroLauncher {
    fun launch(
        referral: EventJourney,
        profileId: String,
        trackingEvent: AstroRevampTrackingEvents,
        listener: AstroCtaActionListener?,
        fragmentManager: FragmentManager,
        fromCard: Boolean,
    )
}
