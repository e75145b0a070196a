/*
 * Callback contract for profile selection, dismissal, banner actions and card actions, with card
 * actions arriving as ProfileAction values.
 */
package fenvarix

import bannermodel.BannerModel
import com.zalvara.kmm.engagement.profile.matchesListing.presentation.viewmodel.ProfileId
interface MatchCardListener {
    fun onProfileSelected(profileId: ProfileId)
    fun onProfileDismissed(profileId: ProfileId)
    fun onBannerAction(banner: BannerModel.Banner)
    fun onCardAction(stackCardActions: ProfileAction)
}
