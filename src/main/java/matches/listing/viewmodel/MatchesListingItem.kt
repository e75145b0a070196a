package matches.listing.viewmodel

import com.zalvara.kmm.engagement.profile.data.repository.model.ProfileTypeConstants
import com.zalvara.kmm.engagement.profile.data.repository.network.model.NearMeUIData

/**
 * The header row at the top of a matches list: whether it is shown, whether the list is refined,
 * the list type, the "most preferred" toggle (matches only), near-me data (near-me only), and the
 * switcher overlays (tooltip, onboarding, swipe demo) the view model turns on and off.
 */
data class MatchesListingItem(
    val showHeader: Boolean,
    val isRefined: Boolean,
    val viewType: ProfileTypeConstants,
    val isMostPreferredEnabled: Boolean? = null,
    val nearMeData: NearMeUIData? = null,
    val showSwitcherTooltip: Boolean = false,
    val showSwitcherOnBoarding: Boolean = false,
    val showSwipeDemo: Boolean = false,
) : ListItem {

    fun profileType(): ProfileTypeConstants = viewType

    /** The "most preferred" toggle; null (off) for types other than matches. */
    fun refineOn(): Boolean? = isMostPreferredEnabled

    fun refineVisible(): Boolean = showHeader

    fun refineEnabled(): Boolean = isRefined

    /** True while the header is shown, which is when the switcher card is on screen. */
    fun isInterestPending(): Boolean = showHeader

    /** The auto-update (most preferred) tooltip: the switcher tooltip step. */
    fun showAutoUpdateTooltip(): Boolean = showSwitcherTooltip

    /** The blue-tick filter coach mark: the switcher onboarding step. */
    fun showBlueTickFilterTooltip(): Boolean = showSwitcherOnBoarding
}
