/*
 * Forwards each call from three interfaces to one collaborator. Value-prop calls go to the
 * ValuePropUseCase, tooltip calls go to the BlueTickTooltipPort, and most-preferred toggle calls
 * go to the MostPreferredToggleView held as iMyMatchesDataForApi. The only work done here is
 * converting ProfileTypeConstants through ProfileTypeMapper.map for the per-profile-type
 * value-prop calls. The class keeps no state of its own, so any rules on call order come from the
 * collaborators.
 */
package app.matches

import app.profile.banner.BlueTickTooltipPort
import app.matches.ports.MatchesDataPort
import app.profile.feed.MostPreferredToggleView
import app.profile.mapper.ProfileTypeMapper
import valueprop.ValuePropUseCase
import com.zalvara.kmm.engagement.profile.data.repository.model.ProfileTypeConstants

/**
 * Implements the matches data, most-preferred toggle and blue-tick tooltip ports
 * by delegating to the given collaborators.
 */
class CompositeMatchesFacade(
    private val iValuePropUseCase: ValuePropUseCase,
    private val iMyMatchesDataForApi: MostPreferredToggleView,
    private val iBlueTickFilterToolTipPort: BlueTickTooltipPort
) : MatchesDataPort, MostPreferredToggleView, BlueTickTooltipPort {

    override suspend fun updateValueProp(){
        iValuePropUseCase.updateValueProp()
    }

    override suspend fun shouldShowValueProp(): Boolean{
        return iValuePropUseCase.shouldShowValueProp()
    }

    override fun shouldShowToolTip(profileTypeConstants: ProfileTypeConstants): Boolean {
        return iBlueTickFilterToolTipPort.shouldShowToolTip(profileTypeConstants)
    }

    /**
     * The mapping is redone on every call, so this method and shouldShowValuePropForProfileType
     * depend on ProfileTypeMapper giving the same result for the same constant.
     */
    override suspend fun updateValuePropForProfileType(profileTypeConstants: ProfileTypeConstants) {
        iValuePropUseCase.updateValuePropForProfileType(ProfileTypeMapper.map(profileTypeConstants))
    }

    override suspend fun shouldShowValuePropForProfileType(profileTypeConstants: ProfileTypeConstants): Boolean {
        return iValuePropUseCase.shouldShowValuePropForProfileType(ProfileTypeMapper.map(profileTypeConstants))
    }

    override fun onToolTipShown() {
        iBlueTickFilterToolTipPort.onToolTipShown()
    }

    /**
     * Callers going through this facade see the count as Int? and must handle a null count.
     */
    override fun getMostPreferredToggleState(): Pair<Boolean, Int?> = iMyMatchesDataForApi.getMostPreferredToggleState()

    override fun setMostPreferredToggle(enabled: Boolean) = iMyMatchesDataForApi.setMostPreferredToggle(enabled)

    override fun showMostPreferredToggleLayer(showMostPpToggleLayer: Boolean, mostPpMatchPoolCount: Int) =
        iMyMatchesDataForApi.showMostPreferredToggleLayer(showMostPpToggleLayer, mostPpMatchPoolCount)

    override fun isMostPreferredVisible(): Boolean = iMyMatchesDataForApi.isMostPreferredVisible()

    override fun setMostPreferredEnabled(enabled: Boolean) =
        iMyMatchesDataForApi.setMostPreferredEnabled(enabled)

    override fun isMostPreferredEnabled(): Boolean = iMyMatchesDataForApi.isMostPreferredEnabled()
}
