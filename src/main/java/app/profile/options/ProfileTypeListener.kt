/*
 * Callback interface that hands its implementer a new ProfileTypeConstants value.
 */
package app.profile.options

import com.zalvara.kmm.engagement.profile.data.repository.model.ProfileTypeConstants

interface ProfileTypeListener {
    fun onProfileTypeChanged(profileType: ProfileTypeConstants)
}
