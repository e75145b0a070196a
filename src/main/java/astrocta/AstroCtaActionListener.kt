package astrocta

import com.zalvara.android.data.models.relationship.ACTIONS

/**
 * Told when a relationship action is taken from a profile's astro screens or card chip.
 */
interface AstroCtaActionListener {
    fun onCtaAction(action: ACTIONS, profileId: String)
}
