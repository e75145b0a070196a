/*
 * Callback notified with the new profile count for a given profile type.
 */
package app.profile.feed

import app.profile.cache2.ProfileCount
import com.zalvara.kmm.engagement.profile.data.repository.model.ProfileTypeConstants

interface ProfileCountListener {
    fun onProfileCountChanged(
        profileType: ProfileTypeConstants,
        count: ProfileCount
    )
}
