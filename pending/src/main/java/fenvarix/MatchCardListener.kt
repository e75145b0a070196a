package fenvarix

import bannermodel.BannerModel
import com.zalvara.android.feature.matches.revamp.data.ProfileId

/**
 * Profile selection, dismissal, banner actions and card actions from the stack.
 */
interface MatchCardListener {
    fun onProfileSelected(profileId: ProfileId)
    fun onProfileDismissed(profileId: ProfileId)
    fun onBannerAction(banner: BannerModel.Banner)
    fun onCardAction(stackCardActions: ProfileAction)
}
