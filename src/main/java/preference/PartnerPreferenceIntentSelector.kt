package preference

import android.content.Context
import android.content.Intent
import tracking.Tracker

/**
 * Picks the screen that edits the member's partner preference. That screen is not in the first
 * commit; until it comes, the request is tracked and no intent is given.
 */
class PartnerPreferenceIntentSelector(private val tracker: Tracker) {

    @Suppress("UNUSED_PARAMETER")
    fun getIntent(context: Context): Intent? {
        tracker(mapOf("event_type" to "partner_preference_requested"))
        return null
    }
}
