package app.profile.banner

import com.zalvara.kmm.engagement.profile.data.repository.model.ProfileTypeConstants

/**
 * Decides whether a profile list shows the blue-tick filter tooltip, and records that it was
 * shown.
 */
interface BlueTickTooltipPort {
    fun shouldShowToolTip(profileTypeConstants: ProfileTypeConstants): Boolean

    fun onToolTipShown()
}
