package app.matches.ports

import app.profile.banner.BlueTickTooltipPort
import app.profile.feed.MostPreferredToggleView
import com.zalvara.kmm.engagement.profile.data.repository.model.ProfileTypeConstants

/**
 * What the matches listing asks about its onboarding layers: the welcome layer, the per-list
 * value proposition, the filter tooltip and the most-preferred toggle.
 */
interface MatchesDataPort : MostPreferredToggleView, BlueTickTooltipPort {
    suspend fun shouldShowValueProp(): Boolean

    suspend fun updateValueProp()

    suspend fun shouldShowValuePropForProfileType(profileTypeConstants: ProfileTypeConstants): Boolean

    suspend fun updateValuePropForProfileType(profileTypeConstants: ProfileTypeConstants)
}
