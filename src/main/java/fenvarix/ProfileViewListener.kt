/*
 * Callback contract reporting that the profile with a given ProfileId was viewed.
 */
package fenvarix

import com.zalvara.kmm.engagement.profile.matchesListing.presentation.viewmodel.ProfileId
interface ProfileViewListener {
    fun onProfileViewed(profile: ProfileId)
}
