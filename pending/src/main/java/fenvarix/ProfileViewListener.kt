package fenvarix

import com.zalvara.android.feature.matches.revamp.data.ProfileId

/**
 * Called with the profile ID of the profile that was viewed.
 */
interface ProfileViewListener {
    fun onProfileViewed(profile: ProfileId)
}
